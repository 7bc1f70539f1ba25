package app.tasks3;

import com.teldavo.lantelix.ui.activities.PhraseEditorActivity;

/**
 * Holds the phrase editor activity and has no behavior of its own.
 */
public final class PhraseEditorHolder {
    public final PhraseEditorActivity activity;
    /** The same activity, under the name the settings sheet writes its switch flags through. */
    public final PhraseEditorActivity settings;

    public PhraseEditorHolder(PhraseEditorActivity phraseEditorActivity) {
        super();
        this.activity = phraseEditorActivity;
        this.settings = phraseEditorActivity;
    }
}
