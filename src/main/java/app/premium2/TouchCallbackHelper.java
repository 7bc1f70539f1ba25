/*
 * Drawing and auto-scroll helpers for moving RecyclerView items. onChildDraw shifts the view in
 * viewHolder.a by the given offsets. When actionState is 1 it also fades the view; otherwise it
 * lifts the view above its siblings and saves the old elevation in a view tag. clearView reads
 * that tag back and resets the offsets and alpha. computeScrollDelta turns a delta, a reference
 * distance diffX and the elapsed time into a scroll step.
 */
package app.premium2;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t1_2;

import com.teldavo.lantelix.R;

import java.util.WeakHashMap;

import anim.ScrollInterpolator;
import app.home.EditorListAdapter;
import app.view.ElevationHelper;
import app.view.ViewHelper;

public final class TouchCallbackHelper {
    public int maxScrollPerFrame = -1;
    public final EditorListAdapter callback;

    public TouchCallbackHelper(EditorListAdapter callback) {
        this.callback = callback;
    }


    public static final void onChildDraw(RecyclerView recyclerView, t1_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == 1) {
            // Alpha falls linearly with the horizontal offset: a dX of 270 on a 1080-pixel view
            // gives 0.75, and an offset of the full width gives 0.
            float alpha = 1.0f - Math.abs(dX)
                    / viewHolder.a.getWidth();
            View itemView = viewHolder.a;
            itemView.setAlpha(alpha);
            itemView.setTranslationX(dX);
        } else {
            View itemView = viewHolder.a;
            // The tag doubles as a flag, so the elevation is raised only once per gesture and the
            // first saved value is the one clearView restores.
            if (isCurrentlyActive && itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                WeakHashMap viewMap = ViewHelper.viewMap;
                float originalElevation = ElevationHelper.getElevation(itemView);
                // Starting from 0 means the item gets an elevation of at least 1; with siblings at
                // 2 and 4 it becomes 5.
                float maxElevation = 0.0f;
                int childCount = recyclerView.getChildCount();
                int i = 0;
                while (i < childCount) {
                    View child = recyclerView.getChildAt(i);
                    if (child != itemView) {
                        WeakHashMap childViewMap = ViewHelper.viewMap;
                        float elevation = ElevationHelper.getElevation(child);
                        if (elevation > maxElevation) {
                            maxElevation = elevation;
                        }
                    }
                    i++;
                }
                ElevationHelper.setElevation(itemView, maxElevation + 1.0f);
                itemView.setTag(R.id.item_touch_helper_previous_elevation, Float.valueOf(originalElevation));
            }
            itemView.setTranslationX(dX);
            itemView.setTranslationY(dY);
        }
    }


    public static final ScrollInterpolator SCROLL_INTERPOLATOR = new ScrollInterpolator(2);

    public static final ScrollInterpolator DRAG_SCROLL_INTERPOLATOR = new ScrollInterpolator(1);


    public static final void clearView(t1_2 viewHolder) {
        View itemView = viewHolder.a;
        Object newTag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (newTag instanceof Float) {
            WeakHashMap viewMap = ViewHelper.viewMap;
            ElevationHelper.setElevation(itemView, (Float) newTag);
        }
        // The tag is cleared even when it held no Float, so the next gesture saves a fresh
        // elevation.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
        viewHolder.a.setAlpha(1.0f);
    }


    public final int computeScrollDelta(RecyclerView recyclerView, int diffX, int delta, long elapsedMs) {
        int currentMax = this.maxScrollPerFrame;
        // -1 marks the pixel size as not yet loaded; it is read from resources once and then
        // reused.
        if (currentMax == -1) {
            Resources resources = recyclerView.getResources();
            this.maxScrollPerFrame = resources.getDimensionPixelSize(
                    R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }
        int maxScroll = this.maxScrollPerFrame;
        int absDelta = Math.abs(delta);
        int direction = (int) Math.signum(delta);
        float threshold = (float) absDelta
                * 1.0f;
        // A diffX of 0 does not throw, because float division gives Infinity for a non-zero delta,
        // so the ratio is capped at 1.
        float ratio = Math.min(1.0f, threshold / diffX);
        ratio = SCROLL_INTERPOLATOR.getInterpolation(ratio);
        int cappedScroll = (int) (ratio * (direction * maxScroll));
        // The elapsed time becomes a 0–1 fraction over 2000 ms: 1000 ms gives 0.5 and anything
        // past 2000 ms gives 1, before the drag interpolator reshapes it.
        float time = 2000L >= elapsedMs ? ((float) elapsedMs) / 2000.0f : 1.0f;
        time = DRAG_SCROLL_INTERPOLATOR.getInterpolation(time);
        int newScroll = (int) (time * cappedScroll);
        // A step that comes out as 0 is forced to 1 or -1, so the result is never 0; a delta of 0
        // yields -1.
        if (newScroll == 0) {
            newScroll = delta > 0 ? 1 : -1;
        }
        return newScroll;
    }
}
