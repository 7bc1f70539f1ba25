package app.comparators;

import java.util.Comparator;

import app.persistence.PhraseListItem;

/**
 * A comparator class merged by the minifier, chosen by kind. Kind 5 orders the items of a phrase
 * list by their position in the list.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((PhraseListItem) first).position, ((PhraseListItem) second).position);
    }
}
