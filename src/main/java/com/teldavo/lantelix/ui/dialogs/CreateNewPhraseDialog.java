/*
 * Builds a sheet with two choices, each wired to a CreateNewPhraseClickListener that carries the
 * phrase text and phrase list taken from the arguments; the two are told apart by 0 and 1. The
 * badge's visibility is decided once, at view creation, from AppUtilsKt.isPro().
 */
package com.teldavo.lantelix.ui.dialogs;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.listeners.CreateNewPhraseClickListener;
import sheets.RoundedSheetDialog;
import app.premium2.AppUtilsKt;

import sheets.BottomSheetDialogFragment;
import com.teldavo.lantelix.R;

/**
 * Lets the user choose between creating a single phrase and a phrase list. The premium badge is
 * hidden for pro users.
 */
public final class CreateNewPhraseDialog extends BottomSheetDialogFragment {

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
    View inflate = t().inflate(R.layout.create_new_dialog_layout, container, false);
    ImageView premiumBadge = inflate.findViewById(R.id.premiumBadge);
    BaseBundle arguments = A;
    // Both values are null when there are no arguments or a key is missing, and they are passed to
    // both listeners unchanged.
    String phraseExtra = arguments != null ? arguments.getString("PHRASE_EXTRA_ARG") : null;
    BaseBundle arguments2 = A;
    String[] phraseList = arguments2 != null ? arguments2.getStringArray("PHRASE_LIST_ARG") : null;

    // The badge is set explicitly both ways, so its state does not depend on the layout's default
    // visibility.
    if (AppUtilsKt.isPro()) {
      AppUtilsKt.hide(premiumBadge);
    } else {
      AppUtilsKt.show(premiumBadge);
    }
    View createBg = inflate.findViewById(R.id.createPhraseBg);
    createBg.setOnClickListener(new CreateNewPhraseClickListener(this, phraseExtra, phraseList, 0));

    View createPhraseListBg = inflate.findViewById(R.id.createPhraseListBg);
    createPhraseListBg.setOnClickListener(new CreateNewPhraseClickListener(this, phraseExtra, phraseList, 1));

    ((ImageView) inflate.findViewById(R.id.phraseListIcon)).setClipToOutline(true);
    return inflate;
  }

  @Override
  public void M() {
    // Skips the base implementation
    b0 = true;
  }
}
