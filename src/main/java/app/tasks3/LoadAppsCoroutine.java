package app.tasks3;

import com.teldavo.lantelix.ui.activities.AppManagementFragment;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coroutine body that builds the list of app entries for the stored package names.
 */
public final class LoadAppsCoroutine extends wa.h_2 implements db.p_2 {
    public final AppManagementFragment fragment;

    public LoadAppsCoroutine(AppManagementFragment appManagementFragment, ua.d_2 continuation) {
        super(2, continuation);
        this.fragment = appManagementFragment;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadAppsCoroutine) m((nb.y_2) obj, (ua.d_2) obj2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new LoadAppsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        ArrayList arrayList = AppDatabaseProvider.getDao().getPackageNames();
        int flag = AppManagementFragment.initialFlag;
        AppManagementFragment appManagementFragment = this.fragment;
        appManagementFragment.getClass();
        ArrayList appInfos = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Package names for which getAppInfo returns null are dropped, so the result may be
            // shorter than the stored list or empty.
            AppInfo appInfo = appManagementFragment.getAppInfo((String) it.next());
            if (appInfo != null) {
                appInfos.add(appInfo);
            }
        }
        // Sorting is skipped for zero or one entry, since that order is already final.
        if (appInfos.size() > 1) {
            sa.l_2.h0(appInfos, new a0.i_2(13));
        }
        return appInfos;
    }
}
