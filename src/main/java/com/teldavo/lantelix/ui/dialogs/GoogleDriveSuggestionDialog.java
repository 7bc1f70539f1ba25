/*
 * Inflates the Drive sync suggestion sheet and gives its set-up-now and later rows
 * GoogleDriveClickListener instances on this dialog, numbered 0 and 1. m0 and n0 supply the
 * rounded bottom sheet theme and a RoundedSheetDialog built with it.
 */
package com.teldavo.lantelix.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.listeners.GoogleDriveClickListener;
import sheets.RoundedSheetDialog;

import sheets.BottomSheetDialogFragment;
import com.teldavo.lantelix.R;

/**
 * BottomSheet which lets the user set up Google Drive sync now or later.
 */
public final class GoogleDriveSuggestionDialog extends BottomSheetDialogFragment {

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
    View inflate = inflater.inflate(R.layout.drive_sync_suggestion_dialog_layout, container, false);
    View setupDriveServiceBg = inflate.findViewById(R.id.setupDriveServiceBg);
    View setupDriveLaterBg = inflate.findViewById(R.id.setupDriveLaterBg);

    // Both rows share one listener class and only the integer tells them apart, so 0 belongs to
    // the setup row and 1 to the later row.
    setupDriveServiceBg.setOnClickListener(new GoogleDriveClickListener(this, 0));
    setupDriveLaterBg.setOnClickListener(new GoogleDriveClickListener(this, 1));
    return inflate;
  }

}
