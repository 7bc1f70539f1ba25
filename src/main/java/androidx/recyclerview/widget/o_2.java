package androidx.recyclerview.widget;

import java.util.List;

/**
 * DiffUtil's DiffResult (a copy, R8-named), built from the diagonals of matching items (n_2, sorted
 * by position): a(oldPosition) is where that old item is in the new list, or -1 when it was
 * removed (moves are not detected).
 */
public final class o_2 {
    public final DiffUtil.Callback callback;
    public final List<n_2> diagonals;
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;

    public o_2(DiffUtil.Callback callback, List diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
        this.callback = callback;
        this.diagonals = (List<n_2>) diagonals;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
    }

    public int a(int oldPosition) {
        for (n_2 diagonal : diagonals) {
            if (oldPosition >= diagonal.x && oldPosition < diagonal.endX()) {
                return diagonal.y + (oldPosition - diagonal.x);
            }
        }
        return -1;
    }
}
