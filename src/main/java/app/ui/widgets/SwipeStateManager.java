/*
 * Keeps the swipe state of reveal rows by string key, so that a reused SwipeRevealLayout shows the
 * right state when it is bound to a key. register binds a layout to a key, drops any earlier
 * binding of that layout, installs a NativeLibraryBuilder as its drag-state listener, and applies
 * the stored state and the drag lock. resetAll sets every stored state to 0 and animates all
 * registered layouts closed. The maps and the set are synchronised wrappers that these calls
 * share.
 */
package app.ui.widgets;

import logging.Logger2;
import app.natives.NativeLibraryBuilder;

import com.teldavo.lantelix.ui.customviews.SwipeRevealLayout;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SwipeStateManager {
    public final Map openStates = Collections.synchronizedMap(new HashMap());
    public final Map layouts = Collections.synchronizedMap(new HashMap());
    public final Set lockedKeys = Collections.synchronizedSet(new HashSet());
    public final Object lock = new Object();
    public volatile boolean ready = false;



    public final void register(SwipeRevealLayout swipeRevealLayout, String str) {
        if (swipeRevealLayout.layoutCount < 2) {
            swipeRevealLayout.requestLayout();
        }

        // Removes the layout from the key it was bound to before, so one layout stays bound to at
        // most one key.
        this.layouts.values().remove(swipeRevealLayout);
        this.layouts.put(str, swipeRevealLayout);
        swipeRevealLayout.aborted = true;
        swipeRevealLayout.dragHelper.abort();
        swipeRevealLayout.setDragStateChangeListener(new NativeLibraryBuilder(this, str, swipeRevealLayout));
        // A key seen for the first time starts in state 0, and its layout closes without
        // animation.
        if (!this.openStates.containsKey(str)) {
            this.openStates.put(str, 0);
            swipeRevealLayout.close(false);
        } else {
            // States 0, 1 and 4 are shown closed, the others open.
            int intValue = ((Integer) this.openStates.get(str)).intValue();
            if (intValue != 0 && intValue != 1 && intValue != 4) {
                swipeRevealLayout.open(false);
            } else {
                swipeRevealLayout.close(false);
            }
        }
        // The lock is reapplied on each register, because the layout may have been bound to a
        // locked key before.
        swipeRevealLayout.setLockDrag(this.lockedKeys.contains(str));
    }
    public final void resetAll() {
        Logger2.tag(SwipeStateManager.class.getSimpleName()).log("open count %d", new Object[]{Integer.valueOf(countOpen())});
        // Nothing changes unless at least one state is 2 or 3; the close(true) calls animate.
        if (countOpen() > 0) {
            Iterator it = this.openStates.entrySet().iterator();
            while (it.hasNext()) {
                ((Map.Entry) it.next()).setValue(Integer.valueOf(0));
            }
            for (SwipeRevealLayout layout : (Collection<SwipeRevealLayout>) this.layouts.values()) {
                layout.close(true);
            }
        }
    }

    // States 2 and 3 count as open.
    public final int countOpen() {
        int i = 0;
        for (Integer intValue : (Collection<Integer>) this.openStates.values()) {
            int intValue2 = intValue.intValue();
            if (intValue2 == 2 || intValue2 == 3) {
                i++;
            }
        }
        return i;
    }
}
