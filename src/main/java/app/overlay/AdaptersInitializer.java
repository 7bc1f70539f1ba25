/*
 * Creates the overlay windows of an OverlayController from its context and one OverlayCallback,
 * packaged as a Runnable so the work can be posted and run later. The switchId chosen at
 * construction picks the set: 0 fills the preview, inline suggestion, indicator, picker and phrase
 * list overlays, and any other value fills only searchWindow with a new OverlayState.
 */
package app.overlay;

import android.content.Context;

import app.callbacks.OverlayCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AdaptersInitializer implements Runnable {

    /**
     * Only 0 is tested, so every other value takes the search-window branch.
     */
    public final int switchId;

    public final OverlayController owner;

    public final OverlayCallback accessibilityService;

    public AdaptersInitializer(OverlayController owner, OverlayCallback accessibilityService, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
        this.accessibilityService = accessibilityService;
    }

    @Override
    public void run() {
        int switchId = this.switchId;
        OverlayCallback callback = this.accessibilityService;
        OverlayController manager = this.owner;
        Context context;
        switch(switchId) {
            case 0:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                context = manager.context;
                manager.previewWindow = new PhrasePreviewOverlay(context, callback);
                manager.inlineSuggestions = new SuggestionOverlay(context, callback);
                manager.indicatorWindow = new IndicatorOverlay(context, callback);
                manager.pickerWindow = new FloatingIndicatorOverlay(context, callback);
                manager.phraseSuggestions = new PhraseListOverlay(context, callback);
                break;
            default:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                manager.searchWindow = new OverlayState(manager.context, callback);
        }

    }
}
