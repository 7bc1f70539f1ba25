package crash.report;

/** Crashlytics report: the session's operating system (the AutoValue form). */
public final class DeviceBase extends DeviceData {
    public final int platform;
    public final String detail;
    public final String buildVersion;
    public final boolean jailbroken;

    public DeviceBase(int platform, String detail, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.detail = detail;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
