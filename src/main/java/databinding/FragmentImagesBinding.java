package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_images: the root, the empty state (group and message) and the list.
 * The trailing constructor argument is the minified binding class's kind; it is kept, unused.
 */
public final class FragmentImagesBinding {
    public final ConstraintLayout root;
    public final Group emptyView;
    public final TextView emptyViewMessage;
    public final RecyclerView imageList;

    public FragmentImagesBinding(ConstraintLayout root, Group emptyView, TextView emptyViewMessage, RecyclerView imageList, int kind) {
        this.root = root;
        this.emptyView = emptyView;
        this.emptyViewMessage = emptyViewMessage;
        this.imageList = imageList;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
