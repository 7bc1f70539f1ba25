package crash.report;

/** Crashlytics report: the log of an event. */
public abstract class LogContent {
}
