/*
 * Coroutine body that builds the list of app entries for the app management fragment. It reads the
 * stored package names from the DAO and resolves each through the fragment's getAppInfo. It keeps
 * the non-null results and, when there are two or more, sorts them through sa.l_2.h0 with a new
 * a0.i_2(13).
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.AppManagementFragment;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class LoadAppsCoroutine extends wa.h_2 implements db.p_2 {
    public final AppManagementFragment fragment;

    public LoadAppsCoroutine(AppManagementFragment appManagementFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = appManagementFragment;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadAppsCoroutine) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new LoadAppsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        ArrayList arrayList = AppDatabaseProvider.getDao().getPackageNames();
        int flag = AppManagementFragment.initialFlag;
        AppManagementFragment appManagementFragment = this.fragment;
        // Dereferences the fragment, so a null fragment fails here with NullPointerException
        // before any lookup.
        appManagementFragment.getClass();
        ArrayList appInfos = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Names for which getAppInfo returns null are dropped; for example, 5 stored names
            // with 2 unresolved give 3 entries.
            AppInfo appInfo = appManagementFragment.getAppInfo((String) it.next());
            if (appInfo != null) {
                appInfos.add(appInfo);
            }
        }
        // Lists of zero or one entry are returned as built, without the sort call.
        if (appInfos.size() > 1) {
            sa.l_2.h0(appInfos, new a0.i_2(13));
        }
        // Returned as Object; callers receive the ArrayList of resolved entries.
        return appInfos;
    }
}
