package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;

/** View binding of layout activity_tasker_shortcut_event_setting (the Tasker shortcut chooser). */
public final class ShortcutListBinding {
    public final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;
    public final EditText nameInput;
    public final ImageView clearSearch;
    public final RecyclerView shortcutList;
    public final TextView emptyView;

    private ShortcutListBinding(CoordinatorLayout root) {
        this.rootLayout = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.nameInput = root.findViewById(R.id.nameInput);
        this.clearSearch = root.findViewById(R.id.clearSearch);
        this.shortcutList = root.findViewById(R.id.shortcutList);
        this.emptyView = root.findViewById(R.id.emptyView);
    }

    public View getRoot() {
        return rootLayout;
    }

    public static ShortcutListBinding inflate(LayoutInflater inflater) {
        return new ShortcutListBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_tasker_shortcut_event_setting, null, false));
    }
}
