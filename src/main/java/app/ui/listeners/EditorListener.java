package app.ui.listeners;

/**
 * Receives what a sheet edits for an editor screen (the phrase info sheet's notes); implemented by
 * app.tasks3.VariableInsertListener, which routes the text by its kind.
 */
public interface EditorListener {
}
