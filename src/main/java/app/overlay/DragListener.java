/*
 * Drag listener that runs an overlay's execute() as soon as any drag starts, for two overlay types
 * chosen by mode. Mode 0 casts action to PhraseListOverlay and any other mode to
 * SuggestionOverlay, so a mismatched pair fails with a ClassCastException.
 */
package app.overlay;

import android.view.DragEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DragListener implements View.OnDragListener {

    public final int mode;
    public final BaseOverlay action;

    public DragListener(BaseOverlay action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        boolean dropped;
        switch (mode) {
            case 0:
                PhraseListOverlay approvedPhrasePicker = (PhraseListOverlay) action;
                Intrinsics.checkNotNullParameter(approvedPhrasePicker, "this$0");

                // Action 1 is DragEvent.ACTION_DRAG_STARTED; returning true there asks for the
                // later events of that drag, and false opts out. This mode reads event without a
                // null check.
                if (event.getAction() == 1) {
                    approvedPhrasePicker.execute();
                    dropped = true;
                } else {
                    dropped = false;
                }

                return dropped;
            default:
                int flagNone = ImageOverlay.FLAG_NONE;
                SuggestionOverlay overlay = (SuggestionOverlay) action;
                Intrinsics.checkNotNullParameter(overlay, "this$0");
                if (event != null && event.getAction() == 1) {
                    overlay.execute();
                    dropped = true;
                } else {
                    dropped = false;
                }

                return dropped;
        }

    }
}
