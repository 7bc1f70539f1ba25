package app.texts.clipboard;

/** Texts of the clipboard diff callback: the parameter name its null check reports. */
public final class ClipboardDiffTexts {
    public static final String PARAMETER_LABEL = "oldItem";

    private ClipboardDiffTexts() {
    }
}
