/*
 * Backs a RecyclerView list of excluded apps owned by an AppManagementFragment, showing each
 * AppInfo's name and icon in an AppViewHolder. The adapter keeps its own list built from the
 * constructor argument: a() reports its size, f binds one row, and g inflates the row layout.
 * addItem appends an app and re-sorts the list with IntComparator(12) when it holds more than one
 * entry. It then reports the insertion at the item's new index and swaps the fragment's
 * empty-state group for its list.
 */
package app.tasks3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.AppManagementFragment;
import app.comparators.IntComparator;
import app.constants4.AppStrings;
import app.premium2.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class ExcludedAppAdapter extends androidx.recyclerview.widget.s0_2 {
    public final ArrayList items;
    public final AppManagementFragment fragment;

    public ExcludedAppAdapter(AppManagementFragment appManagementFragment, List list) {
        g6.p_2.s(list, AppStrings.itemsParameterName);
        this.fragment = appManagementFragment;
        // items is the list that addItem sorts and indexes, so the positions used by a(), f and e
        // all refer to it.
        this.items = sa.o_2.J0(list);
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void f(androidx.recyclerview.widget.t1_2 viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        AppInfo appInfo = (AppInfo) this.items.get(i);
        g6.p_2.s(appInfo, "<set-?>");
        appViewHolder.nameView.setText(appInfo.appName);
        appViewHolder.iconView.setImageDrawable(appInfo.appIcon);
    }

    @Override
    public final androidx.recyclerview.widget.t1_2 g(RecyclerView recyclerView, int i) {
        g6.p_2.s(recyclerView, "parent");
        AppManagementFragment appManagementFragment = this.fragment;
        // The view is inflated with the RecyclerView as parent but not attached (false), because
        // RecyclerView adds row views itself.
        View inflate = LayoutInflater.from(appManagementFragment.p()).inflate(R.layout.excluded_app_list_item_layout, recyclerView, false);
        g6.p_2.r(inflate, "inflate(...)");
        return new AppViewHolder(appManagementFragment, inflate);
    }

    public final void addItem(AppInfo appInfo) {
        ArrayList arrayList = this.items;
        arrayList.add(appInfo);
        // A one-element list needs no sort. With two or more entries the list is sorted in place,
        // so if the comparator orders a new B between A and C, [A, C] becomes [A, B, C] and index
        // 1 is reported.
        if (arrayList.size() > 1) {
            sa.l_2.h0(arrayList, new IntComparator(12));
        }
        // indexOf returns the first equal entry, so if an equal app is already present, the index
        // reported may be that earlier copy.
        e(arrayList.indexOf(appInfo));
        // Both fragment views must be set before addItem is called. If either is null, control
        // reaches g6.p_2.c0 and then throw null.
        if (!arrayList.isEmpty()) {
            AppManagementFragment appManagementFragment = this.fragment;
            Group group = appManagementFragment.emptyViewGroup;
            if (group == null) {
                g6.p_2.c0("emptyViewGroup");
                throw null;
            }
            AppUtilsKt.hide(group);
            RecyclerView recyclerView = appManagementFragment.appListRecyclerView;
            if (recyclerView != null) {
                AppUtilsKt.show(recyclerView);
            } else {
                g6.p_2.c0("appListRecyclerView");
                throw null;
            }
        }
    }
}
