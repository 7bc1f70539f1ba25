package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * RecyclerView.ItemDecoration with its callbacks under the minified names (the State argument is
 * dropped): c is getItemOffsets, f is onDraw.
 */
public abstract class a1_2 extends RecyclerView.ItemDecoration {
    public void c(Rect outRect, View view, RecyclerView parent) {
        outRect.set(0, 0, 0, 0);
    }

    public void f(Canvas canvas, RecyclerView parent) {
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        c(outRect, view, parent);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        f(canvas, parent);
    }
}
