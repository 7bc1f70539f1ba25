package reporting;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Crashlytics' event file filters, by kind: 2 accepts every event file ("event" prefix), 3 only
 * the events written without the "_" suffix.
 */
public final class EventFileFilter implements FilenameFilter {
    public final int kind;

    public EventFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        if (kind == 3) {
            return name.startsWith("event") && !name.endsWith("_");
        }
        return name.startsWith("event");
    }
}
