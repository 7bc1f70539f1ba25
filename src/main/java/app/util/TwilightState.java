package app.util;

/** The last computed day/night state and when it must be computed again (ms since the epoch). */
public final class TwilightState {
    public boolean isNight;
    public long nextUpdate;
}
