package app.util;

import android.content.DialogInterface;

/**
 * The list part of an alert dialog's parameters (AppCompat's AlertController.AlertParams): the
 * click listeners, the checked state of a multi-choice list and whether the list is single-choice.
 */
public final class AlertParams {
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnMultiChoiceClickListener onMultiChoiceClickListener;
    public boolean[] checkedItems;
    public boolean isSingleChoice;
}
