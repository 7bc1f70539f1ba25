package app.paging.diff;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import paging.PagedDataAdapter;

/**
 * PagingDataAdapter under the name the floating phrase list uses. Subclasses bind with the real
 * onBindViewHolder and create holders in onCreateViewHolder(RecyclerView, int) (the parent is the
 * RecyclerView).
 */
public abstract class PagedItemAdapter extends PagedDataAdapter {

    public PagedItemAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
