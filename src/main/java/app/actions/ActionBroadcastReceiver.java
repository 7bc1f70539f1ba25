package app.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Every broadcast is ignored. The static helpers only delegate and throw NullPointerException on a
 * null receiver.
 */
public final class ActionBroadcastReceiver extends BroadcastReceiver {
    public static boolean stringEquals(String s, Object o) {
        return s.equals(o);
    }

    public static String getAction(Intent intent) {
        return intent.getAction();
    }

    public static int stringHashCode(String s) {
        return s.hashCode();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {}
}
