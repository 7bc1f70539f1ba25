package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;

/** View binding of layout activity_tasker_user_vars_management (the Tasker user variables list). */
public final class TaskerUserVarsManagementBinding {
    public final CoordinatorLayout root;
    public final Toolbar toolbar;
    public final RecyclerView userVarsList;
    public final TextView emptyView;

    private TaskerUserVarsManagementBinding(CoordinatorLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.userVarsList = root.findViewById(R.id.userVarsList);
        this.emptyView = root.findViewById(R.id.emptyView);
    }

    public View getRoot() {
        return root;
    }

    public static TaskerUserVarsManagementBinding inflate(LayoutInflater inflater) {
        return new TaskerUserVarsManagementBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_tasker_user_vars_management, null, false));
    }
}
