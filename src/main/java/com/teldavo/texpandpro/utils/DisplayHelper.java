package com.teldavo.texpandpro.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Large-screen window sizing: on a tablet the activity's window is shown centred at most 600dp
 * wide instead of stretched over the whole screen.
 */
public final class DisplayHelper {
    private static final int MAX_WIDTH_DP = 600;

    private final Activity activity;

    public DisplayHelper(Activity activity) {
        this.activity = activity;
    }

    public void apply() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int maxWidth = (int) (MAX_WIDTH_DP * metrics.density);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.width = Math.min(metrics.widthPixels, maxWidth);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        activity.getWindow().setAttributes(params);
    }

    /** Sizes the window again for the current configuration (after a rotation). */
    public void refresh() {
        apply();
    }
}
