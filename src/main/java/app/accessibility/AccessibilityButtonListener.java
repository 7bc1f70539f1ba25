/*
 * Responds to the system accessibility button by opening or closing the service's search overlay.
 * The overlay is read from the service on every click, so it has to be set up before the first
 * click arrives.
 */
package app.accessibility;

import android.accessibilityservice.AccessibilityButtonController;

import app.overlay.OverlayController;
import com.teldavo.lantelix.core.LantelixAccessibilityService;
import helpers.KotlinExtensions;

public final class AccessibilityButtonListener extends AccessibilityButtonController.AccessibilityButtonCallback {
    public final LantelixAccessibilityService service;

    public AccessibilityButtonListener(LantelixAccessibilityService service) {
        this.service = service;
    }

    public void onClicked(AccessibilityButtonController controller) {
        // The overlay field is read again at click time rather than held here, so a later
        // replacement on the service is picked up.
        final OverlayController overlay = this.service.overlayInterfaceManager;
        if (overlay != null) {
            overlay.toggleSearch();
            return;
        }
        // A click that comes before the overlay exists is reported as an uninitialized-property
        // error rather than silently ignored.
        KotlinExtensions.throwUninitialized("overlayInterfaceManager");
        throw null;
    }

    public void onAvailabilityChanged(AccessibilityButtonController controller, boolean available) {
    }
}
