/*
 * Routes clicks on the home screen to one of three behaviors, chosen by the integer the handler
 * was built with, so one class serves several views. Case 0 decides what to create from the bottom
 * navigation's selected tab and the premium flag: it opens an editor, shows the new-phrase dialog,
 * or launches a task on the activity's coroutine scope. Case 1 shows the service bottom sheet, and
 * any other value opens the premium screen. Dialogs are shown only when not already added, and an
 * IllegalStateException from showing one is reported to the crash reporter and printed.
 */
package app.tasks3;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;
import com.teldavo.lantelix.ui.activities.HomeActivity;
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;
import com.teldavo.lantelix.ui.dialogs.CreateNewPhraseDialog;
import com.teldavo.lantelix.ui.dialogs.EnableServiceBottomSheetDialog;

import app.crashlytics.PhraseEditorBinding;
import app.premium2.AppUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import launcher.BuildersKt;
import app.data.AppDatabaseProvider;

public final class HomeClickHandler implements View.OnClickListener {
    public final int id;
    public final HomeActivity activity;

    public HomeClickHandler(HomeActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        boolean needsPremium = true;
        final HomeActivity homeActivity = this.activity;
        // The id is fixed at construction: 0 for the create action, 1 for the service prompt, and
        // anything else for the premium screen. Callers must pass the value that matches the view
        // they attach the handler to.
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                PhraseEditorBinding phraseEditorBinding = homeActivity.binding;
                if (phraseEditorBinding != null) {
                    // The selected tab picks the target. The actions tab goes to the actions
                    // editor or the premium screen, the phrases tab goes to the new-phrase dialog,
                    // and every other tab goes to the image shortcut path.
                    int selectedItemId = ((BottomNavigationView) phraseEditorBinding.bottomNavigation).getSelectedItemId();
                    if (selectedItemId != R.id.actionsFragment) {
                        if (selectedItemId != R.id.phrasesFragment) {
                            if (AppUtilsKt.isPremium()) {
                                homeActivity.startActivity(new Intent(homeActivity, ImageShortcutEditorActivity.class));
                            } else {
                                // Without premium, the image shortcut path launches a task on the
                                // activity's scope instead of opening the editor directly, so the
                                // outcome is decided inside that task.
                                CoroutineScope executionContext = homeActivity.scope;
                                BuildersKt.launch(executionContext, null, null, new HomeImageShortcutTask(homeActivity, null), 3);
                            }
                        } else {
                            CreateNewPhraseDialog createNewPhraseDialog = homeActivity.createNewPhraseDialog;
                            // An already added dialog is skipped, because adding the same fragment
                            // again would be rejected by the fragment manager.
                            if (!createNewPhraseDialog.isAdded()) {
                                try {
                                    if (AppUtilsKt.isPremium()) {
                                        needsPremium = false;
                                    }
                                    // needsPremium starts true and is cleared only for premium
                                    // users. Non-premium users get the startup check task and
                                    // return early, so the dialog is never shown on that path.
                                    if (needsPremium) {
                                        CoroutineScope executionContext2 = homeActivity.scope;
                                        BuildersKt.launch(executionContext2, null, null, new HomeStartupCheck(homeActivity, null), 3);
                                        return;
                                    }
                                    createNewPhraseDialog.show(homeActivity.getSupportFragmentManager(), (String) null);
                                } catch (IllegalStateException e) {
                                    AppDatabaseProvider.crashReporter().recordException(e);
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if (AppUtilsKt.isPremium()) {
                        homeActivity.startActivity(new Intent(homeActivity, ActionsEditorActivity.class));
                    } else {
                        homeActivity.startActivity(new Intent(homeActivity, JoinPremiumActivity.class));
                    }
                } else {
                    // A null binding means the activity never assigned it, so the click fails with
                    // an uninitialized-property exception.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                EnableServiceBottomSheetDialog enableServiceBottomSheetDialog = homeActivity.enableServiceDialog;
                // As in case 0, the sheet is shown only when it is not already added, and an added
                // sheet returns at once. A failed show is recorded and then falls through to the
                // break.
                if (!enableServiceBottomSheetDialog.isAdded()) {
                    try {
                        enableServiceBottomSheetDialog.show(homeActivity.getSupportFragmentManager(), (String) null);
                        return;
                    } catch (IllegalStateException e) {
                        AppDatabaseProvider.crashReporter().recordException(e);
                        e.printStackTrace();
                    }
                } else {
                    return;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.startActivity(new Intent(homeActivity, JoinPremiumActivity.class));
                break;
        }
    }
}
