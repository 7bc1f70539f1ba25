/*
 * Starts a drag on the activity's drag helper for one action row as soon as a finger touches it.
 * It then lets the touch continue to other handlers.
 */
package app.tasks3;

import android.view.MotionEvent;
import android.view.View;

import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;

import l8.JR.FyAhcSzajDY;

import w9.gSXv.LZehQrx;

import checks.Intrinsics;

public final class ActionsEditorTouchListener implements View.OnTouchListener {
    public final ActionsEditorActivity activity;
    public final ActionViewHolder item;

    public ActionsEditorTouchListener(ActionsEditorActivity activity, ActionViewHolder item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ActionsEditorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, FyAhcSzajDY.Pjtd);
        ActionViewHolder itemViewHolder = this.item;
        Intrinsics.checkNotNullParameter(itemViewHolder, LZehQrx.bFmMZXTuPkEzg);
        // Action 0 is MotionEvent.ACTION_DOWN, so the drag starts on first contact rather than
        // after a long press or a move.
        if (motionEvent.getAction() == 0) {
            activity.dragHelper.startDrag(itemViewHolder);
        }

        // Returning false leaves the event unconsumed, so the row's own touch and click handling
        // still runs.
        return false;
    }
}
