package t1;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;

/**
 * paging's LoadStates under its R8 name (the refresh, prepend and append states of a paged list),
 * holding the real LoadStates.
 */
public final class z0_2 {
    public final LoadStates states;

    public z0_2() {
        this(new LoadStates(new LoadState.NotLoading(false), new LoadState.NotLoading(false), new LoadState.NotLoading(false)));
    }

    public z0_2(LoadStates states) {
        this.states = states;
    }
}
