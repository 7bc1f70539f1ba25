/*
 * Inflates the feedback sheet and gives each of its six topic buttons a FeedbackClickListener on
 * this dialog, numbered 0 to 5 in layout order. The number is the only thing that tells the
 * listeners apart. Only the custom question button, number 4, depends on AppUtilsKt.isPro().
 */
package com.teldavo.lantelix.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.ui.listeners.FeedbackClickListener;
import sheets.RoundedSheetDialog;
import app.premium2.AppUtilsKt;

import sheets.BottomSheetDialogFragment;
import com.teldavo.lantelix.R;

/**
 * Bottom sheet that offers feedback topics to choose from. The custom question topic is hidden for
 * users who are not pro.
 */
public final class FeedbackAssistantDialog extends BottomSheetDialogFragment {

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
    View inflate = inflater.inflate(R.layout.feedback_assist_dialog_layout, container, false);
    View accessibilityIssueBtn = inflate.findViewById(R.id.accessibilityIssueBtn);
    ((Button) accessibilityIssueBtn).setOnClickListener(new FeedbackClickListener(this, 0));

    View previousPurchaseBtn = inflate.findViewById(R.id.previousPurchaseBtn);
    ((Button)previousPurchaseBtn).setOnClickListener(new FeedbackClickListener(this, 1));

    View appCombatibiltyBtn = inflate.findViewById(R.id.appCombatibiltyBtn);
    ((Button)appCombatibiltyBtn).setOnClickListener(new FeedbackClickListener(this, 2));

    View migrateFromPlusBtn = inflate.findViewById(R.id.migrateFromPlusBtn);
    ((Button)migrateFromPlusBtn).setOnClickListener(new FeedbackClickListener(this, 3));

    Button customQuestionBtn =  inflate.findViewById(R.id.customQuestionBtn);
    // Hiding only changes visibility: the listener is still attached below, and a pro user sees
    // the button with its layout visibility.
    if (!AppUtilsKt.isPro()) {
      AppUtilsKt.hide(customQuestionBtn);
    }
    customQuestionBtn.setOnClickListener(new FeedbackClickListener(this, 4));

    View featureRequestBtn = inflate.findViewById(R.id.featureRequestBtn);
    ((Button)featureRequestBtn).setOnClickListener(new FeedbackClickListener(this, 5));
    return inflate;
  }
}
