package crash.report;

/** Crashlytics report: the user of a session. */
public abstract class IdentifierData {
}
