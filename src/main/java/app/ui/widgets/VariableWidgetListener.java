package app.ui.widgets;

/** The variable menu listener as app.tasks3.VariableInsertListener declares it. */
public interface VariableWidgetListener extends VariableMenuListener {
}
