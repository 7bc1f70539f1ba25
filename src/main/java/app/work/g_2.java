package app.work;

import android.view.View;

/** Obfuscated name of androidx.viewbinding.ViewBindings (see {@link ViewLookup}). */
public final class g_2 {
    private g_2() {
    }

    /** ViewBindings.findChildViewById. */
    public static View c(View rootView, int id) {
        return ViewLookup.findChildViewById(rootView, id);
    }
}
