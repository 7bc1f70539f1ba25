package crash.report;

/** Crashlytics report: the signal of a native crash. */
public abstract class SearchFlow {
}
