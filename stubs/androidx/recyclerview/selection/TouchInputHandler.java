/* Stand-in for androidx.recyclerview.selection (recyclerview-selection is not served): touch handling of the
 * tracker. A long press on an item selects it; while a selection exists, a tap on an item toggles it. The events
 * that complete such a gesture are kept from the item views, so the item's own click does not also run. */
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

final class TouchInputHandler<K> extends GestureDetector.SimpleOnGestureListener
        implements RecyclerView.OnItemTouchListener {
    private final DefaultSelectionTracker<K> mTracker;
    private final ItemDetailsLookup<K> mDetailsLookup;
    private final GestureDetector mDetector;
    /** Set when a gesture changed the selection: the rest of it is intercepted. */
    private boolean mConsumeGesture;

    TouchInputHandler(RecyclerView recyclerView, DefaultSelectionTracker<K> tracker, ItemDetailsLookup<K> lookup) {
        mTracker = tracker;
        mDetailsLookup = lookup;
        mDetector = new GestureDetector(recyclerView.getContext(), this);
        mDetector.setIsLongpressEnabled(true);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mConsumeGesture = false;
        }
        mDetector.onTouchEvent(e);
        return mConsumeGesture;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mDetector.onTouchEvent(e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mConsumeGesture = false;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> details = mDetailsLookup.getItemDetails(e);
        if (details == null || !details.hasSelectionKey()) {
            return;
        }
        mTracker.select(details.getSelectionKey());
        mConsumeGesture = true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (!mTracker.hasSelection()) {
            return false;
        }
        ItemDetailsLookup.ItemDetails<K> details = mDetailsLookup.getItemDetails(e);
        if (details == null || !details.hasSelectionKey()) {
            return false;
        }
        mTracker.toggle(details.getSelectionKey());
        mConsumeGesture = true;
        return true;
    }
}
