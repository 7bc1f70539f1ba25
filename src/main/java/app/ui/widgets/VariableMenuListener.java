package app.ui.widgets;

/** The listener of an editor's variable menu (VariableMenuView.listener). */
public interface VariableMenuListener extends VariableClickListener {
}
