package com.teldavo.lantelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.teldavo.lantelix.R;

/** View binding of activity_select_app (the app picker of the excluded apps). */
public final class ActivitySelectAppBinding {
    public final View root;
    public final MaterialToolbar toolbar;
    public final ProgressBar allAppsLoadProgress;
    public final RecyclerView allAppList;

    private ActivitySelectAppBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.allAppsLoadProgress = root.findViewById(R.id.allAppsLoadProgress);
        this.allAppList = root.findViewById(R.id.allAppList);
    }

    public View getRoot() {
        return root;
    }

    public static ActivitySelectAppBinding inflate(LayoutInflater inflater) {
        return new ActivitySelectAppBinding(inflater.inflate(R.layout.activity_select_app, null, false));
    }
}
