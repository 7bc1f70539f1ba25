package crash.report;

/** Crashlytics report: the details of an app process. */
public abstract class ProcessDetailsBase {
}
