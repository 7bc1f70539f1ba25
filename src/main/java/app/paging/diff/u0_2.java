package app.paging.diff;

import androidx.paging.ItemSnapshotList;

import java.util.AbstractList;

/**
 * androidx.paging.ItemSnapshotList under its R8 name: the items a paged adapter shows now (null
 * for placeholders), as a read-only list.
 */
public final class u0_2 extends AbstractList<Object> {
    public final ItemSnapshotList<?> snapshot;

    public u0_2(ItemSnapshotList<?> snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public Object get(int index) {
        return snapshot.get(index);
    }

    @Override
    public int size() {
        return snapshot.size();
    }
}
