/*
 * RecyclerView item decoration that pads every item by dividerInset on all four sides and draws
 * the divider drawable under each visible child. The drawable and the inset are read from
 * resources once, in the constructor.
 */
package app.premium2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1_2;

import com.teldavo.lantelix.R;

public final class DividerDecoration extends a1_2 {

    public final Drawable divider;
    public final int dividerInset;

    public DividerDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.transparent_bg_drawable);
        dividerInset = context.getResources().getDimensionPixelSize(R.dimen.space_list_divider_inset);

    }
    @Override
    public final void c(Rect outRect, View view, RecyclerView parent) {
        // Every side gets the same inset, so two neighbouring items end up 2 × dividerInset apart.
        outRect.set(dividerInset, dividerInset, dividerInset, dividerInset);
    }

    @Override
    public final void f(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The strip starts dividerInset below the child's margin box. For example, a bottom of
            // 200, a bottomMargin of 8, an inset of 4 and a 2 px drawable give a strip from 212 to
            // 214, spanning the parent's padded width.
            int top = child.getBottom() + params.bottomMargin + dividerInset;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
