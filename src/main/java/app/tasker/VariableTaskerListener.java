package app.tasker;

/**
 * The Tasker side of app.tasks3.VariableInsertListener: it is what the Tasker variable chooser
 * dialogs hold as their listener.
 */
public interface VariableTaskerListener extends OverflowMenu {
}
