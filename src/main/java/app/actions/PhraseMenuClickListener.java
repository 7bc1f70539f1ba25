/*
 * Handles one phrase menu entry, picked by the action code set at construction, using the
 * adapter's activity, clipboard manager and dialog. Codes 0 to 2 expect a ClipboardItem and any
 * other code expects a String, so a mismatched item fails the cast when clicked. Every branch
 * returns true.
 */
package app.actions;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardItem;
import app.premium2.AppUtilsKt;

import com.teldavo.lantelix.utils.LantelixApp;

public final class PhraseMenuClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * 0 copies, 1 deletes, 2 opens the phrase dialog, and any other value shares the text.
     */
    public final int action;
    public final ClipboardAdapter adapter;
    public final Object item;

    public PhraseMenuClickListener(ClipboardAdapter adapter, Object item, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int action = this.action;
        ClipboardAdapter adapter = this.adapter;
        Object item = this.item;
        switch (action) {
            case 0:
                {
                    ClipboardItem clipboardItem = (ClipboardItem) item;
                    // Besides copying, this click refreshes the item's timestamp through
                    // UpdatePhraseTimeAction, launched with a scope taken from the activity.
                    r2.m0_2.s(com.bumptech.glide.d_2.U(adapter.activity), null, null, new UpdatePhraseTimeAction(clipboardItem, null), 3);
                    String text = clipboardItem.text;
                    AppUtilsKt.copyToClipboard(adapter.clipboardManager, text);
                    return true;
                }
            case 1:
                {
                    ClipboardItem clipboardItem = (ClipboardItem) item;
                    r2.m0_2.s(com.bumptech.glide.d_2.U(adapter.activity), null, null, new DeletePhraseAction(clipboardItem, null), 3);
                    return true;
                }
            case 2:
                {
                    ClipboardItem clipboardItem = (ClipboardItem) item;
                    sheets.BottomSheetDialogFragment dialog = adapter.newPhraseDialog;
                    Bundle bundle = new Bundle();
                    // The text travels in a Bundle under PHRASE_EXTRA_ARG, set on the dialog
                    // through g0 before q0 is called.
                    bundle.putString("PHRASE_EXTRA_ARG", clipboardItem.text);
                    dialog.g0(bundle);
                    // An IllegalStateException from q0 is logged and printed instead of escaping,
                    // and the click still counts as handled.
                    try {
                        adapter.newPhraseDialog.q0(adapter.activity.y(), null);
                    } catch (IllegalStateException e) {
                        LantelixApp app = LantelixApp.INSTANCE;
                        AppDatabaseProvider.getLogger().log(e);
                        e.printStackTrace();
                    }
                    return true;
                }
            default:
                {
                    // The text goes out as a plain-text SEND intent wrapped in a chooser with no
                    // title.
                    String text = (String) item;
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", text);
                    intent.setType("text/plain");
                    Intent chooser = Intent.createChooser(intent, null);
                    adapter.activity.startActivity(chooser);
                    return true;
                }
        }
    }
}
