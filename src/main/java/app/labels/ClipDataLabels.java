package app.labels;

/** Expression labels of the null checks on ClipData values. */
public final class ClipDataLabels {
    public static final String CLIP_DATA_MESSAGE = "getClip(...)";

    private ClipDataLabels() {
    }
}
