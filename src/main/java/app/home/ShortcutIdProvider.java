/*
 * Describes the row under a touch for selection code: it remembers a RecyclerView holder and a
 * view-type code, and answers with that row's position and the id of the item bound to it. View
 * type 0 means a ShortcutViewHolder, 1 a SimplePhraseViewHolder, and any other value a
 * BindingViewHolder over clipboard items. The id is read from the bound adapter's current differ
 * list at the holder's index, not from fields on the holder.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.BindingViewHolder;
import app.persistence.ClipboardItem;
import app.selection.ItemKeyDetails;

import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import java.util.List;

public final class ShortcutIdProvider extends ItemKeyDetails {
    /**
     * TouchTargetProvider builds these with a holder whose class matches the view type passed
     * alongside it.
     */
    public final RecyclerView.ViewHolder $holder;
    // Selects which kind of view holder $holder is.
    public final int $viewType;

    public ShortcutIdProvider(RecyclerView.ViewHolder holder, int i) {
        this.$viewType = i;
        this.$holder = holder;
    }

    @Override
    public final int getPosition() {
        // Each branch casts $holder to the class its view type names and returns that holder's d()
        // value; a holder and view type that do not match throw ClassCastException.
        switch (this.$viewType) {
            case 0:
                return ((ShortcutViewHolder) this.$holder).d();
            case 1:
                return ((SimplePhraseViewHolder) this.$holder).d();
            default:
                return ((BindingViewHolder) this.$holder).d();
        }
    }

    @Override
    public final Long getItemId() {
        // All three view types get their id the same way, through getPhraseId.
        switch (this.$viewType) {
            case 0:
                return getPhraseId();
            case 1:
                return getPhraseId();
            default:
                return getPhraseId();
        }
    }

    /**
     * Looks up the item in the adapter's current list at the holder's position. Returns null when
     * the holder's adapter is not a DiffListAdapter (app.home), when the list is null, or when the
     * entry is null.
     */
    public final Long getPhraseId() {
        List list;
        ClipboardItem clipboardItem;
        Long l = null;
        // For view types 0 and 1 the entry is a SimplePhraseModel whose id may itself be null; for
        // any other view type it is a ClipboardItem.
        switch (this.$viewType) {
            case 0:
                RecyclerView.ViewHolder shortcutHolder = this.$holder;
                RecyclerView.Adapter s = shortcutHolder.getBindingAdapter();
                DiffListAdapter shortcutAdapter = null;
                if (s instanceof DiffListAdapter) {
                    shortcutAdapter = (DiffListAdapter) s;
                }
                if (shortcutAdapter == null || (list = shortcutAdapter.getDiffer().currentList) == null) {
                    return null;
                }
                // The index is the holder's d() value, and an index outside the current list makes
                // List.get throw IndexOutOfBoundsException instead of returning null.
                SimplePhraseModel simplePhraseModel = (SimplePhraseModel) list.get(((ShortcutViewHolder) shortcutHolder).d());
                if (simplePhraseModel != null) {
                    l = simplePhraseModel.getId();
                }
                return l;
            case 1:
                RecyclerView.ViewHolder phraseHolder = this.$holder;
                RecyclerView.Adapter s2 = phraseHolder.getBindingAdapter();
                DiffListAdapter phraseAdapter = null;
                if (s2 instanceof DiffListAdapter) {
                    phraseAdapter = (DiffListAdapter) s2;
                }
                if (phraseAdapter == null || (list = phraseAdapter.getDiffer().currentList) == null) {
                    return null;
                }
                SimplePhraseModel simplePhraseModel2 = (SimplePhraseModel) list.get(((SimplePhraseViewHolder) phraseHolder).d());
                if (simplePhraseModel2 != null) {
                    l = simplePhraseModel2.getId();
                }
                return l;
            default:
                RecyclerView.ViewHolder bindingHolder = this.$holder;
                RecyclerView.Adapter s3 = bindingHolder.getBindingAdapter();
                DiffListAdapter bindingAdapter = null;
                if (s3 instanceof DiffListAdapter) {
                    bindingAdapter = (DiffListAdapter) s3;
                }
                if (bindingAdapter == null) {
                    return null;
                }
                List list2 = bindingAdapter.getDiffer().currentList;
                // A null list or a null entry both give null, the same result as a missing
                // adapter.
                if (list2 == null || (clipboardItem = (ClipboardItem) list2.get(((BindingViewHolder) bindingHolder).d())) == null) {
                    return null;
                }
                return clipboardItem.id;
        }
    }
}
