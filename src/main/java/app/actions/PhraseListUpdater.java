/*
 * A one-argument callback that takes a list of `TaskerUserVarEntity` values and replaces the
 * adapter's `keywords` with their names, in the same order. Both values of `kind` run identical
 * code, so the field only selects between two equal branches.
 */
package app.actions;

import app.home.PhraseListAdapter;
import app.persistence.TaskerUserVarEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PhraseListUpdater extends Lambda implements db.l_2 {
    public final int kind;
    /**
     * This is the adapter whose `keywords` field each call overwrites.
     */
    public final PhraseListAdapter adapter;

    public PhraseListUpdater(PhraseListAdapter adapter, int kind) {
        super(1);
        this.kind = kind;
        this.adapter = adapter;
    }

    public final void updateList(List list) {
        switch (kind) {
            case 0: {
                // A new list is built on each call, so the adapter never shares a list with an
                // earlier update.
                ArrayList names = new ArrayList(lb.e_2.g0(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Every element must be a `TaskerUserVarEntity`. Any other type throws
                    // `ClassCastException`, and a null element throws `NullPointerException`. For
                    // example, entities named "a" and "b" give ["a", "b"].
                    names.add(((TaskerUserVarEntity) iterator.next()).name);
                }
                // Only the reference is swapped, and nothing in this method asks the adapter to
                // redraw.
                this.adapter.keywords = names;
                return;
            }
            default: {
                ArrayList names = new ArrayList(lb.e_2.g0(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    names.add(((TaskerUserVarEntity) iterator.next()).name);
                }
                this.adapter.keywords = names;
                return;
            }
        }
    }

    @Override
    public final Object k(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                updateList((List) value);
                return unit;
            default:
                updateList((List) value);
                return unit;
        }
    }
}
