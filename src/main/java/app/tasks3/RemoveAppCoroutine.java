/*
 * Coroutine body that stores a Package for the given name and then returns the fragment's AppInfo
 * for that name. Calls on the DAO's database run in a fixed order. b and c come before the write,
 * and p runs only if the write returns normally. k sits in a finally block, so it runs even when
 * the write throws. m copies both the fragment and the package name into the new instance.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.AppManagementFragment;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import app.persistence.Package;
import app.persistence.PhraseDao;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveAppCoroutine extends wa.h_2 implements db.p_2 {
    public final String packageName;
    public final AppManagementFragment fragment;

    public RemoveAppCoroutine(AppManagementFragment appManagementFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.packageName = str;
        this.fragment = appManagementFragment;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((RemoveAppCoroutine) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new RemoveAppCoroutine(this.fragment, this.packageName, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        PhraseDao phraseDao = AppDatabaseProvider.getDao();
        Package appPackage = new Package(this.packageName);
        y1.b0_2 database = phraseDao.database;
        database.b();
        database.c();
        try {
            // The Package is passed to taskerVariableInsertAdapter.q; an exception here skips p
            // but still reaches k.
            phraseDao.taskerVariableInsertAdapter.q(appPackage);
            database.p();
        } finally {
            database.k();
        }
        int flag = AppManagementFragment.initialFlag;
        // The lookup runs after the write, for the same package name, and its result is returned
        // as Object.
        return this.fragment.getAppInfo(this.packageName);
    }
}
