package settings;

/** Crashlytics' settings as the event store reads them: how many events a session keeps. */
public final class SettingsProvider {
    private final SessionSettings sessionSettings;

    public SettingsProvider(int maxEvents) {
        this.sessionSettings = new SessionSettings(new EventLimits(maxEvents));
    }

    public SessionSettings getSessionSettings() {
        return sessionSettings;
    }

    public static final class SessionSettings {
        public final EventLimits eventLimits;

        public SessionSettings(EventLimits eventLimits) {
            this.eventLimits = eventLimits;
        }
    }

    public static final class EventLimits {
        public final int maxEvents;

        public EventLimits(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }
}
