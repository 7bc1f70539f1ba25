package anim;

import android.view.animation.Interpolator;

/**
 * The two interpolators of ItemTouchHelper's drag auto-scroll: kind 1 eases in (t^5, the scroll
 * speed over the drag time), kind 2 eases out ((t-1)^5 + 1, the cap for the out-of-bounds ratio).
 */
public final class ScrollInterpolator implements Interpolator {
    private final int kind;

    public ScrollInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        if (kind == 1) {
            return t * t * t * t * t;
        }
        float s = t - 1.0f;
        return s * s * s * s * s + 1.0f;
    }
}
