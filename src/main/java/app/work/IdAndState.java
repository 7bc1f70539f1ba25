/*
 * Pairs a work id with its state as a value type whose equality and hash cover both fields.
 */
package app.work;

import app.sync.WorkState;

import app.sync.LYMb.tOgi;

public final class IdAndState {
    public final String id;
    public final WorkState state;

    /**
     * The state comes first and the id second, the reverse of the field order.
     */
    public IdAndState(WorkState state, String id) {
        g6.p_2.s(id, "id");
        this.id = id;
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) o;
        String str = idAndState.id;
        if (!g6.p_2.h(this.id, str)) {
            return false;
        }
        // States are compared by reference, so equal states must be the same instance.
        return this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        int hash = id.hashCode();
        // The usual 31-multiplier mix: an id hash of 2 and a state hash of 5 give 2 * 31 + 5 = 67.
        return state.hashCode() + (hash * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + id + tOgi.zCWmkSYQF + state + ")";
    }
}
