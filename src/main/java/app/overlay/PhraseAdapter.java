/*
 * Paged RecyclerView adapter for the overlay's phrase list, with OverlayState as its host.
 * Construction registers a scroll listener on the list. For pro users it also replaces the empty
 * shortcutMap with Tasker variables, which HighlightPhraseCoroutine later reads.
 * onCreateViewHolder inflates PhraseViewHolder rows. onBindViewHolder registers each row's swipe
 * layout, recolours the row and shows one of three layouts: list, image or plain text. Plain-text
 * rows receive their styled text asynchronously.
 */
package app.overlay;

import android.content.Context;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.teldavo.lantelix.R;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import java.io.File;

import app.constants3.QErGjuwEzpJl;

import app.paging.diff.PagedItemAdapter;
import app.premium2.AppUtilsKt;
import app.ui.widgets.SwipeStateManager;
import builders.BuildersKt;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseAdapter extends PagedItemAdapter {
    /**
     * Supplies the context for colours and images, the scopes for coroutines and the root layout
     * used for inflation.
     */
    public final OverlayState host;
    /**
     * Holds row swipe layouts keyed by item id; ready is set to true as soon as it is created.
     */
    public final SwipeStateManager selectionTracker;
    /**
     * Starts as an empty map; on pro builds the constructor fills it from the list's context.
     */
    public ArrayMap shortcutMap;

    public PhraseAdapter(OverlayState overlayState, RecyclerView recyclerView) {
        // OverlayState's static diffCallback decides when paged items count as the same item or as
        // changed.
        super(OverlayState.diffCallback);
        this.host = overlayState;
        SwipeStateManager swipeStateManager = new SwipeStateManager();
        swipeStateManager.ready = true;
        this.selectionTracker = swipeStateManager;
        this.shortcutMap = new ArrayMap<>();
        recyclerView.setOnScrollChangeListener(new RecyclerScrollListener(recyclerView, this, 1));
        if (AppUtilsKt.isPro()) {
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            this.shortcutMap = AppUtilsKt.getTaskerVariablesMap(context);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        PhraseViewHolder holder = (PhraseViewHolder) viewHolder;
        SimplePhraseModel item = (SimplePhraseModel) getItem(i2);
        if (item != null) {
            String id = String.valueOf(item.getId());
            // The key is the item id as a string, for example id 42 becomes "42".
            selectionTracker.register(holder.swipeLayout, id);
            OverlayState host = this.host;
            // Colours are resolved on every bind, so each row picks up the context's current theme
            // values.
            int color = host.context.getColor(R.color.white_to_dark);
            holder.topLayer.setBackgroundColor(color);
            Context context = host.context;
            int color2 = context.getColor(R.color.white_to_dark);
            holder.optionsLayer.setBackgroundColor(color2);
            int color3 = context.getColor(R.color.text_color_primary);
            TextView shortcutText = holder.shortcutText;
            shortcutText.setTextColor(color3);
            int color4 = context.getColor(R.color.text_color_primary);
            TextView phraseText = holder.phraseText;
            phraseText.setTextColor(color4);
            int color5 = context.getColor(R.color.text_color_primary);
            TextView phraseListShortcutText = holder.phraseListShortcutText;
            phraseListShortcutText.setTextColor(color5);
            // The phrase must be set before the coroutine launch in the text branch, because
            // HighlightPhraseCoroutine reads holder.phrase when it runs.
            holder.phrase = item;
            Group phraseGroup = holder.phraseGroup;
            ImageView shareImageView = holder.shareImageView;
            ImageView actionImageView = holder.actionImageView;
            Group phraseListGroup = holder.phraseListGroup;
            ImageView imageShortcutView = holder.imageShortcutView;
            // Each branch sets the visibility of every group and icon, because a recycled holder
            // may have shown another type. List rows show only phraseListGroup. Image rows show
            // phraseGroup, share and the thumbnail. Text rows show phraseGroup, action and share.
            if (item.isList()) {
                phraseListShortcutText.setText(item.getShortcut());
                Intrinsics.checkNotNullExpressionValue(phraseGroup, "<get-phraseGroup>(...)");
                AppUtilsKt.hide(phraseGroup);
                Intrinsics.checkNotNullExpressionValue(phraseListGroup, "<get-phraseListGroup>(...)");
                AppUtilsKt.show(phraseListGroup);
                Intrinsics.checkNotNullExpressionValue(actionImageView, "<get-actionImageView>(...)");
                AppUtilsKt.hide(actionImageView);
                Intrinsics.checkNotNullExpressionValue(shareImageView, "<get-shareImageView>(...)");
                AppUtilsKt.hide(shareImageView);
                Intrinsics.checkNotNullExpressionValue(imageShortcutView, "<get-imageShortcutView>(...)");
                AppUtilsKt.hide(imageShortcutView);
            } else if (item.isImage()) {
                shortcutText.setText(item.getShortcut());
                // For images the phrase is a file name, so the text view gets the fixed images
                // label instead.
                phraseText.setText(context.getString(R.string.images));
                Intrinsics.checkNotNullExpressionValue(phraseListGroup, "<get-phraseListGroup>(...)");
                AppUtilsKt.hide(phraseListGroup);
                Intrinsics.checkNotNullExpressionValue(phraseGroup, "<get-phraseGroup>(...)");
                AppUtilsKt.show(phraseGroup);
                Intrinsics.checkNotNullExpressionValue(actionImageView, "<get-actionImageView>(...)");
                AppUtilsKt.hide(actionImageView);
                Intrinsics.checkNotNullExpressionValue(shareImageView, "<get-shareImageView>(...)");
                AppUtilsKt.show(shareImageView);
                Intrinsics.checkNotNullExpressionValue(imageShortcutView, "<get-imageShortcutView>(...)");
                AppUtilsKt.show(imageShortcutView);
                // The phrase is taken as a file name inside getImagesDir. The Uri points at that
                // file.
                Uri uri = Uri.fromFile(new File(AppUtilsKt.getImagesDir(context), item.getPhrase()));
                RequestManager requestManager = Glide.with(context);
                // Glide centre-crops the file into a 58 by 58 pixel thumbnail with 8 pixel rounded
                // corners.
                requestManager.asDrawable().load(uri).centerCrop()
                        .apply(new RequestOptions().override(58, 58))
                        .transform(new RoundedCorners(8))
                        .into(imageShortcutView);
            } else {
                shortcutText.setText(item.getShortcut());
                Intrinsics.checkNotNullExpressionValue(phraseListGroup, "<get-phraseListGroup>(...)");
                AppUtilsKt.hide(phraseListGroup);
                Intrinsics.checkNotNullExpressionValue(actionImageView, "<get-actionImageView>(...)");
                AppUtilsKt.show(actionImageView);
                Intrinsics.checkNotNullExpressionValue(phraseGroup, "<get-phraseGroup>(...)");
                AppUtilsKt.show(phraseGroup);
                Intrinsics.checkNotNullExpressionValue(shareImageView, "<get-shareImageView>(...)");
                AppUtilsKt.show(shareImageView);
                Intrinsics.checkNotNullExpressionValue(imageShortcutView, "<get-imageShortcutView>(...)");
                AppUtilsKt.hide(imageShortcutView);
                // The text arrives later via HighlightPhraseCoroutine and then SetTextCoroutine.
                // Until then the view keeps its previous text.
                AppCompatTextView value = holder.phraseText;
                HighlightPhraseCoroutine obj7 = new HighlightPhraseCoroutine(holder, this, host, value, null);
                BuildersKt.launch$default(host.defaultScope, null, null, obj7, 3);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, QErGjuwEzpJl.Ughy);
        OverlayState host = this.host;
        View view2 = LayoutInflater.from(host.rootLayout.getContext())
                .inflate(R.layout.text_input_assistant_phrase_items_layout, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(view2, "inflate(...)");
        return new PhraseViewHolder(host, view2);
    }
}
