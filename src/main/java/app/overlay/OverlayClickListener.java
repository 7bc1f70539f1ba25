package app.overlay;

import android.view.View;

import java.util.List;
import java.util.Random;

import app.expansion.IndicatorPrefs;
import app.persistence.PhraseListItem;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

/**
 * Buttons of the phrase-list picker: kind 0 hides the window, kind 1 inserts a randomly chosen
 * item of the list.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public final PhraseListOverlay overlay;
    public final int kind;
    public final Random random = new Random();

    public OverlayClickListener(PhraseListOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                overlay.execute();
                return;
            default: {
                List phrases = overlay.getPhrases();
                Object tag = overlay.phrasesList.getTag();
                if (phrases == null || phrases.isEmpty() || !(tag instanceof IndicatorPrefs)) {
                    return;
                }
                IndicatorPrefs fieldState = (IndicatorPrefs) tag;
                SimplePhraseModel model = fieldState.phraseModel;
                PhraseListItem item = (PhraseListItem) phrases.get(random.nextInt(phrases.size()));
                if (model != null && overlay.listener != null) {
                    overlay.listener.expandPhraseModel(model, item, fieldState);
                }
                return;
            }
        }
    }
}
