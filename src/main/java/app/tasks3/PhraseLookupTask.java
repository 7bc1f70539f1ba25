/*
 * Coroutine body that looks up phrases by the shortcut string captured at construction, through
 * the DAO's findShortcut, and returns the result unchanged. create copies the shortcut into a
 * fresh instance so repeated launches share no coroutine state, and invoke runs the new instance
 * right away.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PhraseLookupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $shortcut;

    public PhraseLookupTask(String string, Continuation completion) {
        super(2, completion);
        this.$shortcut = string;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PhraseLookupTask(this.$shortcut, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PhraseLookupTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        // The shortcut is passed as given, with no trimming or case change.
        return AppDatabaseProvider.getPhraseDao().findShortcut(this.$shortcut);
    }
}
