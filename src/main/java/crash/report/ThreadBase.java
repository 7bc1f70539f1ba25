package crash.report;

/** Crashlytics report: a thread of the crashed process. */
public abstract class ThreadBase {
}
