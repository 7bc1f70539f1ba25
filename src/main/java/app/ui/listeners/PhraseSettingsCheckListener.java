/*
 * Switch listener for PhraseSettingsBottomDialog that copies a switch's new checked state into the
 * editor settings the dialog holds. clickAction picks the flag: 0 to 4 each have their own, and
 * any other value writes sixthSwitchChecked. Every branch reads dialog.settings when the event
 * fires and writes nothing if it is null, so a toggle made before settings are attached is lost.
 * Only actions 1 and 2 log the change.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.teldavo.lantelix.ui.dialogs.PhraseSettingsBottomDialog;

import app.tasks3.PhraseEditorHolder;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseSettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int clickAction;
    public final PhraseSettingsBottomDialog dialog;

    public PhraseSettingsCheckListener(final PhraseSettingsBottomDialog dialog, final int clickAction) {
        this.clickAction = clickAction;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        // Each instance writes one flag, fixed by clickAction at construction.
        final int clickAction = this.clickAction;
        final PhraseSettingsBottomDialog dialog = this.dialog;
        switch (clickAction) {
            case 0: {
                final int defaultFlag = PhraseSettingsBottomDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // settings is read fresh on every change rather than cached, so a holder assigned
                // later is still picked up.
                final PhraseEditorHolder settings = dialog.settings;
                if (settings != null) {
                    // Only the in-memory flag on the holder's settings object is updated here.
                    settings.settings.firstSwitchChecked = isChecked;
                }
                return;
            }
            case 1: {
                final int defaultFlag = PhraseSettingsBottomDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                final PhraseEditorHolder settings = dialog.settings;
                if (settings != null) {
                    // This change is logged under the PhraseEditorActivity tag, while case 2 logs
                    // without a tag.
                    Logger2.tag("PhraseEditorActivity").log("Enable keyboard trigger action: " + isChecked);
                    settings.settings.keyboardTriggerActionEnabled = isChecked;
                }
                return;
            }
            case 2: {
                final int defaultFlag = PhraseSettingsBottomDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                final PhraseEditorHolder settings = dialog.settings;
                if (settings != null) {
                    Logger2.log("Backspace to undo disabled: " + isChecked);
                    // Checked means backspace-to-undo is disabled, so the switch state is stored
                    // as is, not inverted.
                    settings.settings.backspaceToUndoDisabled = isChecked;
                }
                return;
            }
            case 3: {
                final int defaultFlag = PhraseSettingsBottomDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                final PhraseEditorHolder settings = dialog.settings;
                if (settings != null) {
                    settings.settings.fourthSwitchChecked = isChecked;
                }
                return;
            }
            case 4: {
                final int defaultFlag = PhraseSettingsBottomDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                final PhraseEditorHolder settings = dialog.settings;
                if (settings != null) {
                    settings.settings.fifthSwitchChecked = isChecked;
                }
                return;
            }
            // Any clickAction outside 0 to 4, negatives included, ends here and sets
            // sixthSwitchChecked.
            default: {
                final int defaultFlag = PhraseSettingsBottomDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                final PhraseEditorHolder settings = dialog.settings;
                if (settings != null) {
                    settings.settings.sixthSwitchChecked = isChecked;
                }
                return;
            }
        }
    }
}
