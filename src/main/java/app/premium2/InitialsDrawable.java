/*
 * ShapeDrawable that paints an AvatarBuilder's shape filled with its backgroundColor, adds an
 * optional darker border and draws the initials centred. All settings are copied from the builder
 * in the constructor. Each call to draw derives any size left at -1 from the current bounds.
 */
package app.premium2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;

public final class InitialsDrawable extends ShapeDrawable {
    public static final int DEFAULT_VALUE = 0;

    public final Paint textPaint;
    public final Paint borderPaint;
    public final String initials;
    public final int height;
    public final int width;
    public final float cornerRadius;
    public final RectShape shape;
    public final int borderWidth;
    public final int textSize;


    public InitialsDrawable(AvatarBuilder builder) {
        super(builder.shape);
        this.textSize = builder.textSize;

        this.textPaint = new Paint();
        this.textPaint.setColor(builder.textColor);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setFakeBoldText(false);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTypeface(builder.typeface);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setStrokeWidth(builder.borderWidth);

        this.initials = builder.initials;

        // This local holds builder.backgroundColor; it becomes the shape's fill and the base of
        // the border colour.
        int textColor = builder.backgroundColor;
        this.shape = builder.shape;
        this.height = builder.height;
        // width is always -1, so getIntrinsicWidth reports no intrinsic width and draw always uses
        // the width of the bounds.
        this.width = -1;
        this.cornerRadius = builder.cornerRadius;
        this.borderWidth = builder.borderWidth;

        this.borderPaint = new Paint();
        // The border colour is the fill colour with each RGB channel scaled by 0.9 and truncated,
        // so 200 becomes 180; its alpha is fully opaque.
        this.borderPaint.setColor(Color.rgb(
                (int) (Color.red(textColor) * 0.9f),
                (int) (Color.green(textColor) * 0.9f),
                (int) (Color.blue(textColor) * 0.9f)));
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.borderWidth);
        this.borderPaint.setAntiAlias(true);

        this.getPaint().setColor(textColor);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        Rect bounds = getBounds();

        // A stroke is centred on its path, so insetting by half its width keeps the border inside
        // the bounds; integer division makes a width of 3 inset by 1.
        if (borderWidth > 0) {
            RectF rect = new RectF(getBounds());
            rect.inset(borderWidth / 2, borderWidth / 2);

            // OvalShape and RoundRectShape are subclasses of RectShape, so they are tested first
            // and a plain RectShape falls through to the last branch.
            if (shape instanceof OvalShape) {

                canvas.drawOval(rect, borderPaint);
            } else if (shape instanceof RoundRectShape) {
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
            } else {

                canvas.drawRect(rect, borderPaint);
            }
        }

        // The text is laid out relative to the top-left corner of the bounds, and the saved canvas
        // state is restored afterwards.
        int count = canvas.save();
        canvas.translate(bounds.left, bounds.top);

        int width = this.width < 0 ? bounds.width() : this.width;
        int height = this.height < 0 ? bounds.height() : this.height;


        // A negative textSize becomes half of the smaller side, so bounds of 96 by 80 give 40.
        int textSize = this.textSize,

        defaultedTextSize = textSize < 0 ? Math.min(width, height) / 2 : textSize;

        this.textPaint.setTextSize(defaultedTextSize);

        // ascent is negative, so subtracting half of descent plus ascent puts the middle of the
        // glyphs at half the height.
        float baseline = (float) height / 2
                - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(this.initials, width / 2f, baseline, textPaint);
        canvas.restoreToCount(count);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the text paint takes the alpha and the colour filter; the fill and the border are
        // not affected.
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
