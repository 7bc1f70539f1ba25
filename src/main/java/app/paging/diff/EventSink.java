package app.paging.diff;

/**
 * Where a paged list's UI sends its commands (paging's UiReceiver: retry, refresh).
 */
public interface EventSink {
    void retry();

    void refresh();
}
