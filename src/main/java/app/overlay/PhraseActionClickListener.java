/*
 * Click handler for a clipboard row's option buttons, with its mode set by constructor argument
 * order: (OverlayState, holder, view) gives mode 0, and (holder, view, OverlayState) gives mode 1.
 * Mode 0 launches ClassifiedActionCoroutine in the owner's main scope, and mode 1 shares the row's
 * text through a system chooser.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.versionedparcelable.zBJI.pZltclJEilDwW;

import com.teldavo.lantelix.R;

import app.persistence.ClipboardItem;
import app.premium2.AppUtilsKt;
import async.CoroutineLauncher;
import e2.Ev.jpMJ;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseActionClickListener implements View.OnClickListener {

    public final ClipboardViewHolder viewHolder;
    public final View itemView;
    public final OverlayState owner;
    public final int mode;

    public PhraseActionClickListener(OverlayState owner, ClipboardViewHolder viewHolder, View itemView) {
        mode = 0;
        this.owner = owner;
        this.viewHolder = viewHolder;
        this.itemView = itemView;
    }

    public PhraseActionClickListener(ClipboardViewHolder viewHolder, View itemView, OverlayState owner) {
        mode = 1;
        this.viewHolder = viewHolder;
        this.itemView = itemView;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                Intrinsics.checkNotNullParameter(itemView, "$itemView");
                // Below Android O the click does nothing at all.
                if (AppUtilsKt.isAtLeastO()) {
                    ClassifiedActionCoroutine actionsCollector2 = new ClassifiedActionCoroutine(owner, viewHolder, itemView, null);
                    CoroutineLauncher.launch(owner.mainScope, null, null, actionsCollector2, 3);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "$itemView");
                Intrinsics.checkNotNullParameter(owner, "this$1");
                Intent sendIntent = new Intent(jpMJ.bAO);
                ClipboardItem phrase = viewHolder.phrase;
                // An unbound row still shares, with a null text extra.
                sendIntent.putExtra("android.intent.extra.TEXT", phrase != null ? phrase.text : null);
                sendIntent.setType(pZltclJEilDwW.vvsGdXXskBVljhU);
                Context context = itemView.getContext();
                Intent chooser = Intent.createChooser(sendIntent, itemView.getContext().getString(R.string.share));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity run from a
                // context that is not an activity.
                chooser.setFlags(268435456);
                context.startActivity(chooser);
                // The row's options layer is closed only after the chooser was started, and
                // owner.execute() follows.
                viewHolder.swipeLayout.close(true);

                owner.execute();
        }

    }
}
