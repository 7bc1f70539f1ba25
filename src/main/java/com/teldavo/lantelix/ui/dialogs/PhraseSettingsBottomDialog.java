/*
 * Builds the per-phrase settings sheet from six rows, each a label and a switch. Tapping a label
 * goes through a SwitchClickListener wrapped around that row's switch, and each switch reports
 * changes through a PhraseSettingsCheckListener on this dialog. After wiring, the switches are set
 * from the arguments, and last, some rows are hidden based on the Android version and two global
 * preferences. Because the listeners are attached before setChecked, a switch whose argument is
 * true fires its check listener during view creation.
 */
package com.teldavo.lantelix.ui.dialogs;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tasks3.PhraseEditorHolder;
import app.ui.listeners.PhraseSettingsCheckListener;
import listeners.SwitchClickListener;
import app.prefs.AppPreferences;
import sheets.RoundedSheetDialog;
import app.premium2.AppUtilsKt;

import sheets.BottomSheetDialogFragment;
import com.google.android.material.datepicker.m_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.teldavo.lantelix.R;

/**
 * Bottom sheet with the per-phrase settings switches.
 */
public final class PhraseSettingsBottomDialog extends BottomSheetDialogFragment {

  /**
   * Not read or written by the code in this class.
   */
  public PhraseEditorHolder settings;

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
    // Fetched at the start but used only at the end, for the two hide decisions.
    AppPreferences appPreferences = (AppPreferences) AppPreferences.instanceHolder.getInstance(c0());
    View inflate = inflater.inflate(R.layout.phrase_settings_dialog_layout, container, false);
    TextView disableBackspaceToUndoText = inflate.findViewById(R.id.disableBackspaceToUndoText);
    SwitchMaterial disableBackspaceToUndoSwitch = inflate.findViewById(R.id.disableBackspaceToUndoSwitch);
    TextView disableSmartCaseText = inflate.findViewById(R.id.disableSmartCaseText);
    SwitchMaterial disableSmartCaseSwitch = inflate.findViewById(R.id.disableSmartCaseSwitch);
    TextView dontAppendSpaceText = inflate.findViewById(R.id.dontAppendSpaceText);
    SwitchMaterial dontAppendSpaceSwitch = inflate.findViewById(R.id.dontAppendSpaceSwitch);
    TextView dontExpandByPuncText = inflate.findViewById(R.id.dontExpandByPuncText);
    SwitchMaterial dontExpandByPuncSwitch = inflate.findViewById(R.id.dontExpandByPuncSwitch);
    TextView expandsWithinWordsText = inflate.findViewById(R.id.expandsWithinWordsText);
    // The id's case differs from the field name (expandsWIthinWordsSwitch), and it must match the
    // layout id exactly.
    SwitchMaterial expandsWithinWordsSwitch = inflate.findViewById(R.id.expandsWIthinWordsSwitch);
    TextView triggerEnterActionText = inflate.findViewById(R.id.triggerEnterActionText);
    SwitchMaterial triggerEnterActionSwitch = inflate.findViewById(R.id.triggerEnterActionSwitch);

    // When isAtLeastR() is false, the enter-action row is hidden, but its listeners are still
    // attached and its switch is still set below.
    if (!AppUtilsKt.isAtLeastR()) {
      AppUtilsKt.hide(triggerEnterActionSwitch);
      AppUtilsKt.hide(triggerEnterActionText);
    }

    View helpDummyView = inflate.findViewById(R.id.helpDummyView);
    helpDummyView.setOnClickListener(new m_2(11, this));

    // The integers differ within a row. The label and switch get 1 and 2 here, 2 and 3 for smart
    // case, 3 and 4 for spacing, 4 and 5 for punctuation, 5 and 0 for within-words, and 0 and 1
    // for enter-action. Each pair has to be edited as listed, not assumed to match.
    disableBackspaceToUndoText.setOnClickListener(new SwitchClickListener(disableBackspaceToUndoSwitch, 1));
    disableBackspaceToUndoSwitch.setOnCheckedChangeListener(new PhraseSettingsCheckListener(this, 2));

    disableSmartCaseText.setOnClickListener(new SwitchClickListener(disableSmartCaseSwitch, 2));
    disableSmartCaseSwitch.setOnCheckedChangeListener(new PhraseSettingsCheckListener(this, 3));

    dontAppendSpaceText.setOnClickListener(new SwitchClickListener(dontAppendSpaceSwitch, 3));
    dontAppendSpaceSwitch.setOnCheckedChangeListener(new PhraseSettingsCheckListener(this, 4));

    dontExpandByPuncText.setOnClickListener(new SwitchClickListener(dontExpandByPuncSwitch, 4));
    dontExpandByPuncSwitch.setOnCheckedChangeListener(new PhraseSettingsCheckListener(this, 5));

    expandsWithinWordsText.setOnClickListener(new SwitchClickListener(expandsWithinWordsSwitch, 5));
    expandsWithinWordsSwitch.setOnCheckedChangeListener(new PhraseSettingsCheckListener(this, 0));

    triggerEnterActionText.setOnClickListener(new SwitchClickListener(triggerEnterActionSwitch, 0));
    triggerEnterActionSwitch.setOnCheckedChangeListener(new PhraseSettingsCheckListener(this, 1));

    BaseBundle arguments = A;
    // Every switch defaults to off when the arguments or its key are missing. setChecked(true)
    // fires the listener attached above, while false on an unchecked switch changes nothing and
    // triggers no callback.
    boolean isDisableBackSpaceToUndo = arguments != null ? arguments.getBoolean("DISABLE_BACKSPACE_TO_UNDO_BUNDLE_KEY", false) : false;
    disableBackspaceToUndoSwitch.setChecked(isDisableBackSpaceToUndo);


    BaseBundle arguments2 = A;
    boolean isDisableSmartCase = arguments2 != null ? arguments2.getBoolean("DISABLE_SMART_CASE_VAL_BUNDLE_KEY", false) : false;
    disableSmartCaseSwitch.setChecked(isDisableSmartCase);


    BaseBundle arguments3 = A;
    boolean isDontAppendSpace = arguments3 != null ? arguments3.getBoolean("DONT_APPEND_SPACE_VAL_BUNDLE_KEY", false) : false;
    dontAppendSpaceSwitch.setChecked(isDontAppendSpace);

    BaseBundle arguments4 = A;
    boolean isDontExpandByPunc = arguments4 != null ? arguments4.getBoolean("DONT_EXPAND_BY_PUNC_VAL_BUNDLE_KEY", false) : false;
    dontExpandByPuncSwitch.setChecked(isDontExpandByPunc);

    BaseBundle arguments5 = A;
    boolean isExpandsWithinWords = arguments5 != null ? arguments5.getBoolean("EXPANDS_WITHIN_WORDS_VAL_BUNDLE_KEY", false) : false;
    expandsWithinWordsSwitch.setChecked(isExpandsWithinWords);

    BaseBundle arguments6 = A;
    boolean isTriggerKeyboardAction = arguments6 != null ? arguments6.getBoolean("TRIGGER_KEYBOARD_ACTION_VAL_BUNDLE_KEY", false) : false;
    triggerEnterActionSwitch.setChecked(isTriggerKeyboardAction);

    /*
     * Following boolean values determines the UI flow of the settings dialog. This dependency comes
     * from the user's main preference where the
     * {@link R.string#expand_instantly_pref_key} and the {@link AppPreferences#isExpandWithinWords()}
     * hides any settings that are making the changes constant.
     */

    if (appPreferences.getBooleanPref(R.string.expand_instantly_pref_key, false)) {
      // With expand-instantly on, the punctuation row is hidden after its switch has been set, so
      // the hidden switch keeps the value from the arguments.
      AppUtilsKt.hide(dontExpandByPuncSwitch);
      AppUtilsKt.hide(dontExpandByPuncText);
    }

    // The within-words row is hidden in the same way; each rule applies on its own, so both rows
    // can end up hidden.
    if (appPreferences.isExpandWithinWords()) {
      AppUtilsKt.hide(expandsWithinWordsSwitch);
      AppUtilsKt.hide(expandsWithinWordsText);
    }
    return inflate;
  }
}
