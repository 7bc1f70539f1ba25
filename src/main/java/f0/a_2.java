package f0;

import androidx.core.graphics.ColorUtils;

/**
 * androidx.core.graphics.ColorUtils under its obfuscated name.
 */
public final class a_2 {
    private a_2() {
    }

    /** setAlphaComponent(color, alpha). */
    public static int c(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** compositeColors(foreground, background). */
    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
