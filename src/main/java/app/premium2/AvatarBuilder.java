/*
 * Mutable settings that InitialsDrawable copies once in its constructor, so changing them later
 * does not affect a drawable that is already built.
 */
package app.premium2;

import android.graphics.Typeface;
import android.graphics.drawable.shapes.RectShape;

public final class AvatarBuilder {
    public final Typeface typeface = Typeface.create("sans-serif", Typeface.NORMAL);
    public String initials = "";
    /**
     * A textSize or height of -1 makes InitialsDrawable derive the value from its bounds, and a
     * borderWidth of 0 means no border is drawn.
     */
    public int textSize = -1;
    public int backgroundColor;
    public float cornerRadius;
    public int textColor;
    public int borderWidth;

    public RectShape shape;

    public int height;

    public AvatarBuilder() {
        this.backgroundColor = -7829368;
        this.textColor = -1;
        this.borderWidth = 0;
        this.height = -1;
        this.shape = new RectShape();
    }
}
