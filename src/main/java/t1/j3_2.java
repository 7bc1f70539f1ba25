package t1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t1_2;

import paging.PagedDataAdapter;

/**
 * androidx.paging.PagingDataAdapter under its R8 name, with the R8 member names of
 * RecyclerView.Adapter that subclasses override (as androidx.recyclerview.widget.s0_2 has them):
 * g(parent, viewType) creates a holder (a t1_2), f(holder, position) binds it, c(position) is the
 * view type (0 unless overridden), h(recyclerView) runs when detached. a() = getItemCount(),
 * n() = the items now shown, o(lifecycle, pagingData) = submitData.
 */
public abstract class j3_2 extends PagedDataAdapter {

    public j3_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract void f(t1_2 holder, int position);

    public abstract t1_2 g(RecyclerView parent, int viewType);

    public int c(int position) {
        return 0;
    }

    public void h(RecyclerView recyclerView) {
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        f((t1_2) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return g((RecyclerView) parent, viewType);
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        h(recyclerView);
    }
}
