/*
 * Loads the repository rows for a list of ids and returns their text fields as a new ArrayList.
 * The work runs straight through in invokeSuspend without suspending, so its return value is the
 * coroutine's result.
 */
package app.actions;

import com.teldavo.lantelix.utils.LantelixApp;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.persistence.ClipboardItem;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import iterables.CollectionUtils;
import kotlinx.coroutines.CoroutineScope;
import app.services.AppServices;
import suspending.SuspendTask;

public final class PhraseBodiesLoader extends SuspendTask implements Function2 {
    /**
     * Ids to look up; every copy that create makes passes them unchanged to findByIds.
     */
    public final List ids;

    public PhraseBodiesLoader(List ids, Continuation continuation) {
        super(2, continuation);
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((PhraseBodiesLoader) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseBodiesLoader(this.ids, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp textBlockRepository = LantelixApp.instance;
        ArrayList selectedPhrases = AppServices.getRepository().findByIds(ids);
        Iterable<ClipboardItem> unit = selectedPhrases;
        // Each row adds exactly one text in iteration order, so the output matches findByIds one
        // to one; a row with a null text still adds a null entry.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(unit, 10));
        for (ClipboardItem textBlockEntity : unit) {
            arrayList.add(textBlockEntity.text);
        }
        return arrayList;
    }
}
