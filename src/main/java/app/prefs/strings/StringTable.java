package app.prefs.strings;

/** String constants R8 gathered here. */
public final class StringTable {
    /** The intent action of the support mail (a mailto: Uri goes with it). */
    public static final String FEEDBACK_INTENT_ACTION = "android.intent.action.SENDTO";

    private StringTable() {
    }
}
