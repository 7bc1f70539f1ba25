package crash.report;

/** Crashlytics report: the session's user identifier (the AutoValue form). */
public final class IdentifierBase extends IdentifierData {
    public final String identifier;

    public IdentifierBase(String identifier) {
        this.identifier = identifier;
    }
}
