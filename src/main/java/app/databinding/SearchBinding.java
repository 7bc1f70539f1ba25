package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.teldavo.lantelix.R;

/** View binding of layout activity_search (the search screen). */
public final class SearchBinding {
    public final ConstraintLayout root;
    public final ImageView closeSearch;
    public final EditText searchInput;
    public final ImageView clearSearch;
    public final MaterialButtonToggleGroup resultToggleGroup;
    public final RecyclerView searchResultList;
    public final RecyclerView clipboardResultList;
    /** The empty-result message (a Group of its image and text). */
    public final Group emptyView;

    private SearchBinding(ConstraintLayout root) {
        this.root = root;
        this.closeSearch = root.findViewById(R.id.closeSearch);
        this.searchInput = root.findViewById(R.id.searchInput);
        this.clearSearch = root.findViewById(R.id.clearSearch);
        this.resultToggleGroup = root.findViewById(R.id.resultToggleGroup);
        this.searchResultList = root.findViewById(R.id.searchResultList);
        this.clipboardResultList = root.findViewById(R.id.clipboardResultList);
        this.emptyView = root.findViewById(R.id.emptyView);
    }

    public View getRoot() {
        return root;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return new SearchBinding((ConstraintLayout) inflater.inflate(R.layout.activity_search, null, false));
    }
}
