/*
 * Click handler with two modes chosen by constructor argument order: (OverlayState, holder) gives
 * mode 1, and (holder, OverlayState) gives mode 0. Mode 0 copies the row's trimmed text to the
 * clipboard, scrolls the history to the top, logs an analytics event, shows a toast, calls
 * owner.execute() and, when the paste preference is on, posts a follow-up runnable. Mode 1
 * launches a ResultsCollector coroutine in the owner's main scope.
 */
package app.overlay;

import android.content.ClipData;
import android.os.Bundle;
import android.view.View;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardItem;
import app.premium2.AppUtilsKt;
import app.util.StringUtils;
import async.CoroutineLauncher;
import app.runnables.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class CopyPhraseClickListener implements View.OnClickListener {

    public final ClipboardViewHolder viewHolder;
    public final OverlayState owner;
    public final int mode;

    public CopyPhraseClickListener(OverlayState owner, ClipboardViewHolder viewHolder) {
        mode = 1;
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    public CopyPhraseClickListener(ClipboardViewHolder viewHolder, OverlayState owner) {
        mode = 0;
        this.viewHolder = viewHolder;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                ClipboardViewHolder holder = this.viewHolder;
                OverlayState owner2 = this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(owner2, "this$1");
                ClipboardItem text = holder.phrase;
                // With no bound entry, String.valueOf(null) gives the four letters "null", so that
                // text is what gets copied.
                ClipData clip = ClipData.newPlainText("com.example.lantelix", StringUtils.trim(String.valueOf(text != null ? text.text : null)).toString());
                owner2.clipboardManager.setPrimaryClip(clip);
                // The clipboard page must already be built; otherwise this getter throws.
                owner2.pagerAdapter.getClipboardHistoryRecyclerView().scrollToPosition(0);
                LantelixApp app = LantelixApp.instance;
                AppDatabaseProvider
                        .getAnalytics()
                        .logEvent("FB_TIA_COPY_PHRASE_EVENT", Bundle.EMPTY);
                AppUtilsKt.showCopiedToast(owner2.context);
                owner2.execute();

                // The preference defaults to true when unset, so the runnable is posted unless the
                // user turned it off.
                if (owner2.themeManager.getBoolean(R.string.tia_attempt_paste_pref_key, true)) {
                    // The runnable runs about 180 ms after the click, after execute() above has
                    // returned.
                    v.postDelayed(new DispatchRunnable(23, owner2, holder), 180L);
                }
                break;
            }
            default: {
                OverlayState owner = this.owner;
                ClipboardViewHolder holder = this.viewHolder;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                ResultsCollector phrasesCollector = new ResultsCollector(owner, holder, null);
                CoroutineLauncher.launch(owner.mainScope, null, null, phrasesCollector, 3);
            }
        }

    }
}
