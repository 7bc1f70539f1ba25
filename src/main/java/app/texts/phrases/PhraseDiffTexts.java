package app.texts.phrases;

/** Texts of the phrase diff callback: the parameter name its null check reports. */
public final class PhraseDiffTexts {
    public static final String PARAMETER_LABEL = "newItem";

    private PhraseDiffTexts() {
    }
}
