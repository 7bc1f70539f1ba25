package fragments;

import androidx.fragment.app.FragmentManager;

/** FragmentManager's logging switch under the name the code uses. */
public final class FragmentManagerLogger {
    private FragmentManagerLogger() {
    }

    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
