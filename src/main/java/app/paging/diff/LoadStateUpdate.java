package app.paging.diff;

import androidx.paging.LoadState;

/**
 * The load state a dropped end of a paged list gets (paging's LoadState.NotLoading.Incomplete).
 */
public final class LoadStateUpdate {
    public static final LoadState DROPPED = new LoadState.NotLoading(false);

    private LoadStateUpdate() {
    }
}
