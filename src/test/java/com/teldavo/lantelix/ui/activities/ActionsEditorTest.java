package com.teldavo.lantelix.ui.activities;

import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.persistence.Phrase;
import app.tasks3.ActionViewHolder;
import app.ui.listeners.ActionSelectionViewHolder;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.utils.LantelixApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J6 behind its premium gate: the actions editor opened as the Actions tab's add button opens it
 * for a premium user (HomeClickHandler: no extras), actions chosen in the action picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionsEditorTest {

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        return list;
    }

    /** Taps the adder row's button, then the picker's row that shows the description. */
    private static void pick(ActionsEditorActivity editor, int description) {
        RecyclerView rows = laidOut(editor.binding.actionsRecyclerView);
        ((ActionViewHolder) rows.findViewHolderForAdapterPosition(editor.actions.size() - 1)).addButton.performClick();
        settle();
        RecyclerView actions = laidOut(editor.actionSelectionDialog.requireView().findViewById(R.id.actionList));
        for (int i = 0; i < actions.getAdapter().getItemCount(); i++) {
            ActionSelectionViewHolder row = (ActionSelectionViewHolder) actions.findViewHolderForAdapterPosition(i);
            if (row.actionDescription.getText().toString().equals(editor.getString(description))) {
                row.itemView.performClick();
                settle();
                return;
            }
        }
        fail("The picker has no row for " + editor.getString(description));
    }

    @Test
    public void pickedActionsAreSavedWithTheShortcut() {
        TestData.reset();
        ActionsEditorActivity editor = Robolectric.buildActivity(ActionsEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActionsEditorActivity.class)).setup().get();
        settle();
        pick(editor, R.string.upper_case_action_description);
        pick(editor, R.string.clean_white_space_description);

        shadowOf(editor).clickMenuItem(R.id.saveActionPhrase);
        settle();
        assertEquals(editor.getString(R.string.invalid_shortcut), String.valueOf(editor.binding.shortcutEditText.getError()));
        assertTrue(LantelixApp.phraseDao().getAllShortcuts().isEmpty());

        editor.binding.shortcutEditText.setText(";up");
        shadowOf(editor).clickMenuItem(R.id.saveActionPhrase);
        settle();
        Phrase saved = LantelixApp.phraseDao().findByShortcut(";up");
        assertTrue(saved.isAction);
        assertEquals("[upper_case_text_on_field_action],[clean_white_space_action]", saved.phrase);
        assertTrue(editor.isFinishing());
    }
}
