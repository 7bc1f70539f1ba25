/*
 * Reads the current clipboard text for the accessibility service, with the service's capture
 * overlay shown around the read. j builds a fresh instance through m, which carries the service
 * and the $notifyChange flag, and then runs o, which does all the work. o shows the overlay, reads
 * the text, optionally fires the service's clip-changed listener, and hides the overlay again. It
 * returns the text, or an empty string when a WindowManager.BadTokenException is thrown before the
 * read completes.
 */
package app.accessibility;

import android.content.ClipboardManager;
import android.view.WindowManager;

import com.teldavo.lantelix.core.LantelixAccessibilityService;
import app.tasks.ClipboardCaptureOverlay;
import app.premium2.AppUtilsKt;
import app.data.AppDatabaseProvider;

import m4.Oeq.XgoGRVwqkphQ;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ClipboardCapture extends wa.h_2 implements db.p_2 {
    public final LantelixAccessibilityService this$0;
    /**
     * When true, o calls the object returned by getClipChangedListener() after the text has been
     * read and before the overlay is hidden.
     */
    public final boolean $notifyChange;

    public ClipboardCapture(LantelixAccessibilityService lantelixAccessibilityService, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = lantelixAccessibilityService;
        this.$notifyChange = z;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        return ((ClipboardCapture) m((CoroutineScope) coroutineScope, (Continuation) continuation)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new ClipboardCapture(this.this$0, this.$notifyChange, continuation);
    }

    @Override
    public final Object o(Object obj) {
        LantelixAccessibilityService lantelixAccessibilityService = this.this$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        // Stays empty when the catch runs before getClipboardText returns, so the caller gets an
        // empty string rather than null.
        String clipboardText = "";
        try {
            // The capture overlay is shown while the clipboard is read and hidden afterwards
            ClipboardCaptureOverlay overlay = lantelixAccessibilityService.clipboardCaptureOverlayUI;
            // A null overlay field ends the body with an exception here, so neither the clipboard
            // read nor hide() is reached.
            if (overlay == null) {
                g6.p_2.c0("clipboardCaptureOverlayUI");
                throw null;
            }
            overlay.show();
            ClipboardManager clipboardManager = lantelixAccessibilityService.clipboardManager;
            // The clipboard manager gets the same null check, but after show(), so a null manager
            // leaves the overlay shown.
            if (clipboardManager == null) {
                g6.p_2.c0(XgoGRVwqkphQ.AjVqoBL);
                throw null;
            }
            clipboardText = AppUtilsKt.getClipboardText(clipboardManager);
            // Runs only after clipboardText is assigned, so a listener that reads the clipboard
            // again does so while the overlay is still up.
            if (this.$notifyChange) {
                lantelixAccessibilityService.getClipChangedListener().onPrimaryClipChanged();
            }
            ClipboardCaptureOverlay overlay2 = lantelixAccessibilityService.clipboardCaptureOverlayUI;
            if (overlay2 == null) {
                g6.p_2.c0("clipboardCaptureOverlayUI");
                throw null;
            }
            overlay2.hide();
        } catch (WindowManager.BadTokenException e2) {
            AppDatabaseProvider.getCrashReporter().recordException(e2);
            ClipboardCaptureOverlay overlay3 = lantelixAccessibilityService.clipboardCaptureOverlayUI;
            if (overlay3 == null) {
                g6.p_2.c0("clipboardCaptureOverlayUI");
                throw null;
            }
            overlay3.hide();
        }
        return clipboardText;
    }
}
