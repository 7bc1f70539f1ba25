package crash.report;

/** Crashlytics report: the operating system of a session. */
public abstract class DeviceData {
}
