package com.teldavo.lantelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.teldavo.lantelix.R;

/** View binding of activity_actions_editor (the actions editor). */
public final class ActivityActionsEditorBinding {
    public final View root;
    public final MaterialToolbar toolbar;
    public final EditText shortcutEditText;
    public final RecyclerView actionsRecyclerView;

    private ActivityActionsEditorBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.shortcutEditText = root.findViewById(R.id.shortcutEditText);
        this.actionsRecyclerView = root.findViewById(R.id.actionsRecyclerView);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityActionsEditorBinding inflate(LayoutInflater inflater) {
        return new ActivityActionsEditorBinding(inflater.inflate(R.layout.activity_actions_editor, null, false));
    }
}
