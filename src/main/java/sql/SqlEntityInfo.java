package sql;

import java.util.HashSet;
import java.util.Set;

/** The event receiver: the event names it listens for and the controller it forwards them to. */
public final class SqlEntityInfo {
    public final Set<String> eventNames = new HashSet<>();
    public final Object controller;

    public SqlEntityInfo(Object controller) {
        this.controller = controller;
    }
}
