package app.selection;

import androidx.recyclerview.selection.ItemDetailsLookup;

/**
 * ItemDetailsLookup.ItemDetails of a Long key, read through getItemId(): the key is the id of the
 * item the row shows.
 */
public abstract class ItemKeyDetails extends ItemDetailsLookup.ItemDetails<Long> {
    @Override
    public abstract int getPosition();

    public abstract Long getItemId();

    @Override
    public final Long getSelectionKey() {
        return getItemId();
    }
}
