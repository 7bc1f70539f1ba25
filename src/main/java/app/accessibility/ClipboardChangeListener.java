/*
 * Turns each primary-clip change that a ClipboardManager reports into a new ClipboardWatcher for
 * this service, handed to r2.m0_2.s with the service's serviceScope, so the callback does no
 * clipboard work itself.
 */
package app.accessibility;

import android.content.ClipboardManager;

import com.teldavo.lantelix.core.LantelixAccessibilityService;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final LantelixAccessibilityService this$0;

    public ClipboardChangeListener(LantelixAccessibilityService lantelixAccessibilityService) {
        this.this$0 = lantelixAccessibilityService;
    }

    @Override
    public final void onPrimaryClipChanged() {
        r2.m0_2.s(this.this$0.serviceScope, null, null, new ClipboardWatcher(this.this$0, null), 3);
    }
}
