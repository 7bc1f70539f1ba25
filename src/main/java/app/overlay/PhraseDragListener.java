/*
 * Drag listener for the OverlayState that, when any drag starts, logs an analytics event and calls
 * owner.execute(). The three modes do the same work and differ only in order and checks: mode 0
 * logs first, modes 1 and 2 call execute() first, and only mode 1 accepts a null event.
 * ClipboardViewHolder uses mode 0.
 */
package app.overlay;

import android.os.Bundle;
import android.view.DragEvent;
import android.view.View;

import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseDragListener implements View.OnDragListener {

    public final OverlayState owner;
    public final int mode;

    public PhraseDragListener(final OverlayState owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public boolean onDrag(View p1, DragEvent event) {
        boolean dropped;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Action 1 is ACTION_DRAG_STARTED; true keeps this view receiving the rest of that
                // drag, and every other action returns false.
                if (event.getAction() == 1) {
                    LantelixApp app = LantelixApp.instance;
                    AppDatabaseProvider
                            .getAnalytics()
                            .logEvent("FB_TIA_DRAG_PHRASE_EVENT", Bundle.EMPTY);
                    owner.execute();
                    dropped = true;
                } else {
                    dropped = false;
                }

                return dropped;
            case 1: {
                int noFlag = PhraseViewHolder.NO_FLAG;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The order matters only if execute() throws: this mode then logs nothing, while
                // mode 0 has already logged.
                if (event != null && event.getAction() == 1) {
                    owner.execute();
                    LantelixApp app = LantelixApp.instance;
                    AppDatabaseProvider
                            .getAnalytics()
                            .logEvent("FB_TIA_DRAG_PHRASE_EVENT", Bundle.EMPTY);
                    dropped = true;
                } else {
                    dropped = false;
                }

                return dropped;
            }
            default: {
                int flagNone = PhraseSummaryViewHolder.FLAG_NONE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (event.getAction() == 1) {
                    owner.execute();
                    LantelixApp app = LantelixApp.instance;
                    AppDatabaseProvider
                            .getAnalytics()
                            .logEvent("FB_TIA_DRAG_PHRASE_EVENT", Bundle.EMPTY);
                    dropped = true;
                } else {
                    dropped = false;
                }

                return dropped;
            }
        }

    }
}
