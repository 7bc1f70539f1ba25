package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's elevation accessors. */
public final class ElevationHelper {
    private ElevationHelper() {
    }

    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }

    public static void setElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }
}
