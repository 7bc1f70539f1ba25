package com.teldavo.lantelix.taskerplugin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.teldavo.lantelix.R;

import app.tasker.ChoiceDialogClickListener;
import app.tasker.LoadPhraseShortcuts;
import app.tasker.OverflowMenu;
import app.tasker.UserVarChooserClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Chooser of the stored Tasker user variables. The chosen name goes, with its %, to
 * {@link #listener} (ChoiceDialogClickListener kind 1); the buttons open the variables management
 * screen and the documentation (UserVarChooserClickListener kinds 0 and 1).
 */
public final class TaskerUserVarChooserDialog extends DialogFragment {
    public static int REQUEST_CODE;

    public OverflowMenu listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] userVars;
        try {
            // The names without their %, read once as the chooser opens (a small table).
            userVars = (String[]) BuildersKt.runBlocking(Dispatchers.getIO(), new LoadPhraseShortcuts(null));
        } catch (InterruptedException e) {
            userVars = new String[0];
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tasker_user_variables)
                .setPositiveButton(R.string.manage_variables, new UserVarChooserClickListener(this, 0))
                .setNeutralButton(R.string.learn_more, new UserVarChooserClickListener(this, 1));
        if (userVars.length == 0) {
            builder.setMessage(R.string.no_tasker_user_variables);
        } else {
            builder.setItems(userVars, new ChoiceDialogClickListener(this, userVars, 1));
        }
        return builder.create();
    }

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

    /** startActivity(intent). */
    public final void j0(Intent intent) {
        startActivity(intent);
    }

    /** getContext(). */
    public final Context p() {
        return getContext();
    }

    /** requireActivity(). */
    public final FragmentActivity a0() {
        return requireActivity();
    }
}
