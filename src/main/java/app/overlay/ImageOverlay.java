package app.overlay;

/**
 * Flag constants read by the drag listeners.
 */
public final class ImageOverlay {
    public static final int FLAG_NONE = 0;

    private ImageOverlay() {
    }
}
