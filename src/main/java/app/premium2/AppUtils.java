package app.premium2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;

/**
 * The helpers of AppUtilsKt under the names its Java callers use, plus the list adapters'
 * {@link #forceRebind} flag.
 */
public final class AppUtils {
    /**
     * While set, the phrase diff callbacks report every item as changed, so all rows bind again.
     * Kotlin code sets it through AppUtilsKt's forceRebind property.
     */
    public static boolean forceRebind;

    private AppUtils() {
    }

    public static int getColor(int colorRes, Fragment fragment) {
        return AppUtilsKt.getColor(fragment, colorRes);
    }

    /** Whether the accessibility service (the text expansion setting) is switched on. */
    public static boolean isSettingEnabled(Context context) {
        return AppUtilsKt.isAccessibilityServiceEnabled(context);
    }

    /** BulletSpan takes a bullet radius from API 28. */
    public static boolean supportsStyledBullets() {
        return AppUtilsKt.isAtLeastP();
    }

    public static SpannableStringBuilder buildVariableSpans(String text, Context context,
            ArrayMap<String, String> taskerBuiltInVarsMap, List<String> taskerUserVars) {
        return AppUtilsKt.highlightVariables(text, context, taskerBuiltInVarsMap, taskerUserVars);
    }

    public static File getImagesDir(Context context) {
        return AppUtilsKt.getImagesDir(context);
    }

    public static boolean isPro() {
        return AppUtilsKt.isPro();
    }
}
