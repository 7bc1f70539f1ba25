/*
 * Handles dialog button clicks for three screens, with the branch chosen by a kind and a target
 * object of a matching type. Kind 0 opens a help page in a custom tab from the Tasker built-in
 * variable chooser. Kind 1 stores in the home activity's internal preferences that the
 * accessibility disclosure was shown, then shows the enable-service bottom sheet. Any other kind
 * writes true to the clipboard-enable preference of the clipboard fragment. Each branch casts the
 * target to its expected type, so a mismatched target fails with a ClassCastException.
 */
package app.tasker;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.taskerplugin.TaskerBuiltInVarChooserDialog;
import com.teldavo.lantelix.ui.activities.HomeActivity;
import com.teldavo.lantelix.ui.dialogs.EnableServiceBottomSheetDialog;
import com.teldavo.lantelix.ui.fragments.ClipboardFragment;
import com.teldavo.lantelix.utils.LantelixApp;

import app.premium2.AppUtilsKt;
import app.prefs.AppPreferences;
import app.prefs.InternalPreferences;

import androidx.fragment.app.Fragment;

import app.services.AppServices;

import stdlib.StdlibHelpers;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the help-page branch and 1 the home activity branch. Any other value selects the
     * clipboard branch.
     */
    public final int kind;
    /**
     * Cast in onClick to TaskerBuiltInVarChooserDialog, HomeActivity or ClipboardFragment,
     * according to kind.
     */
    public final Object target;

    public DialogButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        String url;
        switch (this.kind) {
            case 0:
                Fragment chooserDialog = (TaskerBuiltInVarChooserDialog) this.target;
                int chooserRequestCode = TaskerBuiltInVarChooserDialog.REQUEST_CODE;
                StdlibHelpers.checkParameterNotNull(chooserDialog, "this$0");
                url = "https://www.app-docs.example/docs/#/tasker-support?id=using-tasker-built-in-variables";
                // The page is opened through the dialog's activity. getActivity returns null when
                // the fragment is not attached to an activity.
                AppUtilsKt.openCustomTab(chooserDialog.getActivity(), url);
                return;
            case 1:
                HomeActivity activity = (HomeActivity) this.target;
                int homeRequestCode = HomeActivity.REQUEST_CODE;
                StdlibHelpers.checkParameterNotNull(activity, "this$0");
                InternalPreferences internalPreferences = activity.appStatePreferences;
                // If appStatePreferences was never assigned, throwUninitialized raises an error
                // naming the field, and no preference is written.
                if (internalPreferences == null) {
                    StdlibHelpers.throwUninitialized("appStatePreferences");
                    throw null;
                }
                SharedPreferences sharedPreferences = internalPreferences.preferences;
                StdlibHelpers.checkExpressionNotNull(sharedPreferences, "internalPreferences");
                // The flag is written before the dialog is shown. It is therefore stored even when
                // showing the dialog fails below.
                AppUtilsKt.putPreference(sharedPreferences, "ACCESSIBILITY_API_DISCLOSURE_SHOWN_PREF_KEY", Boolean.TRUE);
                EnableServiceBottomSheetDialog enableServiceDialog = activity.enableServiceDialog;
                // The guard keeps the same bottom sheet fragment from being added a second time
                // while it is already showing.
                if (!enableServiceDialog.isAdded()) {
                    try {
                        enableServiceDialog.show(activity.getSupportFragmentManager(), null);
                        return;
                    } catch (IllegalStateException e) {
                        LantelixApp lantelixApp = LantelixApp.instance;
                        AppServices.getCrashReporter().report(e);
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                ClipboardFragment clipboardFragment = (ClipboardFragment) this.target;
                boolean clipboardEnabled = ClipboardFragment.clipboardEnabled;
                StdlibHelpers.checkParameterNotNull(clipboardFragment, "this$0");
                AppPreferences appPrefs = clipboardFragment.userPreferences;
                // The preference is only written when userPreferences has been assigned. Otherwise
                // an uninitialized-property error is raised.
                if (appPrefs == null) {
                    StdlibHelpers.throwUninitialized("userPreferences");
                    throw null;
                }
                Boolean hasPremium = Boolean.TRUE;
                SharedPreferences userSharedPreferences = appPrefs.preferences;
                StdlibHelpers.checkExpressionNotNull(userSharedPreferences, "sharedPreferences");
                // The key comes from a string resource, so the same key must be used wherever this
                // preference is read.
                String prefKey = appPrefs.context.getString(R.string.tia_enable_clipboard_pref_key);
                StdlibHelpers.checkExpressionNotNull(prefKey, "getString(...)");
                AppUtilsKt.putPreference(userSharedPreferences, prefKey, hasPremium);
                return;
        }
    }
}
