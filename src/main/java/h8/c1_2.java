package h8;

import android.os.Bundle;

/**
 * Tasker plug-in helper (TaskerPlugin.hostSupports) under the name R8 gave it: whether the host
 * that sent the extras announced the given capability flag in its capabilities extra.
 */
public final class c1_2 {
    public static final String EXTRA_HOST_CAPABILITIES = "net.dinglisch.android.tasker.extras.HOST_CAPABILITIES";

    private c1_2() {
    }

    /** Flag 4 is EXTRA_HOST_CAPABILITY_CONDITION_RETURN_VARIABLES. */
    public static boolean e(int capabilityFlag, Bundle extras) {
        if (extras == null || !extras.containsKey(EXTRA_HOST_CAPABILITIES)) {
            return false;
        }
        return (extras.getInt(EXTRA_HOST_CAPABILITIES, 0) & capabilityFlag) > 0;
    }
}
