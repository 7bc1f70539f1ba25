/*
 * Provides one screen for creating a text phrase or editing an existing one: a shortcut, the
 * phrase text, a description and three expansion switches. The phrase field is null for a new
 * entry and is set from the intent, or from saved state, when editing; that choice drives the
 * validation, save, discard and menu paths. savePhrase checks the fields in a fixed order and then
 * inserts or updates through PhraseDao. After that it broadcasts an outcome message and finishes.
 * hasUnsavedChanges guards back and up with a DiscardChangesDialog, and onSaveInstanceState keeps
 * either the phrase object or the raw field text across recreation.
 */
package com.teldavo.lantelix.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.util.AnchorDrawableFactory;
import com.teldavo.lantelix.util.PhraseListAdapter;
import com.teldavo.lantelix.core.Anchor;
import com.teldavo.lantelix.core.AnchorRepository;
import com.teldavo.lantelix.db.PhraseDao;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhraseRowViewActivity extends Activity {
    private EditText shortcutField;
    private EditText descriptionField;
    PhraseEditText phraseField;
    Switch expandImmediatelySwitch;
    Switch expandWithinWordSwitch;
    Switch disableSmartCaseSwitch;
    /**
     * Hold the switch values copied from the phrase in onCreate when editing; for a new phrase
     * they stay false.
     */
    private boolean originalExpandImmediately;
    private boolean originalExpandWithinWord;
    private boolean originalDisableSmartCase;
    Button addDynamicValButton;
    TextView anchorChooserTextView;
    private TextView expandImmediatelyLabel, expandWithinWordLabel, disableSmartCaseLabel;
    Phrase phrase;
    private Drawable errorIcon;
    private PhraseDao phraseDao;
    /**
     * Trimmed copies of the three text fields, refreshed by hasUnsavedChanges, savePhrase and
     * onOptionsItemSelected just before they are read.
     */
    private String shortcutValue;
    private String phraseValue;
    private String descriptionValue;
    private final String tag = getClass().getSimpleName();
    private TextWatcher textWatcher;
    private PhraseListAdapter phraseListAdapter;
    ArrayList<Anchor> anchors;
    private AnchorRepository anchorRepository;
    private boolean isLarge;
    private ThemeHelper themeHelper;

    /**
     * Fills the anchor chooser with one clickable image per anchor. anchors must already be
     * loaded, which onCreate does before calling this.
     */
    public void populateAnchors() {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // First build the absolute string.
        for (Anchor anchor : anchors) {
            sb.append(getString(anchor.getNameResId()) + " ");
        }

        // Then set an image span and a click span over each anchor's tag.
        // The start of each span follows from the lengths of the tags before it.
        int start = 0;
        // Both loops walk anchors in the same order and use the same getString call, so the
        // offsets line up with the text built above. For example, names "ab" and "cde" give "ab
        // cde ", with spans covering 0 to 2 and 3 to 6.
        for (Anchor anchor : anchors) {
            String anchorTag = getString(anchor.getNameResId());
            sb.setSpan(new ImageSpan(AnchorDrawableFactory.create(this, anchor)), start, start + anchorTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new AnchorClickSpan(this, anchor), start, start + anchorTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start += anchorTag.length() + 1;    // +1 because we append a space after each anchorTag.
        }

        anchorChooserTextView.setText(sb);
        // LinkMovementMethod is what lets the TextView pass taps on to the AnchorClickSpan spans.
        anchorChooserTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Called when the back button or the toolbar's up button is pressed.
     * Shows the discard changes dialog if there are unsaved changes.
     *
     * @return True if the dialog was shown.
     */
    private boolean hasUnsavedChanges() {

        // As a side effect, this refreshes the cached trimmed values that other methods read
        // later.
        shortcutValue = shortcutField.getText().toString().trim();
        phraseValue = phraseField.getText().toString().trim();
        descriptionValue = descriptionField.getText().toString().trim();

        if (phrase != null) {
            // Editing a saved phrase: show the dialog only if something changed.

            boolean noChangesMade;
            // Text is compared case-sensitively, as the save does, so an edit that only changes
            // case counts as unsaved.
            noChangesMade = phrase.getShortcut().equals(shortcutValue) &&
                    phrase.getPhrase().equals(phraseValue) &&
                    phrase.getDescription().equals(descriptionValue) &&
                    phrase.isExpandImmediately() == originalExpandImmediately &&
                    phrase.isExpandWithinWord() == originalExpandWithinWord &&
                    phrase.isDisableSmartCase() == originalDisableSmartCase;

            Log.i(tag, String.format("No changes made ? %s", String.valueOf(noChangesMade)));

            if (noChangesMade) {
                return false;
            } else {
                // Returning true after showing the dialog lets onKeyDown consume the back press,
                // so the screen stays open while the dialog decides.
                new DiscardChangesDialog().show(getFragmentManager(), null);
                return true;
            }
        } else if (!TextUtils.isEmpty(shortcutValue) && !TextUtils.isEmpty(phraseValue)) {
            new DiscardChangesDialog().show(getFragmentManager(), null);
            return true;
        }

        return false;

    }

    /**
     * Validates the fields in this order: both filled, shortcut at least two characters, shortcut
     * not inside the phrase, a single word, allowed characters only, and not already used. Each
     * failure focuses the field concerned, sets an error with errorIcon and returns without
     * saving. Success inserts or updates, broadcasts and finishes.
     */
    final void savePhrase() {
        shortcutValue = shortcutField.getText().toString().trim();
        phraseValue = phraseField.getText().toString().trim();
        descriptionValue = descriptionField.getText().toString().trim();

        if (!TextUtils.isEmpty(shortcutValue) && !TextUtils.isEmpty(phraseValue)) {
            // Shortcuts shorter than two characters fall through to the short-shortcut error at
            // the end of this branch.
            if (shortcutValue.length() >= 2) {

                // The phrase is split into whitespace-separated words. For shortcut "br" and
                // phrase "bring it", the within-word switch rejects the shortcut because "bring"
                // contains "br". Without that switch only a word exactly equal to "br" is
                // rejected.
                for (String aPhraseValueArray : phraseValue.split("\\s+")) {
                    if (expandWithinWordSwitch.isChecked()) {
                        if (aPhraseValueArray.contains(shortcutValue)) {
                            phraseField.requestFocus();
                            phraseField.setError(getText(R.string.phrase_contains_shortcut_error_message),
                                    errorIcon);
                            return;
                        }
                    } else {
                        if (aPhraseValueArray.equals(shortcutValue)) {
                            phraseField.requestFocus();
                            phraseField.setError(getText(R.string.phrase_contains_shortcut_error_message),
                                    errorIcon);
                            return;
                        }
                    }
                }

                // Trimming leaves inner whitespace, so a shortcut such as "a b" splits into two
                // words and is rejected.
                if (shortcutValue.split("\\s+").length > 1) {
                    shortcutField.requestFocus();
                    shortcutField.setError(getText(R.string.shortcut_contains_more_than_one_word),
                            errorIcon);
                    return;
                }

                // Rejects shortcuts that contain any character outside the allowed set.
                Pattern textLikeVoidPattern;
                textLikeVoidPattern = Pattern.compile("[^-_,.@#$;:A-z0-9\\p{L}\\p{M}\\p{N}]");
                Matcher matcher;

                matcher = textLikeVoidPattern.matcher(shortcutValue);

                if (matcher.find()) {
                    shortcutField.requestFocus();
                    shortcutField.setError(getText(R.string.shortcut_contains_illegal_chars),
                            errorIcon);
                    return;
                }

                // When editing, the existence check runs only if the shortcut changed. This way a
                // phrase that keeps its own shortcut is not reported as a duplicate of itself.
                if (phrase != null) {
                    if (!phrase.getShortcut().equals(shortcutValue)) {
                        if (phraseDao.shortcutExists(shortcutValue)) {
                            shortcutField.requestFocus();
                            shortcutField.setError(getText(R.string.shortcut_already_exists_error_message), errorIcon);
                            return;
                        }
                    }
                } else {
                    if (phraseDao.shortcutExists(shortcutValue)) {
                        shortcutField.requestFocus();
                        shortcutField.setError(getText(R.string.shortcut_already_exists_error_message), errorIcon);
                        return;
                    }
                }

                if (phrase == null) {
                    // This local variable shadows the null field. An empty description is stored
                    // as the not_applicable string, and the new phrase is passed with id 0L.
                    Phrase phrase = new Phrase(0L, shortcutValue.trim(), phraseValue.trim(),
                            !TextUtils.isEmpty(descriptionValue) ? descriptionValue.trim() : getString(R.string.not_applicable),
                            "", 0, 0L,
                            expandImmediatelySwitch.isChecked(),
                            expandWithinWordSwitch.isChecked(),
                            disableSmartCaseSwitch.isChecked());

                    phraseDao.insertPhrase(phrase);

                    // Every finishing branch of this method puts its outcome text under
                    // PHRASE_SAVE_STATE_MESSAGE for receivers to read.
                    Intent intent = new Intent("NEW_PHRASE_SAVED");
                    intent.putExtra("PHRASE_SAVE_STATE_MESSAGE", getString(R.string.phrase_saved_message));
                    sendBroadcast(intent);

                    finish();
                } else {
                    // The shortcut, phrase and description are compared case-sensitively, so a
                    // phrase or description that differs only in case is written.
                    if (phrase.getShortcut().equals(shortcutValue) &&
                            phrase.getPhrase().equals(phraseValue) &&
                            phrase.getDescription().equals(descriptionValue) &&
                            phrase.isExpandImmediately() == originalExpandImmediately &&
                            phrase.isExpandWithinWord() == originalExpandWithinWord &&
                            phrase.isDisableSmartCase() == originalDisableSmartCase) {

                        // Nothing differs, so nothing is written, but the broadcast still reports
                        // the no-changes message before closing.
                        Intent intent = new Intent("PHRASE_UPDATED");
                        intent.putExtra("PHRASE_SAVE_STATE_MESSAGE", getString(R.string.no_changes_made_message));
                        sendBroadcast(intent);
                        finish();
                    } else {
                        // The existing Phrase object is changed in place, keeping its id, and is
                        // then passed to updatePhrase.
                        phrase.setShortcut(shortcutValue);
                        phrase.setPhrase(phraseValue);
                        phrase.setDescription(TextUtils.isEmpty(descriptionValue) ? getString(R.string.not_applicable) : descriptionValue);
                        phrase.setExpandImmediately(expandImmediatelySwitch.isChecked());
                        phrase.setExpandWithinWord(expandWithinWordSwitch.isChecked());
                        phrase.setDisableSmartCase(disableSmartCaseSwitch.isChecked());
                        phraseDao.updatePhrase(phrase);

                        Intent intent = new Intent("PHRASE_UPDATED");
                        intent.putExtra("PHRASE_SAVE_STATE_MESSAGE", getString(R.string.phrase_saved_message));
                        sendBroadcast(intent);
                        finish();
                    }
                }
            } else {
                shortcutField.requestFocus();
                shortcutField.setError(getText(R.string.short_shortcut_error_message), errorIcon);
            }
        } else if (TextUtils.isEmpty(phraseValue) && TextUtils.isEmpty(shortcutValue)) {
            Intent intent = new Intent("EMPTY_PHRASE_DISCARDED");
            intent.putExtra("PHRASE_SAVE_STATE_MESSAGE", getString(R.string.empty_phrase_discarded));
            sendBroadcast(intent);
            finish();
        } else if (TextUtils.isEmpty(shortcutValue)) {
            shortcutField.requestFocus();
            shortcutField.setError(getText(R.string.no_shortcut_error_message), errorIcon);
        } else if (TextUtils.isEmpty(phraseValue)) {
            phraseField.requestFocus();
            phraseField.setError(getText(R.string.no_phrase_error_message), errorIcon);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (isLarge) {
            themeHelper.refreshTheme();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isLarge = getResources().getBoolean(R.bool.isLarge);
        themeHelper = new ThemeHelper(this);
        // anchors must be loaded before populateAnchors runs further down.
        anchorRepository = new AnchorRepository(this);
        anchors = anchorRepository.getAnchors();
        phraseListAdapter = new PhraseListAdapter(this);

        errorIcon = getDrawable(R.drawable.ic_error_grey600_24dp);
        // setError with a Drawable draws the icon using the bounds it already has, so they are set
        // once here to the intrinsic size.
        errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());

        if (isLarge) {
            // The theme is applied before setContentView so that the inflated layout uses it.
            themeHelper.applyTheme();
        }

        setContentView(R.layout.activity_phrase_row_view);
        shortcutField = (EditText) findViewById(R.id.shortcut);
        phraseField = (PhraseEditText) findViewById(R.id.phrase);
        descriptionField = (EditText) findViewById(R.id.description);
        expandImmediatelyLabel = (TextView) findViewById(R.id.expandImmediatelyLabel);
        expandWithinWordLabel = (TextView) findViewById(R.id.expandWithinWordLabel);
        disableSmartCaseLabel = (TextView) findViewById(R.id.disableSmartCaseLabel);
        expandImmediatelySwitch = (Switch) findViewById(R.id.expandImmediatelySwitch);
        expandWithinWordSwitch = (Switch) findViewById(R.id.expandWithinWordSwitch);
        disableSmartCaseSwitch = (Switch) findViewById(R.id.disableSmartCaseSwitch);
        addDynamicValButton = (Button) findViewById(R.id.addDynamicVal);
        anchorChooserTextView = (TextView) findViewById(R.id.anchorChooserTextView);
        phraseDao = new PhraseDao(this);
        textWatcher = new PhraseTextWatcher(this);
        phraseField.addTextChangedListener(textWatcher);

        expandImmediatelyLabel.setOnClickListener(new ExpandImmediatelyClickListener(this));
        expandWithinWordLabel.setOnClickListener(new ExpandWithinWordClickListener(this));
        disableSmartCaseLabel.setOnClickListener(new DisableSmartCaseClickListener(this));
        addDynamicValButton.setOnClickListener(new AddDynamicValClickListener(this));

        populateAnchors();

        // When the intent carries a phrase, this screen edits it. The fields and switches are
        // filled in, and the switch values are kept as the originals used for change checks.
        if (getIntent().hasExtra("PHRASE_ROW_FOR_UPDATING")) {
            phrase = (Phrase) getIntent().getSerializableExtra("PHRASE_ROW_FOR_UPDATING");
            if (phrase != null) {
                shortcutField.setText(phrase.getShortcut());
                phraseField.setText(phrase.getPhrase());
                descriptionField.setText(phrase.getDescription());
                expandImmediatelySwitch.setChecked(phrase.isExpandImmediately());
                expandWithinWordSwitch.setChecked(phrase.isExpandWithinWord());
                disableSmartCaseSwitch.setChecked(phrase.isDisableSmartCase());

                originalExpandImmediately = phrase.isExpandImmediately();
                originalExpandWithinWord = phrase.isExpandWithinWord();
                originalDisableSmartCase = phrase.isDisableSmartCase();
            }
        }

        // Check listeners are attached only after the switches are set from the phrase, so loading
        // a phrase does not fire them.
        expandImmediatelySwitch.setOnCheckedChangeListener(new ExpandImmediatelyCheckListener(this));
        expandWithinWordSwitch.setOnCheckedChangeListener(new ExpandWithinWordCheckListener(this));
        disableSmartCaseSwitch.setOnCheckedChangeListener(new DisableSmartCaseCheckListener(this));

        // After recreation, saved state overrides the intent. An edited phrase is restored from
        // its saved object; otherwise the raw field text is put back, and any null string is
        // skipped.
        if (savedInstanceState != null) {
            phrase = (Phrase) savedInstanceState.getSerializable("PHRASE_ROW_FOR_UPDATING");
            if (phrase != null) {
                shortcutField.setText(phrase.getShortcut());
                phraseField.setText(phrase.getPhrase());
                descriptionField.setText(phrase.getDescription());
            } else {
                shortcutValue = savedInstanceState.getString("SHORTCUT_FIELD_VALUE");
                phraseValue = savedInstanceState.getString("PHRASE_FIELD_VALUE");
                descriptionValue = savedInstanceState.getString("DESCRIPTION_FIELD_VALUE");
                if (shortcutValue != null) {
                    shortcutField.setText(shortcutValue);
                }
                if (phraseValue != null) {
                    phraseField.setText(phraseValue);
                }
                if (descriptionValue != null) {
                    descriptionField.setText(descriptionValue);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_phrase, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed when hasUnsavedChanges shows the discard dialog; otherwise the
                // default handling closes the activity.
                if (hasUnsavedChanges()) {
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        shortcutValue = shortcutField.getText().toString().trim();
        phraseValue = phraseField.getText().toString().trim();
        descriptionValue = descriptionField.getText().toString().trim();

        switch (id) {
            case android.R.id.home: {
                // Returning false lets the default up handling run, while true keeps the screen
                // open behind the dialog.
                return hasUnsavedChanges();
            }
            case R.id.savePhraseMenuItem: {
                savePhrase();
                break;
            }
            case R.id.deletePhraseMenuItem: {
                // No database call is made here; the phrase id goes out in a PHRASE_ROW_DELETED
                // broadcast before finishing. phrase.getId() relies on this item being shown only
                // when phrase is set.
                Intent intent = new Intent("PHRASE_ROW_DELETED");
                intent.putExtra("PHRASE_ROW_ID", phrase.getId());
                sendBroadcast(intent);
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (phrase != null) {
            Log.d(tag, " trying to hide delete menu item we dont need it now");
            // The delete item is made visible only while an existing phrase is being edited.
            menu.findItem(R.id.deletePhraseMenuItem).setVisible(true);
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // An edited phrase is saved as its object, not as the current field text. A new phrase
        // saves the untrimmed field text under the three keys that onCreate reads back.
        if (phrase != null) {
            outState.putSerializable("PHRASE_ROW_FOR_UPDATING", phrase);
        } else {
            outState.putString("SHORTCUT_FIELD_VALUE", shortcutField.getText().toString());
            outState.putString("PHRASE_FIELD_VALUE", phraseField.getText().toString());
            outState.putString("DESCRIPTION_FIELD_VALUE", descriptionField.getText().toString());
        }
        super.onSaveInstanceState(outState);
    }
}
