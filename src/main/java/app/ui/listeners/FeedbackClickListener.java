/*
 * One listener class serves every button of FeedbackAssistantDialog, with clickAction choosing
 * among six branches. Action 0 opens the preferred or fallback option, and actions 1 to 3 each
 * open a fixed documentation page in a custom tab. Action 4 composes a support email, and any
 * other value opens a feature-request page. Actions 0 to 3 then call k0 on the dialog; action 4
 * and the default branch do not.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.dialogs.FeedbackAssistantDialog;

import app.premium2.AppUtilsKt;

import app.prefs.strings.StringTable;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int clickAction;
    public final FeedbackAssistantDialog dialog;

    public FeedbackClickListener(final FeedbackAssistantDialog dialog, final int clickAction) {
        this.clickAction = clickAction;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Negative values and values above 4 all reach the default branch.
        int clickAction = this.clickAction;
        FeedbackAssistantDialog dialog = this.dialog;
        switch (clickAction) {
            case 0: {
                int defaultFlag = FeedbackAssistantDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (!AppUtilsKt.isPreferredOptionAvailable(dialog.a0())) {
                    AppUtilsKt.openFallbackOption(dialog.a0());
                } else {
                    AppUtilsKt.openPreferredOption(dialog.a0());
                }
                dialog.k0();
                return;
            }
            case 1: {
                int defaultFlag = FeedbackAssistantDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AppUtilsKt.openCustomTab(dialog.a0(),
                        "https://www.app-docs.example/docs/#/migrating-from-app-plus?id=app-20-is-a-paid-upgrade");
                dialog.k0();
                return;
            }
            case 2: {
                int defaultFlag = FeedbackAssistantDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AppUtilsKt.openCustomTab(dialog.a0(),
                        "https://www.app-docs.example/docs/#/faq?id=app-does-not-work-in-a-certain-application");
                dialog.k0();
                return;
            }
            case 3: {
                int defaultFlag = FeedbackAssistantDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AppUtilsKt.openCustomTab(dialog.a0(), "https://www.app-docs.example/docs/#/migrating-from-app-plus");
                dialog.k0();
                return;
            }
            case 4: {
                int defaultFlag = FeedbackAssistantDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The bare mailto: URI carries no recipient; the recipient and subject come from
                // string resources and travel as extras.
                Intent intent = new Intent(StringTable.FEEDBACK_INTENT_ACTION);
                intent.setData(Uri.parse("mailto:"));
                // EXTRA_EMAIL expects a String array, even for a single address.
                intent.putExtra("android.intent.extra.EMAIL", new String[]{dialog.getString(R.string.email_support)});
                intent.putExtra("android.intent.extra.SUBJECT", dialog.getString(R.string.subject));
                // resolveActivity returns null when no installed app can handle the intent, so the
                // tap then does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(dialog.c0().getPackageManager()) != null) {
                    // A chooser is shown so the user picks among the matching apps on each send.
                    dialog.startActivity(Intent.createChooser(intent, "Send email"));
                }
                return;
            }
            default: {
                int defaultFlag = FeedbackAssistantDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // This branch catches every clickAction value not listed above.
                AppUtilsKt.openCustomTab(dialog.a0(), "https://feedback.app-docs.example/feature-requests/create");
                return;
            }
        }
    }
}
