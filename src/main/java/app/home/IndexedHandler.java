package app.home;

import androidx.recyclerview.widget.DiffUtil;

import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import java.util.Objects;

import app.persistence.ClipboardItem;

/**
 * Item diff of the Text Input Assistant's paged lists, chosen by kind: 2 clipboard entries, 3
 * phrases. Rows are the same item when their ids match, and unchanged when their shown fields
 * match.
 */
public final class IndexedHandler extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 2:
                return ((ClipboardItem) oldItem).id == ((ClipboardItem) newItem).id;
            default:
                return ((SimplePhraseModel) oldItem).getId() == ((SimplePhraseModel) newItem).getId();
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 2: {
                ClipboardItem oldEntry = (ClipboardItem) oldItem;
                ClipboardItem newEntry = (ClipboardItem) newItem;
                return Objects.equals(oldEntry.text, newEntry.text);
            }
            default: {
                SimplePhraseModel oldPhrase = (SimplePhraseModel) oldItem;
                SimplePhraseModel newPhrase = (SimplePhraseModel) newItem;
                return Objects.equals(oldPhrase.getShortcut(), newPhrase.getShortcut())
                        && Objects.equals(oldPhrase.getPhrase(), newPhrase.getPhrase())
                        && oldPhrase.isList() == newPhrase.isList()
                        && oldPhrase.isImage() == newPhrase.isImage()
                        && Objects.equals(oldPhrase.getList(), newPhrase.getList());
            }
        }
    }
}
