/*
 * Turns fingerprint-sensor swipes into toggles of the service's search overlay, filtered by the
 * user's chosen direction. Each of the four platform swipe codes (right 1, left 2, up 4, down 8)
 * is paired with one preference value (0, 1, 2, 3). A stored value of 4 lets every swipe through,
 * and any other pairing returns without effect. Preferences and the overlay are read from the
 * service on each gesture, and both must be initialized before a matching swipe arrives.
 */
package app.accessibility;

import android.accessibilityservice.FingerprintGestureController;

import app.overlay.OverlayController;
import app.prefs.AppPreferences;
import com.teldavo.lantelix.core.LantelixAccessibilityService;
import helpers.KotlinExtensions;

public final class FingerprintGestureListener extends FingerprintGestureController.FingerprintGestureCallback {
    /**
     * Only the service's userPreferences and overlayInterfaceManager fields are used, and both are
     * read fresh for each gesture.
     */
    public final LantelixAccessibilityService service;

    public FingerprintGestureListener(LantelixAccessibilityService serv) {
        this.service = serv;
    }

    @Override
    public void onGestureDetectionAvailabilityChanged(boolean available) {
    }

    @Override
    public void onGestureDetected(int gesture) {
        // Example: a swipe up (code 4) with the preference at 2 toggles the overlay; at 4 it also
        // toggles; at 0 it returns with nothing done.
        switch (gesture) {
            // Right swipe, paired with preference value 0.
            case 1: {
                final AppPreferences preferences = this.service.userPreferences;
                if (preferences != null) {
                    // A matching value goes straight to the toggle. Any other value is read again
                    // from the service and must equal 4, the value that accepts every direction.
                    if (preferences.getFingerprintDirection() != 0) {
                        // The second read goes back to the service field, so a preferences object
                        // replaced in between is the one checked for 4.
                        final AppPreferences recheckedPreferences = this.service.userPreferences;
                        if (recheckedPreferences == null) {
                            KotlinExtensions.throwUninitialized("userPreferences");
                            throw null;
                        }
                        if (recheckedPreferences.getFingerprintDirection() != 4) {
                            return;
                        }
                    }
                    final OverlayController overlay = this.service.overlayInterfaceManager;
                    if (overlay != null) {
                        overlay.toggleSearch();
                        return;
                    }
                    // A missing overlay after the direction check passes is reported as an
                    // uninitialized-property error, which ends the gesture handling.
                    KotlinExtensions.throwUninitialized("overlayInterfaceManager");
                    throw null;
                }
                // Preferences missing at the first read are reported the same way, before any
                // direction is compared.
                KotlinExtensions.throwUninitialized("userPreferences");
                throw null;
            }
            // Left swipe, paired with preference value 1; otherwise only 4 lets it through.
            case 2: {
                final AppPreferences preferences = this.service.userPreferences;
                if (preferences != null) {
                    if (preferences.getFingerprintDirection() != 1) {
                        final AppPreferences recheckedPreferences = this.service.userPreferences;
                        if (recheckedPreferences == null) {
                            KotlinExtensions.throwUninitialized("userPreferences");
                            throw null;
                        }
                        if (recheckedPreferences.getFingerprintDirection() != 4) {
                            return;
                        }
                    }
                    final OverlayController overlay = this.service.overlayInterfaceManager;
                    if (overlay != null) {
                        overlay.toggleSearch();
                        return;
                    }
                    KotlinExtensions.throwUninitialized("overlayInterfaceManager");
                    throw null;
                }
                KotlinExtensions.throwUninitialized("userPreferences");
                throw null;
            }
            // Swipe up, paired with preference value 2; otherwise only 4 lets it through.
            case 4: {
                final AppPreferences preferences = this.service.userPreferences;
                if (preferences != null) {
                    if (preferences.getFingerprintDirection() != 2) {
                        final AppPreferences recheckedPreferences = this.service.userPreferences;
                        if (recheckedPreferences == null) {
                            KotlinExtensions.throwUninitialized("userPreferences");
                            throw null;
                        }
                        if (recheckedPreferences.getFingerprintDirection() != 4) {
                            return;
                        }
                    }
                    final OverlayController overlay = this.service.overlayInterfaceManager;
                    if (overlay != null) {
                        overlay.toggleSearch();
                        return;
                    }
                    KotlinExtensions.throwUninitialized("overlayInterfaceManager");
                    throw null;
                }
                KotlinExtensions.throwUninitialized("userPreferences");
                throw null;
            }
            // Swipe down, paired with preference value 3; otherwise only 4 lets it through.
            case 8: {
                final AppPreferences preferences = this.service.userPreferences;
                if (preferences != null) {
                    if (preferences.getFingerprintDirection() != 3) {
                        final AppPreferences recheckedPreferences = this.service.userPreferences;
                        if (recheckedPreferences == null) {
                            KotlinExtensions.throwUninitialized("userPreferences");
                            throw null;
                        }
                        if (recheckedPreferences.getFingerprintDirection() != 4) {
                            return;
                        }
                    }
                    final OverlayController overlay = this.service.overlayInterfaceManager;
                    if (overlay != null) {
                        overlay.toggleSearch();
                        return;
                    }
                    KotlinExtensions.throwUninitialized("overlayInterfaceManager");
                    throw null;
                }
                KotlinExtensions.throwUninitialized("userPreferences");
                throw null;
            }
            // Any other gesture code, such as a combined or unknown swipe, is ignored and never
            // reads the preferences.
            default: {}
        }
    }
}
