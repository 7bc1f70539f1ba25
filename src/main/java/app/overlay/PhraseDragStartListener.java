/*
 * Long-click handler for SuggestionOverlay rows that starts a system drag-and-drop of the row's
 * content. List rows and rows being swiped return false, so the long press is not consumed. Image
 * phrases are offered as a content Uri for the file in the images directory. Other phrases are
 * offered as plain text from expandPhrase.
 */
package app.overlay;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.files.FileProvider;

import com.teldavo.lantelix.ui.customviews.SwipeRevealLayout;

import java.io.File;

import app.persistence.ClipboardSource;
import app.premium2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseDragStartListener implements View.OnLongClickListener {
    public final PhraseViewHolder2 holder;
    public final View itemView;
    public final SuggestionOverlay adapter;

    public PhraseDragStartListener(PhraseViewHolder2 phraseViewHolder2, View view, SuggestionOverlay overlay3) {
        this.holder = phraseViewHolder2;
        this.itemView = view;
        this.adapter = overlay3;
    }

    @Override
    public final boolean onLongClick(View view) {
        PhraseViewHolder2 holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        View itemView = this.itemView;
        Intrinsics.checkNotNullParameter(itemView, "$itemView");
        SuggestionOverlay adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        ClipboardSource phraseInfo = holder.phraseInfo;
        boolean z = true;
        // A null phraseInfo counts as a non-list row and may still start a drag.
        if (!(phraseInfo != null && phraseInfo.isList)) {
            // For example, a row slid 3% open has an offset of 0.03, which is above 0.025, so the
            // method returns false.
            SwipeRevealLayout swipeLayout = holder.swipeLayout;
            // Only start a drag while the row is not being swiped open
            if (swipeLayout.dragState != 2 && !(swipeLayout.getSlideOffset() > 0.025)) {
                // The drag shadow is drawn from the whole item view, not from the view that
                // received the long press.
                View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(itemView);
                ClipboardSource currentInfo = holder.phraseInfo;
                ClipData clipData;
                if (currentInfo != null && currentInfo.isImage) {
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    File imagesDir = AppUtilsKt.getImagesDir(context);
                    ClipboardSource source = holder.phraseInfo;
                    String phrase = source != null ? source.phrase : null;
                    File imageFile = new File(imagesDir, phrase);
                    Uri uri = FileProvider.d(itemView.getContext(), imageFile);
                    // The label is the fixed string URI. ClipData.newUri asks the content resolver
                    // for the Uri's MIME types.
                    clipData = ClipData.newUri(adapter.context.getContentResolver(), "URI", uri);
                } else {
                    // Plain-text drags carry the expanded phrase, which is null when the overlay
                    // has no listener attached.
                    clipData = ClipData.newPlainText("com.example.lantelix", holder.expandPhrase());
                }
                // With a null view no drag starts, yet the method still returns true and consumes
                // the long click.
                if (view != null) {
                    // DRAG_FLAG_GLOBAL lets the drag cross into other apps' windows; DRAG_FLAG_GLOBAL_URI_READ
                    // lets the drop target read the content URI.
                    view.startDragAndDrop(clipData, dragShadowBuilder, null, View.DRAG_FLAG_GLOBAL | View.DRAG_FLAG_GLOBAL_URI_READ);
                }
                return z;
            }
        }
        return false;
    }
}
