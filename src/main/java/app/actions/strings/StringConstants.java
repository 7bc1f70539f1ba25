package app.actions.strings;

/** Texts of the app.actions coroutine bodies. */
public final class StringConstants {
    /** The message of a coroutine body resumed in a state it never suspends in. */
    public static final String INVALID_STATE_MESSAGE = "call to 'resume' before 'invoke' with coroutine";

    private StringConstants() {
    }
}
