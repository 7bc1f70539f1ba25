package t1;

import java.util.ArrayList;
import java.util.List;

/**
 * An R8-named paging holder of accumulated page events: a.b() is the list of them.
 */
public final class e0_2 {
    public final Events a = new Events();

    public static final class Events {
        public final List<Object> events = new ArrayList<>();

        public List<Object> b() {
            return events;
        }
    }
}
