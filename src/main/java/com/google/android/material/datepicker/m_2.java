package com.google.android.material.datepicker;

import android.view.View;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.dialogs.ActionSelectionDialog;
import com.teldavo.lantelix.ui.dialogs.PhraseSettingsBottomDialog;

import app.home.EditableListItem;
import app.home.PhraseItemViewHolder;
import app.premium2.AppUtilsKt;
import app.snackbar.CustomSnackbar;
import app.tasker.ActivityClickListener;
import app.tasker.ListItemMutationCallback;
import app.tasker.UserVarPickerViewHolder;

/**
 * A click listener class merged by the minifier, chosen by kind: 4 removes a phrase-list editor
 * row (with an Undo snackbar; ListItemMutationCallback type 1 takes the row out when shown and puts
 * it back on Undo), 7 toggles a variable picker row's check box, 10 closes the action picker, 11
 * opens the help page of the per-phrase settings sheet.
 */
public final class m_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                PhraseItemViewHolder holder = (PhraseItemViewHolder) target;
                EditableListItem item = holder.phraseItem;
                int position = holder.getBindingAdapterPosition();
                // The adder row has nothing to remove.
                if (item == null || item.isAdderItem || position < 0) {
                    return;
                }
                CustomSnackbar snackbar = CustomSnackbar.make(holder.itemView, holder.activity.getString(R.string.list_item_removed), 0);
                snackbar.addCallback(new ListItemMutationCallback(holder.activity, position, item));
                snackbar.setActionResId(R.string.undo, new ActivityClickListener(3));
                snackbar.showWithTimeout();
                return;
            }
            case 7: {
                UserVarPickerViewHolder holder = (UserVarPickerViewHolder) target;
                if (holder.checkBox != null) {
                    holder.checkBox.performClick();
                }
                return;
            }
            case 10:
                ((ActionSelectionDialog) target).dismiss();
                return;
            default: {
                PhraseSettingsBottomDialog dialog = (PhraseSettingsBottomDialog) target;
                AppUtilsKt.openCustomTab(dialog.a0(), "https://www.app-docs.example/docs/#/README?id=phrase-settings");
                return;
            }
        }
    }
}
