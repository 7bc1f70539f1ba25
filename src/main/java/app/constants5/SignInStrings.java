package app.constants5;

/** Strings of the Google Drive sign-in. */
public final class SignInStrings {
    /**
     * The Drive scope asked for next to email and drive.file: the app-data folder the sync keeps its
     * files in (the same scope the sync settings sign-in options add).
     */
    public static final String extraScope = "https://www.googleapis.com/auth/drive.appdata";

    private SignInStrings() {
    }
}
