/*
 * Handles the two buttons of CreateNewPhraseDialog. Action 0 opens the phrase editor. Any other
 * value opens the list editor for premium users, and the premium screen for everyone else. Dialog
 * text goes into the PROCESS_TEXT extra, taken from a single string or an array, and an analytics
 * event is logged only when an editor is started.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;
import com.teldavo.lantelix.ui.activities.PhraseEditorActivity;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.ui.dialogs.CreateNewPhraseDialog;
import com.teldavo.lantelix.utils.LantelixApp;

import app.premium2.AppUtilsKt;

import app.sequence.ArrayJoiner;

import app.data.AppDatabaseProvider;

import kotlin.jvm.internal.Intrinsics;

public final class CreateNewPhraseClickListener implements View.OnClickListener {
    public final int clickAction;
    public final CreateNewPhraseDialog dialog;
    public final String text;
    public final String[] texts;

    public CreateNewPhraseClickListener(final CreateNewPhraseDialog dialog, final String text, final String[] texts, final int clickAction) {
        this.clickAction = clickAction;
        this.dialog = dialog;
        this.text = text;
        this.texts = texts;
    }

    @Override
    public final void onClick(final View view) {
        int clickAction = this.clickAction;
        String[] texts = this.texts;
        String text = this.text;
        CreateNewPhraseDialog dialog = this.dialog;
        switch (clickAction) {
            case 0: {
                int defaultFlag = CreateNewPhraseDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intent intent = new Intent(dialog.p(), PhraseEditorActivity.class);
                // Both inputs share one extra key, so when text and texts are both set, the
                // array's value overwrites the single string.
                if (text != null) {
                    intent.putExtra("android.intent.extra.PROCESS_TEXT", text);
                }
                if (texts != null) {
                    // The array entries are joined into one string, separated by a blank line.
                    intent.putExtra("android.intent.extra.PROCESS_TEXT", ArrayJoiner.joinToString(texts, "\n\n", 62));
                }
                dialog.startActivity(intent);
                LantelixApp app = LantelixApp.instance;
                // This event is logged on every tap of this button, after the editor is started.
                AppDatabaseProvider.analytics().logEvent("FB_PHRASE_CREATED_EVENT", Bundle.EMPTY);
                dialog.k0();
                return;
            }
            default: {
                int defaultFlag = CreateNewPhraseDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (AppUtilsKt.isPremiumUser()) {
                    // The list editor receives texts as a String array, not joined, so the
                    // receiving activity must read this extra as an array.
                    Intent intent = new Intent(dialog.p(), PhraseListEditorActivity.class);
                    if (text != null) {
                        intent.putExtra("android.intent.extra.PROCESS_TEXT", text);
                    }
                    if (texts != null) {
                        intent.putExtra("android.intent.extra.PROCESS_TEXT", texts);
                    }
                    dialog.startActivity(intent);
                    LantelixApp app = LantelixApp.instance;
                    AppDatabaseProvider.analytics().logEvent("FB_PHRASE_LIST_CREATED_EVENT", Bundle.EMPTY);
                } else {
                    Intent intent = new Intent(dialog.p(), JoinPremiumActivity.class);
                    // No analytics event is logged when a non-premium user is sent to the premium
                    // screen.
                    intent.putExtra("JUMP_TO_PAGE_BUNDLE_KEY", 3);
                    dialog.startActivity(intent);
                }
                // k0 is called on the dialog in all three outcomes.
                dialog.k0();
                return;
            }
        }
    }
}
