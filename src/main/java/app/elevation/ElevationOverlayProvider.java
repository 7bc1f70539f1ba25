/*
 * Tints surface-colored backgrounds by elevation, blending a theme overlay color and, optionally,
 * an accent color. The constructor reads every theme attribute and the display density once.
 * compositeOverlay only changes a color that matches colorSurface at full alpha, and it carries
 * the background's alpha through to the result.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import com.bumptech.glide.d_2;
import com.teldavo.lantelix.R;

import app.data.AppDatabaseProvider;
import f0.a_2;

public final class ElevationOverlayProvider {
    /**
     * 255 * 0.02 = 5.1, which rounds to 5.
     */
    public static final int ACCENT_OVERLAY_ALPHA = Math.round(255 * 0.02f);

    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;

    public final float density;

    public ElevationOverlayProvider(Context context) {
        this.enabled = AppDatabaseProvider.resolveBooleanAttribute(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = d_2.O(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = d_2.O(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = d_2.O(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeOverlay(int backgroundColor, float elevation) {
        // Any background other than the theme surface, or any color when the feature is off, is
        // returned untouched.
        if (!enabled || a_2.c(backgroundColor, 255) != surfaceColor) {
            return backgroundColor;
        }
        // Overlay alpha grows logarithmically with the elevation in dp.
        float overlayAlphaFraction;
        if (density <= 0 || elevation <= 0) {
            overlayAlphaFraction = 0;
        } else {
            float dp = elevation / density;
            // For example, elevation 8 px at density 2 gives 4 dp, log1p(4) ≈ 1.609, and 4.5 *
            // 1.609 + 2 ≈ 9.24, so the fraction is about 0.092; the fraction is capped at 1.
            overlayAlphaFraction = Math.min(((4.5f * (float) Math.log1p(dp)) + 2) / 100, 1);
        }

        // The alpha is read before blending so that the final step can apply it again.
        int backgroundAlpha = android.graphics.Color.alpha(backgroundColor);

        int compositeColor = d_2.c0(
                overlayAlphaFraction,
                a_2.c(backgroundColor, 255),
                overlayColor);

        // The accent is applied only when an overlay was actually drawn and the theme gave a
        // non-zero accent color.
        if (overlayAlphaFraction > 0 && accentColor != 0) {
            int overlayAlpha = ACCENT_OVERLAY_ALPHA;
            compositeColor = a_2.b(
                    a_2.c(accentColor, overlayAlpha),
                    compositeColor);
        }

        return a_2.c(compositeColor, backgroundAlpha);
    }
}
