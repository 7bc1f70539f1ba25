package app.comparators;

import java.util.Comparator;

import app.tasks3.AppInfo;

/**
 * Comparator chosen by a kind number, as the app's merged comparator lambdas are. Kind 12 orders
 * apps (AppInfo) by their label, ignoring case, and then by package name so that apps with the
 * same label keep a stable order.
 */
public final class IntComparator implements Comparator<Object> {
    public final int kind;

    public IntComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            default: {
                AppInfo firstApp = (AppInfo) first;
                AppInfo secondApp = (AppInfo) second;
                int byName = String.CASE_INSENSITIVE_ORDER.compare(firstApp.appName.toString(), secondApp.appName.toString());
                if (byName != 0) {
                    return byName;
                }
                return firstApp.packageName.compareTo(secondApp.packageName);
            }
        }
    }
}
