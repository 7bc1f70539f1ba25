package app.compat;

import android.os.Build;
import android.text.style.BulletSpan;

/** A BulletSpan with the given gap and colour, with a larger bullet where the API allows (28+). */
public final class BulletSpanCompat {
    private BulletSpanCompat() {
    }

    public static BulletSpan create(int gapWidth, int color) {
        if (Build.VERSION.SDK_INT >= 28) {
            return new BulletSpan(gapWidth, color, 6);
        }
        return new BulletSpan(gapWidth, color);
    }
}
