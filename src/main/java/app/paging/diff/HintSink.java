package app.paging.diff;

/**
 * Where a paged list's UI reports what it shows (paging's HintReceiver: the viewport hints).
 */
public interface HintSink {
    void accessHint(Object viewportHint);
}
