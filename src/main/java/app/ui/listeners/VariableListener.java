package app.ui.listeners;

/** Inserts a picked variable into an editor screen's current text field. */
public interface VariableListener extends listeners.PhraseInfoHolder {
    void insertVariable(String variable);
}
