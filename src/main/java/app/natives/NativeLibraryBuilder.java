package app.natives;

import com.teldavo.lantelix.ui.customviews.SwipeRevealLayout;

import app.ui.widgets.SwipeStateManager;

/**
 * A row's drag-state listener set by SwipeStateManager.register: each new state of the layout is
 * stored under the row's key, so a recycled layout bound to the key again shows that state.
 */
public final class NativeLibraryBuilder implements SwipeRevealLayout.DragStateChangeListener {
    public final SwipeStateManager manager;
    public final String key;
    public final SwipeRevealLayout layout;

    public NativeLibraryBuilder(SwipeStateManager manager, String key, SwipeRevealLayout layout) {
        this.manager = manager;
        this.key = key;
        this.layout = layout;
    }

    @Override
    public void onDragStateChanged(int state) {
        manager.openStates.put(key, Integer.valueOf(state));
    }
}
