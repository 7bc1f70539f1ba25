package crash.report;

/** Crashlytics report: a stack frame of a thread (CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame). */
public abstract class FrameBase {
}
