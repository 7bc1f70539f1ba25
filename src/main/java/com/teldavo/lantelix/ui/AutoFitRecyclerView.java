/*
 * A RecyclerView that lays out items in a vertical staggered grid whose column count follows its
 * own width. After each measure pass it divides the measured width by the card_width dimension,
 * keeps at least one column, stores the result and hands it to an optional listener. For example,
 * a measured width of 1080 px with 320 px cards gives 3 columns, while 200 px gives 0 and is
 * raised to 1.
 */
package com.teldavo.lantelix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

import com.teldavo.lantelix.R;

public class AutoFitRecyclerView extends RecyclerView {

    /**
     * Created once in init with 1 span and orientation 1 (VERTICAL). onMeasure then changes only
     * its span count.
     */
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Read from android:columnWidth when inflated from XML. onMeasure overwrites it on every pass
     * from R.dimen.card_width.
     */
    private int columnWidth = -1;
    private int spanCount = 1;
    private SpanCountListener spanListener;

    public AutoFitRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public AutoFitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutoFitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attrsArray = {
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            columnWidth = array.getDimensionPixelSize(0, -1);

            array.recycle();
        }

        layoutManager = new StaggeredGridLayoutManager(1, 1);
        setLayoutManager(layoutManager);
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Fit as many card-wide columns as the measured width allows
        columnWidth = getResources().getDimensionPixelSize(R.dimen.card_width);
        if (columnWidth > 0) {
            // Integer division truncates, and the lower bound of 1 keeps the grid valid when the
            // view is narrower than one card.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            this.spanCount = spanCount;
            if (spanListener != null) {
                spanListener.onSpanCountChanged(spanCount);
            }
        }

        // Applied after every measure, even when the width did not change.
        layoutManager.setSpanCount(spanCount);
    }

}
