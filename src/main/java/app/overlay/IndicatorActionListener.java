package app.overlay;

import android.content.ClipData;
import android.view.View;

import app.expansion.IndicatorPrefs;
import app.premium2.AppUtilsKt;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

/**
 * Row clicks of the phrase-list picker. The constructor argument order picks the mode:
 * (overlay, holder) inserts the row's item into the field, (holder, overlay) copies it.
 */
public final class IndicatorActionListener implements View.OnClickListener {
    public final int mode;
    public final PhraseListOverlay overlay;
    public final ClipboardViewHolder2 holder;

    public IndicatorActionListener(PhraseListOverlay overlay, ClipboardViewHolder2 holder) {
        this.mode = 0;
        this.overlay = overlay;
        this.holder = holder;
    }

    public IndicatorActionListener(ClipboardViewHolder2 holder, PhraseListOverlay overlay) {
        this.mode = 1;
        this.holder = holder;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // The list tag holds the typed shortcut's field state while the picker is shown.
                Object tag = overlay.phrasesList.getTag();
                if (!(tag instanceof IndicatorPrefs) || holder.item == null) {
                    return;
                }
                IndicatorPrefs fieldState = (IndicatorPrefs) tag;
                SimplePhraseModel model = fieldState.phraseModel;
                if (model != null && overlay.listener != null) {
                    overlay.listener.expandPhraseModel(model, holder.item, fieldState);
                }
                return;
            }
            default: {
                ClipData clip = ClipData.newPlainText("com.example.lantelix", holder.parsePhrase());
                overlay.clipboardManager.setPrimaryClip(clip);
                AppUtilsKt.showCopiedToast(overlay.context);
                overlay.execute();
                return;
            }
        }
    }
}
