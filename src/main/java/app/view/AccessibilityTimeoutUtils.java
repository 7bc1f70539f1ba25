package app.view;

import android.view.accessibility.AccessibilityManager;

/**
 * AccessibilityManager.getRecommendedTimeoutMillis (API 29): the timeout the user's accessibility
 * settings ask for content of the given kinds (flags), at least the original timeout.
 */
public final class AccessibilityTimeoutUtils {
    private AccessibilityTimeoutUtils() {
    }

    public static int getRecommendedTimeoutMillis(AccessibilityManager accessibilityManager, int originalTimeout, int uiContentFlags) {
        return accessibilityManager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags);
    }
}
