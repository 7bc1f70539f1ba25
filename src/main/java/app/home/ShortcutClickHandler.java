/*
 * One click listener shared by many screens: the integer kind fixed at construction picks the
 * behaviour, and the three Object slots carry that behaviour's captured values, which are cast
 * back to their concrete types on every click. Kinds 0 and 1 open an editor activity for a tapped
 * shortcut or phrase row, and kind 2 starts the Drive sign-in flow. Kinds 3 and 4 insert a
 * variable from a popup menu, kinds 5 and 8 submit an expansion and broadcast the typed shortcut,
 * and kind 7 consumes an expansion and logs an analytics event. Kinds 6, 9, 10 and 11 and the
 * default case close a swiped row, dismiss an overlay and forward the click to a text
 * classification's own listener.
 */
package app.home;

import android.app.RemoteAction;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldavo.lantelix.core.LantelixAccessibilityService;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;
import com.teldavo.lantelix.ui.activities.GoogleDriveSignInActivity;
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;
import com.teldavo.lantelix.ui.activities.PhraseEditorActivity;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.ui.customviews.VariableMenuView;
import com.teldavo.lantelix.utils.LantelixApp;

import app.accessibility.LantelixVariable;
import app.actioncompat.RemoteActionUtils;
import app.callbacks.OverlayCallback;
import app.collections.CollectionUtils;
import app.constants.StringConstants;
import app.data.AppDatabaseProvider;
import app.expansion.ExpansionResult;
import app.expansion.IndicatorPrefs;
import app.iconcompat.IconUtils;
import logging.Logger2;
import app.overlay.FloatingIndicatorOverlay;
import app.overlay.ClipboardViewHolder;
import app.overlay.ClipboardViewHolder2;
import app.overlay.PhraseListOverlay;
import app.overlay.PhrasePreviewOverlay;
import app.overlay.PhraseSummaryViewHolder;
import app.overlay.PhraseViewHolder;
import app.overlay.PhraseViewHolder2;
import app.overlay.SuggestionOverlay;
import app.overlay.OverlayState;
import app.persistence.UsedPhrase;
import app.premium2.AppUtilsKt;
import app.runnables.DispatchRunnable;
import app.tasks3.VariableInsertListener;
import app.textcompat.TextClassificationUtils;
import app.ui.widgets.VariableClickListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutClickHandler implements View.OnClickListener {
    // Selects which click behaviour this listener performs.
    public final int kind;
    /**
     * Each kind reads receiver, argument and target as different types; pairing a kind with the
     * wrong objects is not caught when the handler is built and fails with ClassCastException only
     * when the view is clicked.
     */
    public final Object receiver;
    public final Object argument;
    public final Object target;

    /**
     * The caller must supply objects of the types that the chosen kind's case casts to, in
     * receiver, argument, target order.
     */
    public ShortcutClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
        this.target = obj3;
    }

    /**
     * Builds the kind 1 handler: the SimplePhraseViewHolder goes in receiver and its item view in
     * target, while argument stays null.
     */
    public ShortcutClickHandler(SimplePhraseViewHolder simplePhraseViewHolder, View view) {
        this.kind = 1;
        this.argument = null;
        this.receiver = simplePhraseViewHolder;
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        Long l;
        // Any kind value without its own case falls to default, which treats the slots as a
        // PhraseSummaryViewHolder, an OverlayState and a TextClassification.
        switch (this.kind) {
            case 0:
                // Kind 0: a tap on a shortcut row opens the image shortcut editor only for image
                // shortcuts; if phrase is null or the shortcut is not an image, the click does
                // nothing.
                ShortcutViewHolder shortcutViewHolder = (ShortcutViewHolder) this.receiver;
                androidx.datastore.preferences.protobuf.h_2.s(this.argument);
                View itemView = (View) this.target;
                Intrinsics.checkNotNullParameter(shortcutViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "$itemView");
                // phrase is read at click time, not at construction, so whatever the holder was
                // last bound to decides what opens.
                SimplePhraseModel shortcut = shortcutViewHolder.phrase;
                if (shortcut != null && shortcut.isImage()) {
                    Intent imageIntent = new Intent(itemView.getContext(), ImageShortcutEditorActivity.class);
                    // The image editor receives the shortcut's id under the IMG_SHORTCUTS_ITEM_ID
                    // key.
                    imageIntent.putExtra("IMG_SHORTCUTS_ITEM_ID", shortcut.getId());
                    itemView.getContext().startActivity(imageIntent);
                }
                return;
            case 1:
                androidx.datastore.preferences.protobuf.h_2.s(this.argument);
                // Kind 1: a tap on a phrase row picks an editor by phrase type; if phrase is null
                // at any of the checks below, the click does nothing.
                SimplePhraseViewHolder simplePhraseViewHolder = (SimplePhraseViewHolder) this.receiver;
                View view2 = (View) this.target;
                int i = SimplePhraseViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(simplePhraseViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$itemView");
                if (simplePhraseViewHolder.phrase != null) {
                    SimplePhraseModel simplePhraseModel = simplePhraseViewHolder.phrase;
                    if (simplePhraseModel != null) {
                        boolean isList = simplePhraseModel.isList();
                        SimplePhraseModel simplePhraseModel2 = simplePhraseViewHolder.phrase;
                        if (simplePhraseModel2 != null) {
                            boolean isAction = simplePhraseModel2.isAction();
                            Long l2 = null;
                            // List and action phrases get their own editors only when isPro() is
                            // true; for example, a list phrase for a non-pro user fails this test
                            // and also the action test, so it falls to the plain phrase editor.
                            if (isList && AppUtilsKt.isPro()) {
                                Intent intent = new Intent(view2.getContext(), PhraseListEditorActivity.class);
                                SimplePhraseModel simplePhraseModel3 = simplePhraseViewHolder.phrase;
                                if (simplePhraseModel3 != null) {
                                    l2 = simplePhraseModel3.getId();
                                }
                                // The list and action editors read the id under
                                // PHRASE_ID_BUNDLE_KEY, while the plain editor below uses
                                // PHRASE_ITEM_ID, so the key must match the activity being opened.
                                intent.putExtra("PHRASE_ID_BUNDLE_KEY", l2);
                                view2.getContext().startActivity(intent);
                                return;
                            } else if (isAction && AppUtilsKt.isPro()) {
                                Intent intent2 = new Intent(view2.getContext(), ActionsEditorActivity.class);
                                SimplePhraseModel simplePhraseModel4 = simplePhraseViewHolder.phrase;
                                if (simplePhraseModel4 != null) {
                                    l2 = simplePhraseModel4.getId();
                                }
                                intent2.putExtra("PHRASE_ID_BUNDLE_KEY", l2);
                                view2.getContext().startActivity(intent2);
                                return;
                            } else {
                                // This branch covers every phrase that is neither a pro list nor a
                                // pro action, including plain phrases for all users.
                                Intent intent3 = new Intent(view2.getContext(), PhraseEditorActivity.class);
                                SimplePhraseModel simplePhraseModel5 = simplePhraseViewHolder.phrase;
                                if (simplePhraseModel5 != null) {
                                    l = simplePhraseModel5.getId();
                                } else {
                                    l = null;
                                }
                                intent3.putExtra("PHRASE_ITEM_ID", l);
                                view2.getContext().startActivity(intent3);
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                // Kind 2: the sign-in button click hides the Group in the activity's binding,
                // shows its ProgressBar, and then posts a delayed runnable that carries the
                // sign-in launcher and client.
                GoogleDriveSignInActivity googleDriveSignInActivity = (GoogleDriveSignInActivity) this.receiver;
                androidx.activity.result.ActivityResultLauncher driveSignIn = (androidx.activity.result.ActivityResultLauncher) this.argument;
                com.google.android.gms.auth.api.signin.GoogleSignInClient client = (com.google.android.gms.auth.api.signin.GoogleSignInClient) this.target;
                int i2 = GoogleDriveSignInActivity.CLASS_ID;
                Intrinsics.checkNotNullParameter(googleDriveSignInActivity, "this$0");
                Intrinsics.checkNotNullParameter(driveSignIn, "$driveSignIn");
                Intrinsics.checkNotNullParameter(client, "$client");
                // binding is read three times here; if it is still unset at any of those reads, an
                // UninitializedPropertyAccessException naming binding is thrown, so this click
                // must only arrive after the activity has assigned its binding.
                android.support.v4.media.b_2 binding = googleDriveSignInActivity.binding;
                if (binding != null) {
                    Group group = (Group) binding.h;
                    Intrinsics.checkNotNullExpressionValue(group, "signInDescGroup");
                    AppUtilsKt.hide(group);
                    android.support.v4.media.b_2 binding2 = googleDriveSignInActivity.binding;
                    if (binding2 != null) {
                        ProgressBar progressBar = (ProgressBar) binding2.e;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                        AppUtilsKt.show(progressBar);
                        Logger2.tag("GoogleSignInActivity").debug("Sign in button");
                        android.support.v4.media.b_2 binding3 = googleDriveSignInActivity.binding;
                        if (binding3 != null) {
                            ((ProgressBar) binding3.e).postDelayed(new DispatchRunnable(22, driveSignIn, client), 500L);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                // Kind 3: a variable button inside the menu; the popup may be null here and is
                // dismissed only when it is present.
                PopupWindow popupWindow = (PopupWindow) this.receiver;
                VariableMenuView variableMenuView = (VariableMenuView) this.argument;
                Button button = (Button) this.target;
                int i3 = VariableMenuView.CLASS_ID;
                Intrinsics.checkNotNullParameter(variableMenuView, "this$0");
                Intrinsics.checkNotNullParameter(button, "$button");
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                VariableClickListener listener = variableMenuView.listener;
                if (listener != null) {
                    // The button's tag is turned into text and passed on as the variable to
                    // insert; a button without a tag throws NullPointerException here.
                    String obj = button.getTag().toString();
                    ((VariableInsertListener) listener).insertVariable(obj);
                    return;
                }
                return;
            case 4:
                // Kind 4 differs from kind 3 in two ways: the popup must be non-null, and the
                // inserted name comes from the captured variable's varName rather than from a view
                // tag.
                PopupWindow popupWindow2 = (PopupWindow) this.receiver;
                VariableMenuView variableMenuView2 = (VariableMenuView) this.argument;
                LantelixVariable lantelixVariable = (LantelixVariable) this.target;
                int i4 = VariableMenuView.CLASS_ID;
                Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                Intrinsics.checkNotNullParameter(variableMenuView2, "this$0");
                Intrinsics.checkNotNullParameter(lantelixVariable, "$variable");
                // The popup is dismissed before the insert, so it closes even when the menu has no
                // listener.
                popupWindow2.dismiss();
                VariableClickListener listener2 = variableMenuView2.listener;
                if (listener2 != null) {
                    ((VariableInsertListener) listener2).insertVariable(lantelixVariable.varName);
                    return;
                }
                return;
            case 5:
                // Kind 5: the floating indicator's action submits a new ExpansionResult that
                // carries only the indicator prefs, then broadcasts the class-wide query intent
                // filled with the shortcut's details.
                IndicatorPrefs indicatorPrefs = (IndicatorPrefs) this.receiver;
                FloatingIndicatorOverlay floatingIndicatorOverlay = (FloatingIndicatorOverlay) this.argument;
                SimplePhraseModel simplePhraseModel6 = (SimplePhraseModel) this.target;
                Intent intent4 = FloatingIndicatorOverlay.queryIntent;
                Intrinsics.checkNotNullParameter(floatingIndicatorOverlay, "this$0");
                Intrinsics.checkNotNullParameter(simplePhraseModel6, "$simplePhraseModel");
                Logger2.debug("Sending shortcut typed event to tasker");
                ExpansionResult expansionResult = new ExpansionResult();
                expansionResult.indicatorPrefs = indicatorPrefs;
                OverlayCallback overlayCallback = floatingIndicatorOverlay.listener;
                // If no listener is attached, the submit is skipped but the broadcast below still
                // goes out; the listener must be the accessibility service class or the cast
                // fails.
                if (overlayCallback != null) {
                    ((LantelixAccessibilityService) overlayCallback).submitExpansion(expansionResult, true);
                }
                // The joined text is built for every phrase but used only for list phrases; each
                // entry goes on its own line, so a list holding a and b becomes a, a newline, then
                // b.
                String joinedList = CollectionUtils.joinToString(simplePhraseModel6.getList(), "\n", null, null, null, 62);
                Intent intent5 = FloatingIndicatorOverlay.queryIntent;
                // The id, shortcut text and phrase are written under fixed keys in the extras of
                // the shared queryIntent, and that intent is then broadcast from the action icon's
                // context.
                BaseBundle extras = AppDatabaseProvider.extrasOf(intent5);
                extras.putLong("TYPED_SHORTCUT_ID_KEY", simplePhraseModel6.getId());
                extras.putString("TYPED_SHORTCUT_KEY", simplePhraseModel6.getShortcut());
                if (simplePhraseModel6.isList()) {
                    extras.putString("TYPED_SHORTCUT_PHRASE_KEY", joinedList);
                } else {
                    extras.putString("TYPED_SHORTCUT_PHRASE_KEY", simplePhraseModel6.getPhrase());
                }
                floatingIndicatorOverlay.actionIcon.getContext().sendBroadcast(intent5);
                return;
            case 6:
                // Kinds 6, 9, 10 and 11 and the default case all follow this pattern and differ
                // only in the row holder and overlay types they cast to.
                ClipboardViewHolder2 indicatorViewHolder = (ClipboardViewHolder2) this.receiver;
                PhraseListOverlay suggestionOverlay = (PhraseListOverlay) this.argument;
                TextClassification classification = (TextClassification) this.target;
                int i6 = ClipboardViewHolder2.CLASS_ID;
                Intrinsics.checkNotNullParameter(indicatorViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(suggestionOverlay, "this$1");
                // The row's swipe layout is closed and the overlay closed before the classification's
                // own click action runs with the clicked view.
                indicatorViewHolder.swipeLayout.close(true);
                suggestionOverlay.dismiss();
                // If the classification offers no click listener, the click ends after the close
                // and dismiss; otherwise the originally clicked view is passed on to that
                // listener.
                View.OnClickListener clickListener = TextClassificationUtils.getOnClickListener(classification);
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            case 7:
                // Kind 7: the preview's action consumes the captured expansion when a listener is
                // attached, then logs one analytics event whether or not a listener exists.
                PhrasePreviewOverlay previewOverlay = (PhrasePreviewOverlay) this.receiver;
                ExpansionResult expansionResult2 = (ExpansionResult) this.argument;
                TextClassification classification2 = (TextClassification) this.target;
                Intent intent6 = PhrasePreviewOverlay.queryIntent;
                Intrinsics.checkNotNullParameter(previewOverlay, "this$0");
                OverlayCallback overlayCallback2 = previewOverlay.listener;
                if (overlayCallback2 != null) {
                    ((LantelixAccessibilityService) overlayCallback2).consumeExpansion(expansionResult2);
                }
                LantelixApp lantelixApp = LantelixApp.instance;
                FirebaseAnalytics analytics = AppDatabaseProvider.analytics();
                Bundle bundle = new Bundle();
                // The entity-type entry is added only when the platform supports
                // text-classification actions and the first remote action has a title; an empty
                // action list gives no first action, so an empty bundle is logged.
                if (AppUtilsKt.supportsTextClassificationActions()) {
                    Object title = null;
                    List actions = RemoteActionUtils.getActions(classification2);
                    if (actions != null) {
                        RemoteAction action = (RemoteAction) CollectionUtils.firstOrNull(actions);
                        if (action != null) {
                            title = IconUtils.getTitle(action);
                        }
                    }
                    if (title != null) {
                        bundle.putString("FB_LAUNCH_ENTITY_TYPE", title.toString());
                    }
                }
                // The event name comes from StringConstants, and the bundle may be empty.
                analytics.logEvent(StringConstants.analyticsEvent, bundle);
                return;
            case 8:
                // Kind 8 follows kind 5 but takes its broadcast fields from a stored UsedPhrase
                // and submits the captured ExpansionResult unchanged instead of building a new
                // one.
                PhrasePreviewOverlay previewOverlay2 = (PhrasePreviewOverlay) this.receiver;
                ExpansionResult expansionResult3 = (ExpansionResult) this.argument;
                UsedPhrase usedPhrase = (UsedPhrase) this.target;
                Intent intent7 = PhrasePreviewOverlay.queryIntent;
                Intrinsics.checkNotNullParameter(previewOverlay2, "this$0");
                Intrinsics.checkNotNullParameter(usedPhrase, "$usedPhrase");
                Logger2.debug("Sending shortcut typed event to tasker");
                OverlayCallback overlayCallback3 = previewOverlay2.listener;
                if (overlayCallback3 != null) {
                    ((LantelixAccessibilityService) overlayCallback3).submitExpansion(expansionResult3, true);
                }
                Intent intent8 = PhrasePreviewOverlay.queryIntent;
                BaseBundle extras2 = AppDatabaseProvider.extrasOf(intent8);
                extras2.putLong("TYPED_SHORTCUT_ID_KEY", usedPhrase.id);
                extras2.putString("TYPED_SHORTCUT_KEY", usedPhrase.shortcut);
                // For a list entry the phrase key is written with a null value instead of joined
                // text, so receivers find the key but get no phrase.
                if (usedPhrase.isList) {
                    extras2.putString("TYPED_SHORTCUT_PHRASE_KEY", null);
                } else {
                    extras2.putString("TYPED_SHORTCUT_PHRASE_KEY", usedPhrase.phrase);
                }
                // The broadcast is sent from the preview view's context even when no listener took
                // the expansion.
                previewOverlay2.previewView.getContext().sendBroadcast(intent8);
                return;
            case 9:
                // Kind 9 follows the kind 6 sequence, with a PhraseViewHolder2 row and a
                // SuggestionOverlay.
                PhraseViewHolder2 phraseViewHolder2 = (PhraseViewHolder2) this.receiver;
                SuggestionOverlay phraseListOverlay = (SuggestionOverlay) this.argument;
                TextClassification classification3 = (TextClassification) this.target;
                int i9 = PhraseViewHolder2.CLASS_ID;
                Intrinsics.checkNotNullParameter(phraseViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(phraseListOverlay, "this$1");
                phraseViewHolder2.swipeLayout.close(true);
                phraseListOverlay.dismiss();
                View.OnClickListener clickListener2 = TextClassificationUtils.getOnClickListener(classification3);
                if (clickListener2 != null) {
                    clickListener2.onClick(view);
                }
                return;
            case 10:
                // Kind 10 runs the same close, dismiss and forward sequence with a
                // ClipboardViewHolder row and an OverlayState, but makes no null checks on its
                // captures.
                ClipboardViewHolder indicatorHolder = (ClipboardViewHolder) this.receiver;
                OverlayState summaryOverlay = (OverlayState) this.argument;
                TextClassification classification4 = (TextClassification) this.target;
                indicatorHolder.swipeLayout.close(true);
                summaryOverlay.dismiss();
                View.OnClickListener clickListener3 = TextClassificationUtils.getOnClickListener(classification4);
                if (clickListener3 != null) {
                    clickListener3.onClick(view);
                }
                return;
            case 11:
                // Kind 11 does the same with a PhraseViewHolder row.
                PhraseViewHolder phraseViewHolder = (PhraseViewHolder) this.receiver;
                OverlayState summaryOverlay2 = (OverlayState) this.argument;
                TextClassification classification5 = (TextClassification) this.target;
                phraseViewHolder.swipeLayout.close(true);
                summaryOverlay2.dismiss();
                View.OnClickListener clickListener4 = TextClassificationUtils.getOnClickListener(classification5);
                if (clickListener4 != null) {
                    clickListener4.onClick(view);
                }
                return;
            default:
                // The default case handles every kind not matched above, using a
                // PhraseSummaryViewHolder row.
                PhraseSummaryViewHolder phraseSummaryViewHolder = (PhraseSummaryViewHolder) this.receiver;
                OverlayState summaryOverlay3 = (OverlayState) this.argument;
                TextClassification classification6 = (TextClassification) this.target;
                phraseSummaryViewHolder.swipeLayout.close(true);
                summaryOverlay3.dismiss();
                View.OnClickListener clickListener5 = TextClassificationUtils.getOnClickListener(classification6);
                if (clickListener5 != null) {
                    clickListener5.onClick(view);
                }
                return;
        }
    }
}
