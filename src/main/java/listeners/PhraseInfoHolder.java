package listeners;

/**
 * The editor screen behind a phrase info sheet (PhraseInfoBottomSheetDialog.phraseInfo): it takes
 * the sheet's notes as an EditorListener.
 */
public interface PhraseInfoHolder extends app.ui.listeners.EditorListener {
}
