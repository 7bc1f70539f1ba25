/*
 * Maps a list position to a stable long id and back, for use as a selection key provider. The
 * `kind` field decides where the list comes from: kinds 0 to 2 read `SimplePhraseModel` items from
 * a `PhraseListAdapter`, and any other kind reads `ClipboardItem` items from a
 * `ClipboardFragment`'s `clipboardHistoryAdapter`. The overridden `d` and `e` only forward to
 * `getKeyAt` and `getPositionOf`. Both of those read the adapter's list through `n()` on every
 * call, so each answer reflects the list the adapter holds at that moment.
 */
package app.actions;

import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import com.teldavo.lantelix.ui.fragments.ClipboardFragment;

import app.home.PhraseListAdapter;
import app.persistence.ClipboardItem;
import app.paging.diff.j3_2;
import app.paging.diff.u0_2;

public final class AdapterIdLookup extends g2.c_2 {
    /**
     * Kinds 0, 1 and 2 require `target` to be a `PhraseListAdapter`, and every other kind requires
     * a `ClipboardFragment`. A mismatch throws `ClassCastException` at the first lookup, not in
     * the constructor.
     */
    public final int kind;
    public final Object target;

    public AdapterIdLookup(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The clipboard list's key provider (the kind for a ClipboardFragment target). */
    public AdapterIdLookup(ClipboardFragment fragment) {
        // Kind 3 reaches only the default branches, which cast `target` to `ClipboardFragment`, so
        // this constructor always gives the clipboard lookup.
        this(3, fragment);
    }

    @Override
    public final Long d(int position) {
        // All four branches do the same thing: the key comes from `getKeyAt`, boxed as a `Long`.
        switch (kind) {
            case 0:
                return getKeyAt(position);
            case 1:
                return getKeyAt(position);
            case 2:
                return getKeyAt(position);
            default:
                return getKeyAt(position);
        }
    }

    @Override
    public final int e(Object key) {
        switch (kind) {
            case 0:
                // The key is cast to `Number`, so any numeric box works, but a non-numeric key
                // throws `ClassCastException`.
                return getPositionOf(((Number) key).longValue());
            case 1:
                return getPositionOf(((Number) key).longValue());
            case 2:
                return getPositionOf(((Number) key).longValue());
            default:
                return getPositionOf(((Number) key).longValue());
        }
    }

    public final Long getKeyAt(int position) {
        // When the item at the position is null, the key is -1. For example, a phrase with id 7 at
        // position 2 gives 7, and a null slot at position 2 gives -1.
        long missing = -1L;
        switch (kind) {
            case 0: {
                SimplePhraseModel model = (SimplePhraseModel) ((PhraseListAdapter) target).n().get(position);
                return model != null ? model.getId() : missing;
            }
            case 1: {
                SimplePhraseModel model = (SimplePhraseModel) ((PhraseListAdapter) target).n().get(position);
                return model != null ? model.getId() : missing;
            }
            case 2: {
                SimplePhraseModel model = (SimplePhraseModel) ((PhraseListAdapter) target).n().get(position);
                return model != null ? model.getId() : missing;
            }
            default: {
                // The default branch reads the clipboard adapter's list instead and returns
                // `ClipboardItem.id`.
                j3_2 historyAdapter = ((ClipboardFragment) target).clipboardHistoryAdapter;
                ClipboardItem clipboardItem = (ClipboardItem) historyAdapter.n().get(position);
                return clipboardItem != null ? clipboardItem.id : missing;
            }
        }
    }

    public final int getPositionOf(long id) {
        // `found` stays null when no item has the requested id.
        Object found = null;
        switch (kind) {
            case 0: {
                u0_2 snapshot = ((PhraseListAdapter) target).n();
                // The list is scanned in order, and the loop stops at the first item whose id
                // matches. If several items share an id, only the earliest one is chosen. Null
                // items are skipped.
                for (Object item : snapshot) {
                    SimplePhraseModel model = (SimplePhraseModel) item;
                    if (model != null && model.getId() == id) {
                        found = item;
                        break;
                    }
                }
                // The position is the index of the matched object as `indexOf` finds it. For
                // example, with ids [4, 7, 9], id 7 matches the second item and gives 1. When
                // nothing matches, `indexOf` is called with null.
                return snapshot.indexOf((SimplePhraseModel) found);
            }
            case 1: {
                u0_2 snapshot = ((PhraseListAdapter) target).n();
                for (Object item : snapshot) {
                    SimplePhraseModel model = (SimplePhraseModel) item;
                    if (model != null && model.getId() == id) {
                        found = item;
                        break;
                    }
                }
                return snapshot.indexOf((SimplePhraseModel) found);
            }
            case 2: {
                u0_2 snapshot = ((PhraseListAdapter) target).n();
                for (Object item : snapshot) {
                    SimplePhraseModel model = (SimplePhraseModel) item;
                    if (model != null && model.getId() == id) {
                        found = item;
                        break;
                    }
                }
                return snapshot.indexOf((SimplePhraseModel) found);
            }
            default: {
                j3_2 historyAdapter = ((ClipboardFragment) target).clipboardHistoryAdapter;
                u0_2 snapshot = historyAdapter.n();
                // This clipboard scan works the same way as the phrase scans, comparing
                // `ClipboardItem.id`.
                for (Object item : snapshot) {
                    ClipboardItem clipboardItem = (ClipboardItem) item;
                    if (clipboardItem != null && clipboardItem.id == id) {
                        found = item;
                        break;
                    }
                }
                return snapshot.indexOf((ClipboardItem) found);
            }
        }
    }
}
