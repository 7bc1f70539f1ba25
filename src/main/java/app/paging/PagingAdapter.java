package app.paging;

import androidx.recyclerview.widget.DiffUtil;

/**
 * PagingDataAdapter under the name the home phrase list uses (members: see t1.j3_2).
 */
public abstract class PagingAdapter extends app.paging.diff.j3_2 {

    public PagingAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
