/*
 * Click handler for the two action icons of a PhraseSummaryViewHolder row, where the constructor
 * used sets $r8$classId. The (host, holder, view) order gives id 0, which on Android O and later
 * launches PhraseLaunchCoroutine on the host's mainScope. The (holder, view, host) order gives id
 * 1, which shares the row's expanded phrase through a chooser, closes the swipe layout and calls
 * the host's execute.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.teldavo.lantelix.R;

import app.premium2.AppUtilsKt;
import builders.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseActionListener implements View.OnClickListener {
    public final int $r8$classId;
    public final OverlayState host;
    public final PhraseSummaryViewHolder holder;
    public final View itemView;

    public PhraseActionListener(OverlayState overlayState, PhraseSummaryViewHolder phraseSummaryViewHolder, View view) {
        this.$r8$classId = 0;
        this.host = overlayState;
        this.holder = phraseSummaryViewHolder;
        this.itemView = view;
    }

    public PhraseActionListener(PhraseSummaryViewHolder phraseSummaryViewHolder, View view, OverlayState overlayState) {
        this.$r8$classId = 1;
        this.holder = phraseSummaryViewHolder;
        this.itemView = view;
        this.host = overlayState;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        View itemView = this.itemView;
        PhraseSummaryViewHolder holder = this.holder;
        OverlayState host = this.host;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(itemView, "$itemView");
                // Below Android O a click on the launch icon does nothing.
                if (AppUtilsKt.isAtLeastO()) {
                    PhraseLaunchCoroutine coroutine = new PhraseLaunchCoroutine(host, holder, itemView, null);
                    BuildersKt.launch$default(host.mainScope, null, null, coroutine, 3);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "$itemView");
                Intrinsics.checkNotNullParameter(host, "this$1");
                // Sends the expanded phrase as EXTRA_TEXT with MIME type text/plain. expandPhrase
                // returns an empty string when parsing yields nothing, and null when no
                // accessibility service is attached.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", holder.expandPhrase());
                intent.setType("text/plain");
                Context context = itemView.getContext();
                Intent intent2 = Intent.createChooser(intent, itemView.getContext().getString(R.string.share));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK. Android requires it when startActivity is
                // called from a context that is not an Activity.
                intent2.setFlags(268435456);
                context.startActivity(intent2);
                // The row's options are closed before execute runs on the host.
                holder.swipeLayout.close(true);
                host.execute();
                return;
        }
    }
}
