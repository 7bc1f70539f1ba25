/*
 * Opens an editor for the ExpansionResult tagged on a long-pressed view in a PhrasePreviewOverlay.
 * Action sources go to ActionsEditorActivity under PHRASE_ID_BUNDLE_KEY, and all other sources go
 * to PhraseEditorActivity under PHRASE_ITEM_ID, each with FLAG_ACTIVITY_NEW_TASK (268435456). The
 * overlay's execute runs only after one of these editors starts.
 */
package app.overlay;

import android.content.Intent;
import android.view.View;

import app.persistence.ClipboardSource;

import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;
import com.teldavo.lantelix.ui.activities.PhraseEditorActivity;

import app.expansion.ExpansionResult;

public final class PhraseLongClickListener2 implements View.OnLongClickListener {
    public final PhrasePreviewOverlay owner;

    public PhraseLongClickListener2(PhrasePreviewOverlay phrasePreviewOverlay) {
        this.owner = phrasePreviewOverlay;
    }

    @Override
    public final boolean onLongClick(View view) {
        PhrasePreviewOverlay overlay = this.owner;
        g6.p_2.s(overlay, "this$0");
        if (view.getTag() != null) {
            ExpansionResult suggestion = (ExpansionResult) view.getTag();
            // No tag, a null result or a missing source leaves the overlay untouched.
            if (suggestion != null) {
                ClipboardSource clipboardSource = suggestion.source;
                if (clipboardSource != null) {
                    if (clipboardSource.isAction) {
                        Intent actionIntent = new Intent(overlay.context, ActionsEditorActivity.class);
                        actionIntent.putExtra("PHRASE_ID_BUNDLE_KEY", clipboardSource.id);
                        actionIntent.setFlags(268435456);
                        overlay.context.startActivity(actionIntent);
                    } else {
                        Intent actionIntent2 = new Intent(overlay.context, PhraseEditorActivity.class);
                        actionIntent2.putExtra("PHRASE_ITEM_ID", clipboardSource.id);
                        actionIntent2.setFlags(268435456);
                        overlay.context.startActivity(actionIntent2);
                    }
                    overlay.execute();
                }
            }
        }
        // Returns true in every case, so the long press counts as handled even when no editor
        // opened.
        return true;
    }
}
