package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.home.PhraseItemViewHolder;

/**
 * Touch listener chosen by kind. Kind 1 is the drag handle of a phrase-list editor row: a touch
 * going down starts dragging the row with the editor's ItemTouchHelper.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ViewTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 1: {
                PhraseItemViewHolder holder = (PhraseItemViewHolder) target;
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    holder.activity.getTouchHelper().startDrag(holder);
                }
                return false;
            }
            default:
                return false;
        }
    }
}
