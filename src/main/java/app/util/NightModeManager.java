package app.util;

/**
 * The owner of a night-mode source (AppCompat's delegate): applies the night mode again when the
 * source reports a change.
 */
public interface NightModeManager {
    boolean applyNightMode(boolean allowRecreation, boolean isLocalNightMode);
}
