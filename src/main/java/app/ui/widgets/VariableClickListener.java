package app.ui.widgets;

/**
 * Receives a variable picked in an editor's variable menu; implemented by
 * app.tasks3.VariableInsertListener (through VariableMenuListener), which inserts it.
 */
public interface VariableClickListener {
}
