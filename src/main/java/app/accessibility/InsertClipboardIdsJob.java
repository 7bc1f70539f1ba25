/*
 * Coroutine body that deletes a batch of clipboard items from the phrase database by id and
 * completes with the unit result. It maps each captured item to its id in iteration order, then
 * passes the whole id list to the DAO's batch delete in a single call.
 */
package app.accessibility;

import app.persistence.ClipboardItem;
import app.persistence.PhraseDao;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.Continuation;
import app.data.AppDatabaseProvider;
import db.BinaryFunction;
import lambdas.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.VoidResult;
import kotlinx.coroutines.CoroutineScope;
import util.CollectionHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InsertClipboardIdsJob extends SuspendLambda2 implements BinaryFunction {
    /**
     * The raw list must hold ClipboardItem elements; each one is cast when its id is read.
     */
    public final List items;

    public InsertClipboardIdsJob(List items, Continuation continuation) {
        super(2, continuation);
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertClipboardIdsJob(this.items, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((InsertClipboardIdsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp app = LantelixApp.instance;
        final PhraseDao phraseDao = AppDatabaseProvider.getPhraseDao();
        final Iterable list = this.items;
        // The capacity comes from sizeOrDefault with 10 as the fallback. It only affects how much
        // space is allocated up front, not what the list contains.
        final ArrayList list2 = new ArrayList(CollectionHelpers.sizeOrDefault(list, 10));
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each id is boxed as a Long. An empty item list still reaches the delete call, with
            // an empty id list.
            list2.add(new Long(((ClipboardItem) iterator.next()).id));
        }
        // No transaction or main-thread check is opened in this job itself; the DAO method is
        // called directly.
        phraseDao.deleteClipboardItems(list2);
        return VoidResult.INSTANCE;
    }
}
