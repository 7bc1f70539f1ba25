package app.listeners;

import android.view.View;

import app.home.PhraseItemViewHolder;

/**
 * Focus listener chosen by kind. Kind 2 is the text field of a phrase-list editor row: while it has
 * the focus it is the editor's current item field, where variables are inserted.
 */
public final class ViewFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public ViewFocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 2: {
                PhraseItemViewHolder holder = (PhraseItemViewHolder) target;
                if (hasFocus) {
                    holder.activity.setCurrentItemEditText(holder.editText);
                }
                return;
            }
            default:
                return;
        }
    }
}
