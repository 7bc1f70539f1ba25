/*
 * Inflates a bottom sheet with a guide button and a later button, labels the guide button from the
 * battery optimization check, and gives each button an AdditionalStepsClickListener on this
 * dialog. The two listeners are told apart only by the integers 0 and 1. m0 and n0 both use the
 * rounded bottom sheet theme, and n0 builds a RoundedSheetDialog with it.
 */
package com.teldavo.lantelix.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.listeners.AdditionalStepsClickListener;
import sheets.RoundedSheetDialog;
import app.premium2.AppUtilsKt;

import sheets.BottomSheetDialogFragment;
import com.teldavo.lantelix.R;

/**
 * Bottom sheet that points the user to additional setup steps.
 */
public final class AdditionalStepsDialog extends BottomSheetDialogFragment {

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
    View inflate = inflater.inflate(R.layout.additional_steps_dialog_layout, container, false);
    TextView openGuideButtonText = inflate.findViewById(R.id.openGuideButtonText);
    View openGuideButton = inflate.findViewById(R.id.openGuideButton);
    View doLaterButton = inflate.findViewById(R.id.doLaterButton);
    // The label is additional_steps_action when isBatteryOptimizationDisabled returns true and
    // enable otherwise; it is chosen once, when the view is created.
    openGuideButtonText.setText(AppUtilsKt.isBatteryOptimizationDisabled(a0()) ?
        getString(
            R.string.additional_steps_action) : getString(R.string.enable));
    openGuideButton.setOnClickListener(new AdditionalStepsClickListener(this, 0));
    doLaterButton.setOnClickListener(new AdditionalStepsClickListener(this, 1));
    return inflate;
  }
}
