package app.work;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx.viewbinding.ViewBindings under the name the inlined bindings use. */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The descendant of rootView with this id, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
