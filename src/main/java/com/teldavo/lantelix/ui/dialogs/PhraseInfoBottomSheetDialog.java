/*
 * Fills the phrase info sheet from its arguments. The notes go into an editable field watched by
 * an EditorTextWatcher on this dialog. The usage count is formatted into an HTML string, and the
 * modified time becomes either a date or an unknown label. If the layout has a help view, it gets
 * a PhraseInfoClickListener that carries the phrase-list flag.
 */
package com.teldavo.lantelix.ui.dialogs;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.listeners.PhraseInfoClickListener;
import listeners.PhraseInfoHolder;
import app.home.EditorTextWatcher;

import sheets.BottomSheetDialogFragment;
import com.teldavo.lantelix.R;

import java.util.Arrays;

/**
 * Displays information about the current edited phrase, such as usage count and the modified time,
 * and lets the user edit the notes of the phrase.
 */
public final class PhraseInfoBottomSheetDialog extends BottomSheetDialogFragment {

  /**
   * Not read or written by the code in this class.
   */
  public PhraseInfoHolder phraseInfo;

  @Override
  public int m0() {
    return R.style.LantelixTheme_RoundCornerBottomSheetDialogTheme;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View inflate = inflater.inflate(R.layout.phrase_info_dialog_layout, container, false);
    EditText notes = inflate.findViewById(R.id.notes);
    TextView usageCount = inflate.findViewById(R.id.usageCount);
    TextView modifiedTime = inflate.findViewById(R.id.modifiedTime);

    BaseBundle arguments = A;
    String savedNotes = arguments != null ? arguments.getString("SAVED_NOTES_VAL_BUNDLE_KEY") : null;
    // The empty default matters, because setText and the cursor position below both need a
    // non-null string.
    if (savedNotes == null) {
      savedNotes = "";
    }
    BaseBundle arguments2 = A;
    // With no arguments bundle this stays null rather than 0, and the format call receives that
    // null; a missing key with arguments present gives 0.
    Integer savedUsageCount = arguments2 != null ? Integer.valueOf(arguments2.getInt("USAGE_COUNT_VAL_BUNDLE_KEY", 0)) : null;
    BaseBundle arguments3 = A;
    // Zero when either the arguments or the key is missing.
    long savedModifiedTime = arguments3 != null ? arguments3.getLong("MODIFIED_TIME_VAL_BUNDLE_KEY", 0L) : 0;

    BaseBundle arguments4 = A;
    boolean isPhraseList = arguments4 != null ? arguments4.getBoolean("IS_PHRASE_LIST_VAL_BUNDLE_KEY", false) : false;

    notes.setText(savedNotes);
    // Focus goes to the notes and the cursor to the end of the saved text; for example, with saved
    // notes "milk" it sits at position 4.
    notes.requestFocus();
    notes.setSelection(savedNotes.length());
    notes.addTextChangedListener(new EditorTextWatcher(4, this));
    String string = getString(R.string.usage_count_text);
    String formattedUsageCount  = String.format(string, Arrays.copyOf(new Object[]{savedUsageCount}, 1));
    Spanned htmlFormattedUsageCount = Html.fromHtml(formattedUsageCount, 63);
    usageCount.setText(htmlFormattedUsageCount);

    String modifiedTimeText;
    // Only a positive time is formatted as a date; 0, which a missing value yields, puts the
    // unknown label into the same template.
    if (savedModifiedTime > 0) {
      String string3 = getString(R.string.modified_time_text);
      modifiedTimeText = String.format(string3,
          Arrays.copyOf(new Object[]{DateUtils.formatDateTime(c0(), savedModifiedTime, 17)}, 1));
    } else {
      String string2 = getString(R.string.modified_time_text);
      modifiedTimeText = String.format(string2, Arrays.copyOf(new Object[]{getString(R.string.unknown)}, 1));
    }
    modifiedTime.setText(modifiedTimeText);

    View helpDummyView = inflate.findViewById(R.id.helpDummyView);
    // The help view is optional in the layout, and if it is absent no help listener is attached.
    if (helpDummyView != null) {
      helpDummyView.setOnClickListener(new PhraseInfoClickListener(this, isPhraseList));
    }
    return inflate;
  }
}
