package com.google.android.gms.internal.play_billing;

import androidx.recyclerview.widget.DiffUtil;

import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import java.util.Objects;

import app.persistence.ClipboardItem;

/**
 * DiffUtil.ItemCallback under its R8 name, with the typed comparisons the app's diff callbacks
 * override: d0 / e0 = same contents (phrases / clipboard entries), f0 / g0 = same item. Items of
 * other types compare with equals.
 */
public abstract class g3_2 extends DiffUtil.ItemCallback<Object> {

    public boolean d0(SimplePhraseModel oldItem, SimplePhraseModel newItem) {
        return oldItem.equals(newItem);
    }

    public boolean e0(ClipboardItem oldItem, ClipboardItem newItem) {
        return oldItem.equals(newItem);
    }

    public boolean f0(SimplePhraseModel oldItem, SimplePhraseModel newItem) {
        return oldItem.getId() == newItem.getId();
    }

    public boolean g0(ClipboardItem oldItem, ClipboardItem newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof SimplePhraseModel && newItem instanceof SimplePhraseModel) {
            return d0((SimplePhraseModel) oldItem, (SimplePhraseModel) newItem);
        }
        if (oldItem instanceof ClipboardItem && newItem instanceof ClipboardItem) {
            return e0((ClipboardItem) oldItem, (ClipboardItem) newItem);
        }
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof SimplePhraseModel && newItem instanceof SimplePhraseModel) {
            return f0((SimplePhraseModel) oldItem, (SimplePhraseModel) newItem);
        }
        if (oldItem instanceof ClipboardItem && newItem instanceof ClipboardItem) {
            return g0((ClipboardItem) oldItem, (ClipboardItem) newItem);
        }
        return Objects.equals(oldItem, newItem);
    }
}
