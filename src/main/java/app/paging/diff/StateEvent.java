package app.paging.diff;

/**
 * A change of a paged list's load states only (paging's PageEvent.LoadStateUpdate).
 */
public class StateEvent extends PagingEvent {
    public final t1.z0_2 sourceStates;
    public final t1.z0_2 loadStates;

    public StateEvent(t1.z0_2 sourceStates, t1.z0_2 loadStates) {
        this.sourceStates = sourceStates;
        this.loadStates = loadStates;
    }
}
