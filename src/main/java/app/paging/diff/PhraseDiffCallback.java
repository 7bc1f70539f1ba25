/*
 * Compares items of two PageView-backed lists by position for the diff in DiffComputation. a and b
 * fetch both items, return true when they are the same reference, and otherwise dispatch on the
 * comparator's kind. Kind 0 and any unknown kind cast both items to SimplePhraseModel, while kinds
 * 1 and 2 cast them to ListItem, so items of the other type throw ClassCastException. b decides
 * whether two positions hold the same item, and a decides whether their contents match.
 */
package app.paging.diff;

import callbacks.ItemComparator;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import models.ListItem;

public final class PhraseDiffCallback extends com.google.android.gms.internal.auth.n_2 {
    public final PageList oldList;
    public final PageList newList;
    public final com.google.android.gms.internal.play_billing.g3_2 comparator;
    public final int oldSize;
    public final int newSize;

    public PhraseDiffCallback(PageList oldList, PageList newList, com.google.android.gms.internal.play_billing.g3_2 comparator, int oldSize, int newSize) {
        this.oldList = oldList;
        this.newList = newList;
        this.comparator = comparator;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public final boolean a(int oldItemPosition, int newItemPosition) {
        Object oldItem = ((PageView) this.oldList).getItem(oldItemPosition);
        Object newItem = ((PageView) this.newList).getItem(newItemPosition);
        if (oldItem == newItem) {
            return true;
        }
        ItemComparator callback = (ItemComparator) this.comparator;
        switch (callback.kind) {
            case 0:
                return callback.samePhraseContents((SimplePhraseModel) oldItem, (SimplePhraseModel) newItem);
            case 1:
                return callback.sameItemContents((ListItem) oldItem, (ListItem) newItem);
            case 2:
                return callback.sameItemContents((ListItem) oldItem, (ListItem) newItem);
            default:
                return callback.samePhraseContents((SimplePhraseModel) oldItem, (SimplePhraseModel) newItem);
        }
    }

    @Override
    public final boolean b(int oldItemPosition, int newItemPosition) {
        Object oldItem = ((PageView) this.oldList).getItem(oldItemPosition);
        Object newItem = ((PageView) this.newList).getItem(newItemPosition);
        if (oldItem == newItem) {
            return true;
        }
        ItemComparator callback = (ItemComparator) this.comparator;
        switch (callback.kind) {
            case 0:
                return callback.samePhrase((SimplePhraseModel) oldItem, (SimplePhraseModel) newItem);
            case 1:
                return callback.sameItem((ListItem) oldItem, (ListItem) newItem);
            case 2:
                return callback.sameItem((ListItem) oldItem, (ListItem) newItem);
            default:
                return callback.samePhrase((SimplePhraseModel) oldItem, (SimplePhraseModel) newItem);
        }
    }

    @Override
    public final Object g(int oldItemPosition, int newItemPosition) {
        Object oldItem = ((PageView) this.oldList).getItem(oldItemPosition);
        Object newItem = ((PageView) this.newList).getItem(newItemPosition);
        if (oldItem != newItem) {
            this.comparator.getClass();
            return null;
        }
        return Boolean.TRUE;
    }

    /**
     * Reports the sizes captured at construction, not the current sizes of the lists.
     */
    @Override
    public final int getOldListSize() {
        return this.oldSize;
    }

    @Override
    public final int getNewListSize() {
        return this.newSize;
    }
}
