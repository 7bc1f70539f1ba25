package databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.teldavo.lantelix.R;

/** View binding of layout activity_copied_and_saved (the copy-and-save window). */
public final class ActivityCopiedAndSavedBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout constraintLayout;
    public final CoordinatorLayout coordinatorLayout;

    private ActivityCopiedAndSavedBinding(ConstraintLayout root) {
        this.root = root;
        this.constraintLayout = root;
        this.coordinatorLayout = root.findViewById(R.id.coordinatorLayout);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityCopiedAndSavedBinding inflate(LayoutInflater inflater) {
        return new ActivityCopiedAndSavedBinding(
                (ConstraintLayout) inflater.inflate(R.layout.activity_copied_and_saved, null, false));
    }
}
