package app.compare;

import java.util.Comparator;

import app.tasks3.AppInfo;

/**
 * A merged comparator lambda chosen by a kind number. Kind 14 (LauncherAppsLoader) orders the
 * launcher apps of the app picker by their label, ignoring case, then by package name so that apps
 * with the same label keep a stable order.
 */
public final class DispatchingComparator implements Comparator<Object> {
    public final int kind;

    public DispatchingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            default: {
                AppInfo firstApp = (AppInfo) first;
                AppInfo secondApp = (AppInfo) second;
                int byLabel = String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(firstApp.appName), String.valueOf(secondApp.appName));
                if (byLabel != 0) {
                    return byLabel;
                }
                return firstApp.packageName.compareTo(secondApp.packageName);
            }
        }
    }
}
