package com.teldavo.lantelix.taskerplugin;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.teldavo.lantelix.R;

import app.tasker.ChoiceDialogClickListener;
import app.tasker.DialogButtonClickListener;
import app.tasker.OverflowMenu;

/**
 * Chooser of Tasker's built-in variables (names and descriptions from the tasker_variables and
 * tasker_variable_descriptions arrays). The chosen variable goes to {@link #listener}, the phrase
 * editor's VariableInsertListener (ChoiceDialogClickListener kind 0); the neutral button opens the
 * documentation (DialogButtonClickListener kind 0).
 */
public final class TaskerBuiltInVarChooserDialog extends DialogFragment {
    public static int REQUEST_CODE;

    public OverflowMenu listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Resources resources = requireContext().getResources();
        String[] taskerVars = resources.getStringArray(R.array.tasker_variables);
        String[] descriptions = resources.getStringArray(R.array.tasker_variable_descriptions);
        // Row i is variable i, so the click listener can index taskerVars with the row.
        String[] rows = new String[taskerVars.length];
        for (int i = 0; i < taskerVars.length; i++) {
            rows[i] = i < descriptions.length ? taskerVars[i] + " - " + descriptions[i] : taskerVars[i];
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tasker_built_in_variables)
                .setItems(rows, new ChoiceDialogClickListener(this, taskerVars, 0))
                .setNeutralButton(R.string.learn_more, new DialogButtonClickListener(0, this))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** Closes the chooser; with allowStateLoss also after the state was saved. */
    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** show(fragmentManager, tag), skipped while the chooser is already shown. */
    public final void q0(FragmentManager fragmentManager, String tag) {
        if (!isAdded()) {
            show(fragmentManager, tag);
        }
    }
}
