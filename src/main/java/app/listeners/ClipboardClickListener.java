package app.listeners;

import android.widget.Toast;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.fragments.ClipboardFragment;

import app.actions.UpdatePhraseTimeAction;
import app.persistence.ClipboardItem;
import app.premium2.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a clipboard history row: copies its text to the clipboard again and moves it to the top
 * of the history (UpdatePhraseTimeAction, as the item menu's copy entry does).
 */
public final class ClipboardClickListener implements Function1<Object, Unit> {
    public final ClipboardFragment fragment;

    public ClipboardClickListener(ClipboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object item) {
        ClipboardItem clipboardItem = (ClipboardItem) item;
        AppUtilsKt.copyToClipboard(fragment.clipboardManager, clipboardItem.text);
        builders.BuildersKt.launch(fragment.ioCoroutineScope, null, null, new UpdatePhraseTimeAction(clipboardItem, null), 3);
        Toast.makeText(fragment.requireContext(), R.string.copied, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
