package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * RecyclerView.Adapter under the minified name the decompiled adapters extend. Their overrides use
 * the minified member names: {@code a()} getItemCount, {@code c(int)} getItemViewType,
 * {@code f(holder, position)} onBindViewHolder, {@code g(parent, viewType)} onCreateViewHolder,
 * {@code h(recyclerView)} onDetachedFromRecyclerView. Calls: {@code a.d(pos, n, payload)} /
 * {@code a.f(pos, n)} notifyItemRangeChanged / notifyItemRangeRemoved, {@code e(pos)}
 * notifyItemInserted, {@code d()} notifyDataSetChanged.
 */
public abstract class s0_2 extends RecyclerView.Adapter<t1_2> {
    /** Stands for the adapter's observable (mObservable): notifies through the adapter. */
    public final Observable a = new Observable(this);

    public abstract int a();

    public int c(int position) {
        return super.getItemViewType(position);
    }

    public abstract void f(t1_2 holder, int position);

    public abstract t1_2 g(RecyclerView parent, int viewType);

    public void h(RecyclerView recyclerView) {
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(t1_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final t1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g((RecyclerView) parent, viewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        h(recyclerView);
    }

    /** notifyItemInserted(position). */
    public final void e(int position) {
        notifyItemInserted(position);
    }

    /** notifyDataSetChanged(). */
    public final void d() {
        notifyDataSetChanged();
    }

    /** The adapter's change notifications under their minified names. */
    public static final class Observable {
        private final RecyclerView.Adapter<?> adapter;

        Observable(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        /** notifyItemRangeChanged(positionStart, itemCount, payload). */
        public final void d(int positionStart, int itemCount, Object payload) {
            adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        /** notifyItemRangeRemoved(positionStart, itemCount). */
        public final void f(int positionStart, int itemCount) {
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
