package comparators;

import java.io.File;
import java.util.Comparator;

import app.persistence.ClipboardItem;

/**
 * R8-merged comparator lambdas, chosen by kind: 3 orders files newest first (last modified), 4 orders
 * event files by name, oldest first (their names grow with time) (CrashEventStore); 6 orders
 * clipboard entries newest first (SortClipboardEntriesJob).
 */
public final class OrderingComparator implements Comparator {
    public final int kind;

    public OrderingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 3:
                return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
            case 4:
                return ((File) first).getName().compareTo(((File) second).getName());
            default:
                return Long.compare(((ClipboardItem) second).timestamp, ((ClipboardItem) first).timestamp);
        }
    }
}
