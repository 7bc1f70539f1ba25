/*
 * Compares SimplePhraseModel and ClipboardItem pairs for list diffing, with mode choosing which
 * forced-rebind flag applies. Mode 0 checks AppUtils.forceRebind in the phrase comparisons, mode 1
 * checks ClipboardFragment.forceRebind in the clipboard comparisons, and any other mode compares
 * plainly. d0 and e0 test full equality, while f0 and g0 test ids. While a flag is set, both tests
 * return false in that mode, so every item is treated as changed.
 */
package app.home;

import com.google.android.gms.internal.play_billing.g3_2;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import com.teldavo.lantelix.ui.fragments.ClipboardFragment;

import app.lang.Checks;
import app.persistence.ClipboardItem;
import app.texts.clipboard.ClipboardDiffTexts;
import app.texts.phrases.PhraseDiffTexts;
import app.premium2.AppUtils;

public final class PhraseDiffCallback extends g3_2 {
    /**
     * Fixed at construction; PhraseListAdapter uses 0.
     */
    public final int mode;

    public PhraseDiffCallback(int mode) {
        super();
        this.mode = mode;
    }

    public final boolean d0(SimplePhraseModel oldItem, SimplePhraseModel newItem) {
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter(oldItem, "oldItem");
                Checks.checkNotNullParameter(newItem, "newItem");
                // While a forced rebind is requested, contents never count as the same
                return !AppUtils.forceRebind && Checks.areEqual(oldItem, newItem);
            default:
                Checks.checkNotNullParameter(oldItem, "oldItem");
                Checks.checkNotNullParameter(newItem, "newItem");
                return Checks.areEqual(oldItem, newItem);
        }
    }

    public final boolean e0(ClipboardItem oldItem, ClipboardItem newItem) {
        int mode = this.mode;
        String label = ClipboardDiffTexts.PARAMETER_LABEL;
        switch (mode) {
            case 1:
                Checks.checkNotNullParameter(oldItem, label);
                Checks.checkNotNullParameter(newItem, "newItem");
                // Only mode 1 applies the clipboard flag; phrase mode 0 falls through to plain
                // equality here.
                return !ClipboardFragment.forceRebind && Checks.areEqual(oldItem, newItem);
            default:
                Checks.checkNotNullParameter(oldItem, label);
                Checks.checkNotNullParameter(newItem, "newItem");
                return Checks.areEqual(oldItem, newItem);
        }
    }

    public final boolean f0(SimplePhraseModel oldItem, SimplePhraseModel newItem) {
        int mode = this.mode;
        String label = PhraseDiffTexts.PARAMETER_LABEL;
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter(oldItem, "oldItem");
                Checks.checkNotNullParameter(newItem, label);
                // In mode 0 the forced rebind also makes equal ids count as different items.
                return !AppUtils.forceRebind && oldItem.getId() == newItem.getId();
            default:
                Checks.checkNotNullParameter(oldItem, "oldItem");
                Checks.checkNotNullParameter(newItem, label);
                return oldItem.getId() == newItem.getId();
        }
    }

    public final boolean g0(ClipboardItem oldItem, ClipboardItem newItem) {
        switch (mode) {
            case 1:
                Checks.checkNotNullParameter(oldItem, "oldItem");
                Checks.checkNotNullParameter(newItem, "newItem");
                // Mode 1 also requires equal timestamps, so an entry with the same id but a new
                // timestamp counts as a different item; other modes compare ids alone.
                return !ClipboardFragment.forceRebind && oldItem.id == newItem.id && oldItem.timestamp == newItem.timestamp;
            default:
                Checks.checkNotNullParameter(oldItem, "oldItem");
                Checks.checkNotNullParameter(newItem, "newItem");
                return oldItem.id == newItem.id;
        }
    }
}
