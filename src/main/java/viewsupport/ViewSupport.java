package viewsupport;

import java.util.WeakHashMap;

/**
 * ViewCompat's static state as the code reads it: the registry is only read, to have the class
 * set up before the insets listener is installed.
 */
public final class ViewSupport {
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewSupport() {
    }
}
