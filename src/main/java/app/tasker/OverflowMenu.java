package app.tasker;

/**
 * Listener of the Tasker variable chooser dialogs (their {@code listener} field). The chosen
 * variable goes to the editor through the app.tasks3.VariableInsertListener behind it.
 */
public interface OverflowMenu {
}
