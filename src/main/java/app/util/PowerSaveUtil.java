package app.util;

import android.os.PowerManager;

/** Whether the device is in battery saver mode. */
public final class PowerSaveUtil {
    private PowerSaveUtil() {
    }

    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager != null && powerManager.isPowerSaveMode();
    }
}
