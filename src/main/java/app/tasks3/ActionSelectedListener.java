package app.tasks3;

import app.accessibility.LantelixAction;

/**
 * Receives the action picked in the action selection dialog. The actions editor implements it;
 * the dialog keeps its host under this type.
 */
public interface ActionSelectedListener {
    void onActionAdded(LantelixAction action);
}
