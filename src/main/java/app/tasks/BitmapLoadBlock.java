package app.tasks;

import android.util.Log;

import java.util.Locale;

/**
 * Play Core's tagged logger (library internal, app.service): formats a message with its arguments
 * and logs it under the tag "PlayCore" with the component name in front.
 */
public final class BitmapLoadBlock {
    public final String component;
    public final int level;

    public BitmapLoadBlock(String component, int level) {
        this.component = component;
        this.level = level;
    }

    private String format(String format, Object... args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + component + " : " + message;
    }

    public void d(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(format, args));
        }
    }

    public void e(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", format(format, args));
        }
    }
}
