package app.overlay;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import app.persistence.TaskerUserVarEntity;
import app.util.SuspendLambda2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ClipboardTextsLoader extends SuspendLambda2 implements Function2 {

    public ClipboardTextsLoader(Continuation d) {
        super(2, d);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return new ClipboardTextsLoader((Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object p1, Continuation p2) {
        return new ClipboardTextsLoader(p2);
    }

    @Override
    public Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(p1);
        LantelixApp app = LantelixApp.instance;
        ArrayList userVars = AppDatabaseProvider.getRepository().getTaskerUserVars();
        // collectionSizeOrDefault returns the list's own size here, because an ArrayList is a
        // Collection, so no regrowth happens. For example, 3 user vars give capacity 3. An empty
        // table gives an empty list, not null.
        Collection values = new ArrayList(CollectionsKt.collectionSizeOrDefault(userVars, 10));
        Iterator iterator = userVars.iterator();

        // Names (as written in phrases, e.g. "%myvar") are copied in table order, one per row. A
        // null name is added as null, not skipped.
        while (iterator.hasNext()) {
            TaskerUserVarEntity userVar = (TaskerUserVarEntity) iterator.next();
            values.add(userVar.name);
        }

        // The result is the list of names only. The entities themselves are not returned.
        return (List) values;
    }
}
