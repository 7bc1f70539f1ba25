package callbacks;

import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import java.util.Objects;

import models.ListItem;

/**
 * A diff item callback (R8-merged) choosing its comparison by kind: 0 compares phrases, 1 and 2
 * list items; "same" compares ids, "contents" compares all values.
 */
public class ItemComparator extends com.google.android.gms.internal.play_billing.g3_2 {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    public boolean samePhrase(SimplePhraseModel oldItem, SimplePhraseModel newItem) {
        return oldItem.getId() == newItem.getId();
    }

    public boolean samePhraseContents(SimplePhraseModel oldItem, SimplePhraseModel newItem) {
        return oldItem.equals(newItem);
    }

    public boolean sameItem(ListItem oldItem, ListItem newItem) {
        return oldItem.id == newItem.id;
    }

    public boolean sameItemContents(ListItem oldItem, ListItem newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
