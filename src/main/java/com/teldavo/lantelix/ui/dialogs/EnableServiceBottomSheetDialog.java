/*
 * Shows a bottom sheet whose help icon and keeps-stopping row share one EnableServiceClickListener
 * (0), while the setup row gets its own (1). When the sheet is dismissed and dismissListener is
 * set, it reaches the HomeActivity through the holder. It then posts a SnackbarRunnable on that
 * activity's root layout after a 500 millisecond delay.
 */
package com.teldavo.lantelix.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.listeners.EnableServiceClickListener;

import sheets.BottomSheetDialogFragment;
import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.HomeActivity;

import app.tasks3.HomeActivityHolder;
import app.tasks3.SnackbarRunnable;
import app.crashlytics.PhraseEditorBinding;

import sheets.RoundedSheetDialog;

/**
 * Bottom sheet asking the user to enable the service. When dismissed, a follow-up action is posted
 * to the home screen through {@link HomeActivityHolder}.
 */
public final class EnableServiceBottomSheetDialog extends BottomSheetDialogFragment {

  /**
   * Must be assigned by the code that shows the sheet; while it is null, dismissal does nothing
   * beyond the base behaviour.
   */
  public HomeActivityHolder dismissListener;

  @Override
  public int m0() {
    return R.style.LantelixTheme_RoundCornerBottomSheetDialogTheme;
  }

  @Override
  public Dialog n0() {
    return new RoundedSheetDialog(c0(),
        R.style.LantelixTheme_RoundCornerBottomSheetDialogTheme);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View inflate = inflater.inflate(R.layout.enable_service_dialog_layout, container, false);
    View setupDriveServiceBg = inflate.findViewById(R.id.setupDriveServiceBg);
    View helpIcon = (ImageView) inflate.findViewById(R.id.helpIcon);
    View keepsStoppingBg = inflate.findViewById(R.id.keepsStoppingBg);

    // One listener instance serves both views, so a click on either one takes the same branch.
    EnableServiceClickListener helpListener = new EnableServiceClickListener(this, 0);
    helpIcon.setOnClickListener(helpListener);
    keepsStoppingBg.setOnClickListener(helpListener);
    setupDriveServiceBg.setOnClickListener(new EnableServiceClickListener(this, 1));
    return inflate;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // The base dismissal runs first, and the follow-up is scheduled afterwards.
    super.onDismiss(dialog);
    HomeActivityHolder listener = dismissListener;
    if (listener != null) {
      HomeActivity homeActivity = listener.activity;
      // The activity's binding must be non-null and its rootLayout a CoordinatorLayout, or this
      // code throws during dismissal.
      PhraseEditorBinding binding = homeActivity.binding;
      ((CoordinatorLayout) binding.rootLayout).postDelayed(
        new SnackbarRunnable(homeActivity, 3), 500L);
    }
  }
}
