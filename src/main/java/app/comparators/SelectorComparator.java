package app.comparators;

import java.util.Comparator;

import app.persistence.PhraseListItem;

/**
 * Comparator whose kind picks what it orders. Kind 15: a phrase list's items by their position in
 * the list.
 */
public final class SelectorComparator implements Comparator {
    public final int kind;

    public SelectorComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            default:
                return Integer.compare(((PhraseListItem) first).position, ((PhraseListItem) second).position);
        }
    }
}
