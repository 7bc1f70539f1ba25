/*
 * Replays paging events into a page deque, with placeholder counts and the latest load states, so
 * snapshot can rebuild the current state as one event. Insert and state events copy their source
 * states into hintTracker through D and store loadStates. Drop events record DROPPED for their
 * direction through E. Direction ordinal 0 replaces everything, 1 works on the front and 2 on the
 * back.
 */
package app.paging.diff;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class PageAccumulator {
    public final sa.j_2 pages = new sa.j_2();
    public int placeholdersBefore;
    public int placeholdersAfter;
    public t1.z0_2 loadStates;
    public final h.d_2 hintTracker = new h.d_2(11);
    public boolean initialized;

    public final void processEvent(PagingEvent event) {
        ib.b_2 it;
        g6.p_2.s(event, "event");
        // Any event, including a state-only one, marks this initialized. Until then snapshot
        // returns EmptyList.INSTANCE.
        this.initialized = true;
        boolean isInsert = event instanceof InsertEvent;
        sa.j_2 pages2 = this.pages;
        h.d_2 hints = this.hintTracker;
        if (isInsert) {
            InsertEvent insertEvent = (InsertEvent) event;
            hints.D(insertEvent.sourceStates);
            this.loadStates = insertEvent.loadStates;
            int ordinal = insertEvent.direction.ordinal();
            int placeholdersAfter2 = insertEvent.placeholdersAfter;
            List list = insertEvent.pages;
            // Ordinal 0 discards all pages and sets both placeholder counts; ordinals 1 and 2
            // update only the count on their own side.
            if (ordinal == 0) {
                pages2.clear();
                this.placeholdersAfter = placeholdersAfter2;
                this.placeholdersBefore = insertEvent.placeholdersBefore;
                pages2.addAll(list);
            } else if (ordinal == 1) {
                this.placeholdersBefore = insertEvent.placeholdersBefore;
                // Pushing with addFirst from the last index down to 0 keeps the new pages in
                // order: [p1, p2] added ahead of [q] gives [p1, p2, q].
                it = new ib.a_2(list.size() - 1, 0, -1).iterator();
                while (it.x) {
                    pages2.addFirst(list.get(it.a()));
                }
            } else if (ordinal == 2) {
                this.placeholdersAfter = placeholdersAfter2;
                pages2.addAll(list);
            }
        } else if (event instanceof DropEvent) {
            DropEvent dropEvent = (DropEvent) event;
            hints.E(dropEvent.direction, LoadStateUpdate.DROPPED);
            int ordinal = dropEvent.direction.ordinal();
            int count = dropEvent.placeholders;
            // Only front and back drops are accepted, and pageCount() pages are removed from that
            // end. Any other direction throws IllegalArgumentException after E has already
            // recorded it.
            if (ordinal == 1) {
                this.placeholdersBefore = count;
                int dropped = dropEvent.pageCount();
                for (int index = 0; index < dropped; index++) {
                    pages2.removeFirst();
                }
            } else if (ordinal != 2) {
                throw new IllegalArgumentException("Page drop type must be prepend or append");
            } else {
                this.placeholdersAfter = count;
                int dropped = dropEvent.pageCount();
                for (int index = 0; index < dropped; index++) {
                    pages2.removeLast();
                }
            }
        } else if (event instanceof StateEvent) {
            StateEvent stateEvent = (StateEvent) event;
            hints.D(stateEvent.sourceStates);
            this.loadStates = stateEvent.loadStates;
        }
    }

    public final List snapshot() {
        if (!this.initialized) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList2 = new ArrayList();
        t1.z0_2 loadStates2 = this.hintTracker.I();
        sa.j_2 pages2 = this.pages;
        // Once initialized, the result always holds exactly one event. It is an insert built by
        // d9.d_2.p from the pages, both counts and both load states, or a StateEvent when no pages
        // remain.
        if (!pages2.isEmpty()) {
            InsertEvent shared = InsertEvent.DEFAULT;
            arrayList2.add(d9.d_2.p(sa.o_2.I0(pages2), this.placeholdersBefore, this.placeholdersAfter, loadStates2, this.loadStates));
        } else {
            arrayList2.add(new StateEvent(loadStates2, this.loadStates));
        }
        return arrayList2;
    }
}
