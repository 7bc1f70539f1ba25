package app.view;

import java.util.WeakHashMap;

/**
 * ViewCompat's static map of per-view data, which callers read only so that ViewCompat is
 * initialised before they use it.
 */
public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelper() {
    }
}
