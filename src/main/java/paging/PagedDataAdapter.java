package paging;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.diff.u0_2;

/**
 * androidx.paging.PagingDataAdapter under the names the decompiled callers use: observe(owner,
 * data) and o(lifecycle, data) = submitData, n() = the current items (snapshot), a() = the item
 * count. The app's paged adapters extend it through t1.j3_2 / app.paging.diff.j3_2 (holders as
 * t1_2, members f/g) or app.paging.diff.PagedItemAdapter (real member names).
 */
public abstract class PagedDataAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {

    public PagedDataAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public final void observe(LifecycleOwner owner, PagingData data) {
        submitData(owner.getLifecycle(), data);
    }

    public final void o(Lifecycle lifecycle, PagingData data) {
        submitData(lifecycle, data);
    }

    public final u0_2 n() {
        return new u0_2(snapshot());
    }

    public final int a() {
        return getItemCount();
    }

    /** The item at position (null for a placeholder). */
    public final Object itemAt(int position) {
        return getItem(position);
    }
}
