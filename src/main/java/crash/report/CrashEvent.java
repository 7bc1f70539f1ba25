package crash.report;

/**
 * Crashlytics report: one event of a session (a crash or a recorded exception) - when it happened,
 * its type, and its parts as the report encoders write them.
 */
public final class CrashEvent {
    public final long timestamp;
    public final String type;
    public final Object app;
    public final Object device;
    public final LogContent log;
    public final AssignmentsBase rollouts;

    public CrashEvent(long timestamp, String type, Object app, Object device, LogContent log, AssignmentsBase rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }
}
