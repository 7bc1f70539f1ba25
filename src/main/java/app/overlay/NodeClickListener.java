/*
 * Handles taps in a PhrasePreviewOverlay, and the action number chooses what a tap does. Action 0
 * builds a selection from the preview's ExpansionResult and the service's focused node, saves and
 * logs it, and then runs the overlay's execute. Any other action applies the ExpansionResult
 * tagged on the tapped view through the accessibility service and does nothing further.
 */
package app.overlay;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import app.callbacks.OverlayCallback;

import com.teldavo.lantelix.core.LantelixAccessibilityService;

import app.expansion.ExpansionResult;
import app.expansion.IndicatorPrefs;
import expansion.SavedSelection;
import logging.Logger2;

import org.apache.http.impl.client.eEgi.Bqzda;

public final class NodeClickListener implements View.OnClickListener {
    public final int action;
    public final PhrasePreviewOverlay owner;

    public NodeClickListener(PhrasePreviewOverlay suggestionItemInteractionDelegate, int i) {
        this.action = i;
        this.owner = suggestionItemInteractionDelegate;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PhrasePreviewOverlay overlay = this.owner;
                g6.p_2.s(overlay, "this$0");
                // The preview's ExpansionResult is read from the phrase text view's tag, not from
                // the tapped view's.
                Object tag = overlay.phraseText.getTag();
                if (tag != null) {
                    ExpansionResult suggestion = (ExpansionResult) tag;
                    OverlayCallback accessibilityService = overlay.accessibilityService;
                    if (accessibilityService != null) {
                        LantelixAccessibilityService serviceListener = (LantelixAccessibilityService) accessibilityService;
                        IndicatorPrefs indicatorPrefs = suggestion.indicator;
                        String str;
                        // A missing indicator or label gives an empty label, and a missing
                        // indicator gives -1 for both ends. A present indicator passes its own
                        // start and end even when they are null.
                        if (indicatorPrefs == null || (str = indicatorPrefs.label) == null) {
                            str = "";
                        }
                        Integer start = indicatorPrefs != null ? indicatorPrefs.start : -1;
                        IndicatorPrefs indicatorPrefs2 = suggestion.indicator;
                        Integer end = indicatorPrefs2 != null ? indicatorPrefs2.end : -1;
                        // View id and window id come from the node that has focus at tap time, and
                        // both are null when no node has focus.
                        AccessibilityNodeInfo focusedNode = serviceListener.focusedNode;
                        String viewId = focusedNode != null ? focusedNode.getViewIdResourceName() : null;
                        AccessibilityNodeInfo focusedNode2 = serviceListener.focusedNode;
                        Integer windowId = focusedNode2 != null ? Integer.valueOf(focusedNode2.getWindowId()) : null;
                        // The selection is stored on the service before persistSelection runs, and
                        // the log line reads it back from there.
                        serviceListener.savedSelection = new SavedSelection(str, new kotlin.Pair(start, end), viewId, windowId);
                        serviceListener.persistSelection();
                        SavedSelection savedSelection = serviceListener.savedSelection;
                        kotlin.Pair range = savedSelection != null ? savedSelection.range : null;
                        Logger2.log(new StringBuilder(Bqzda.HdqNyGSDJJlNh).append(savedSelection != null ? savedSelection.text : null).append(" between position ").append(range != null ? (Integer) range.getFirst() : null).append(" and ").append(range != null ? (Integer) range.getSecond() : null).toString());
                    }
                }
                // Runs whether or not a selection was saved, so a tap with no tag or no service
                // still executes the overlay.
                overlay.execute();
                return;
            default:
                PhrasePreviewOverlay previewOverlay = this.owner;
                g6.p_2.s(previewOverlay, "this$0");
                // Here the tag comes from the tapped view itself, and a null tag or a missing
                // service makes the tap do nothing.
                if (view.getTag() != null) {
                    ExpansionResult suggestion2 = (ExpansionResult) view.getTag();
                    if (suggestion2 != null) {
                        OverlayCallback accessibilityService2 = previewOverlay.accessibilityService;
                        if (accessibilityService2 != null) {
                            ((LantelixAccessibilityService) accessibilityService2).applySuggestion(suggestion2, false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
