/*
 * Coroutine body that reports whether any item in a phrase model's list contains the literal
 * "[clipboard]" marker. A null model or a null list is treated as empty, so the answer in either
 * case is FALSE. Otherwise the first matching item returns TRUE at once. create passes the
 * captured model to each new instance, and invoke runs the check without suspending.
 */
package app.accessibility;

import app.persistence.PhraseListItem;
import collections.EmptyItems;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import kotlin.coroutines.Continuation;
import db.BinaryFunction;
import lambdas.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.VoidResult;
import kotlinx.coroutines.CoroutineScope;
import util.StringUtils;

import java.util.List;

public final class PhraseClipboardCheckJob extends SuspendLambda2 implements BinaryFunction {
    public final SimplePhraseModel model;

    public PhraseClipboardCheckJob(SimplePhraseModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseClipboardCheckJob(this.model, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((PhraseClipboardCheckJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        final SimplePhraseModel model = this.model;
        List list;
        // Both null cases fall back to the shared empty list, so the loop below never sees null.
        if (model == null || (list = model.getList()) == null) {
            list = EmptyItems.INSTANCE;
        }
        // Items are cast to PhraseListItem; only their phrase text is examined.
        for (final PhraseListItem value : (List<PhraseListItem>) list) {
            if (StringUtils.contains(value.phrase, "[clipboard]", false)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
