package app.texts.adapter;

/** Texts of the home list adapter: the parameter name its null check reports. */
public final class AdapterTexts {
    public static final String PARAMETER_LABEL = "keywords";

    private AdapterTexts() {
    }
}
