package app.paging.diff;

import androidx.recyclerview.widget.DiffUtil;

/**
 * PagingDataAdapter under the name the floating clipboard list uses (members: see t1.j3_2).
 */
public abstract class DiffListAdapter extends j3_2 {

    public DiffListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
