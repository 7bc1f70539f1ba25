/*
 * Draws an ImageSpan's drawable centred vertically on its text line instead of sitting on the
 * baseline. getSize reports bounds.right as the span's width and, when it is given font metrics,
 * rewrites them so the line's ascent and descent enclose the drawable around the text's middle.
 * draw then moves the canvas to that same middle before drawing, and restores the canvas
 * afterwards.
 */
package app.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import app.prefs.StringTable;

import kotlin.jvm.internal.Intrinsics;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        // Alignment 0 is ImageSpan.ALIGN_BOTTOM, but draw sets its own vertical position, so this
        // value does not decide where the drawable appears.
        super((Drawable) drawable, 0);
        Intrinsics.checkNotNull(drawable);
    }

    // Draws the drawable vertically centred on the text line.
    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5,
                           Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, StringTable.DRAW_CHECK_TEXT);
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        Intrinsics.checkNotNullExpressionValue(fontMetricsInt, "getFontMetricsInt(...)");
        int i7 = fontMetricsInt.descent;
        // i4 is the baseline y. With descent 10, ascent -30 and a 20 px drawable, y = baseline +
        // 10 - 20 - 10 = baseline - 20, which puts the drawable's centre at baseline - 10, halfway
        // between ascent and descent.
        canvas.translate(f,
                i4 + i7 - (i7 - fontMetricsInt.ascent) / 2
                - (drawable.getBounds().bottom - drawable.getBounds().top) / 2);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Rect bounds = getDrawable().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
            Intrinsics.checkNotNullExpressionValue(fontMetricsInt2, "getFontMetricsInt(...)");
            int i3 = fontMetricsInt2.descent;
            int i4 = fontMetricsInt2.ascent;
            int i5 = bounds.bottom - bounds.top;
            // i8 is the midpoint between ascent and descent, measured from the baseline: ascent
            // -30 and descent 10 give -10, and a 20 px drawable then sets top and ascent to -20
            // and descent and bottom to 0.
            int i8 = (i3 - i4) / 2 + i4;
            int i7 = i5 / 2;
            fontMetricsInt.top = fontMetricsInt.ascent = i8 - i7;
            fontMetricsInt.descent = fontMetricsInt.bottom = i8 + i7;
        }
        // This equals the drawable's width only when its bounds start at left 0.
        return bounds.right;
    }
}
