/*
 * Builds, as a coroutine body, the sorted list of launchable apps that SelectAppActivity shows.
 * invokeSuspend queries activities matching MAIN with the LAUNCHER category. It drops excluded
 * packages, AppStrings.skippedPackage and entries without application info, and wraps each
 * remaining entry in an AppInfo holding its icon, label and package name. The result is the sorted
 * ArrayList, or EmptyList when getPackageManager returns null.
 */
package app.tasks3;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.teldavo.lantelix.ui.activities.SelectAppActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import java.util.ArrayList;
import java.util.List;

import app.compare.DispatchingComparator;
import app.constants4.AppStrings;
import app.services.AppServices;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LauncherAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectAppActivity activity;

    public LauncherAppsLoader(SelectAppActivity selectAppActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = selectAppActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LauncherAppsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LauncherAppsLoader(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        int stable = SelectAppActivity.stable;
        SelectAppActivity selectAppActivity = this.activity;
        selectAppActivity.getClass();
        Intent categoryIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
        Intrinsics.checkNotNullExpressionValue(categoryIntent, "addCategory(...)");
        PackageManager packageManager = selectAppActivity.getPackageManager();
        if (packageManager != null) {
            // Flags 0 add no extra match filtering. An app with several launcher activities yields
            // one AppInfo per activity, because repeated packages are not merged.
            list = packageManager.queryIntentActivities(categoryIntent, 0);
        } else {
            list = null;
        }
        List listQ = EmptyList.INSTANCE;
        if (list == null) {
            // A null query result is treated as no activities.
            list = listQ;
        }
        PackageManager packageManager2 = selectAppActivity.getPackageManager();
        // With no package manager, listQ stays EmptyList and is what gets returned.
        if (packageManager2 != null) {
            ArrayList arrayList = new ArrayList();
            // listQ now refers to the list being filled, so the return below yields the built
            // list.
            listQ = arrayList;
            LantelixApp app = LantelixApp.instance;
            // Excluded packages are read once from phraseDao and checked against each entry's
            // packageName.
            ArrayList excludedPackages = AppServices.phraseDao().getExcludedPackages();
            for (ResolveInfo resolveInfo : (List<ResolveInfo>) list) {
                ActivityInfo activityInfo;
                ApplicationInfo applicationInfo;
                // Null-safe walk from ResolveInfo through activityInfo to applicationInfo; any
                // null link leaves applicationInfo null.
                if (resolveInfo != null && (activityInfo = resolveInfo.activityInfo) != null) {
                    applicationInfo = activityInfo.applicationInfo;
                } else {
                    applicationInfo = null;
                }
                // Excluded apps and the skipped package are left out
                if (CollectionsKt.contains(excludedPackages, applicationInfo != null ? applicationInfo.packageName : null)
                        || Intrinsics.areEqual(applicationInfo != null ? applicationInfo.packageName : null, AppStrings.skippedPackage)
                        || applicationInfo == null) {
                    // Entries with a null applicationInfo are dropped too, so the icon and label
                    // loads below never see null.
                    continue;
                }
                // Icon, label and package name are each null-checked, and a null from the platform
                // throws here.
                Drawable drawableLoadIcon = applicationInfo.loadIcon(packageManager2);
                Intrinsics.checkNotNullExpressionValue(drawableLoadIcon, "loadIcon(...)");
                CharSequence label = applicationInfo.loadLabel(packageManager2);
                Intrinsics.checkNotNullExpressionValue(label, "loadLabel(...)");
                String str = applicationInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(str, "packageName");
                arrayList.add(new AppInfo(drawableLoadIcon, label, str));
            }
            // Sorting is skipped for zero or one entry; DispatchingComparator with selector 14
            // sets the order.
            if (arrayList.size() > 1) {
                CollectionsKt.sortWith(listQ, new DispatchingComparator(14));
            }
        }
        return listQ;
    }
}
