package crash.report;

/** Crashlytics report: an event's log text (the AutoValue form). */
public final class LogItem extends LogContent {
    public final String content;

    public LogItem(String content) {
        this.content = content;
    }
}
