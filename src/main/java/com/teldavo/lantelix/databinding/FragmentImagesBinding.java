package com.teldavo.lantelix.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_clipboard (the clipboard tab uses it under this name): the root, the
 * list and the empty state (group and message).
 */
public final class FragmentImagesBinding {
    public final ConstraintLayout root;
    public final RecyclerView clipboardList;
    public final Group emptyView;
    public final TextView emptyViewMessage;

    public FragmentImagesBinding(ConstraintLayout root, RecyclerView clipboardList, Group emptyView, TextView emptyViewMessage) {
        this.root = root;
        this.clipboardList = clipboardList;
        this.emptyView = emptyView;
        this.emptyViewMessage = emptyViewMessage;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
