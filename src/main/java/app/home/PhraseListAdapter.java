/*
 * Paged RecyclerView adapter for the home phrase list, with view type 0 bound to
 * SimplePhraseViewHolder and type 1 to ShortcutViewHolder for image phrases. Binding sets the
 * shortcut and a relative last-used time. List and action phrases then get their preview built by
 * BulletListLoader or ActionListLoader on backgroundScope, which hand the text to a setter on
 * mainScope. Plain phrases get their keyword spans inline, and images load through Glide. Both
 * scopes share one job, so cancelling its children on detach stops every pending preview.
 */
package app.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t1_2;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import java.util.List;

import app.builders.Launcher;
import app.context.ContextOps;
import app.coroutines.DispatcherProvider;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.internal.ContextScope;
import app.internal.MainDispatcherHolder;
import app.jobs.Jobs;
import app.lang.Checks;
import app.logging.Logger;
import app.outline.Outlines;
import app.paging.PagingAdapter;
import kotlinx.coroutines.CoroutineDispatcher;
import app.scopes.Scopes;
import app.selection.SelectionTracker;
import app.texts.adapter.AdapterTexts;
import app.premium2.AppUtils;

public final class PhraseListAdapter extends PagingAdapter implements DiffListAdapter {
    /**
     * Mode 0 makes the diff honour AppUtils.forceRebind for phrase items.
     */
    public static final PhraseDiffCallback DIFF_CALLBACK = new PhraseDiffCallback(0);
    /**
     * Optional; when it is null, binding leaves the activated state of the row untouched.
     */
    public SelectionTracker selectionTracker;
    public int bulletColor; // bullet color
    /**
     * Passed with keywords to AppUtils.buildVariableSpans for both plain and bulleted text; only
     * keywords is null-checked in the constructor.
     */
    public final ArrayMap keywordColors;
    public List keywords;
    public int bulletGapWidth; // gap between bullet and text in pixels
    public final CompletableJob job;
    public final ContextScope mainScope;
    public final ContextScope backgroundScope;

    public PhraseListAdapter(ArrayMap keywordColors, List keywords) {
        super(DIFF_CALLBACK);
        Checks.checkNotNullParameter(keywords, AdapterTexts.PARAMETER_LABEL);
        this.keywordColors = keywordColors;
        this.keywords = keywords;
        // Default gap of 10 pixels until a caller changes the field.
        bulletGapWidth = 10;
        // Parent job for both scopes below; each scope adds its own dispatcher, the main one for
        // view updates and the default one for building previews.
        job = Jobs.newJob();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        mainScope = Scopes.create(ContextOps.plus(mainDispatcher, job));
        CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        backgroundScope = Scopes.create(ContextOps.plus(defaultDispatcher, job));
    }

    /**
     * Checks run in order. A time within five minutes of now (300000 ms) gives the just_now
     * string, a zero time gives not_used_yet, and anything else gives a relative span in minutes
     * with abbreviated units. Zero passes the first test only because now minus 0 is far above
     * five minutes. A future time also gets just_now, since the difference is negative. Example: a
     * phrase used four minutes ago shows just_now; at seven minutes the relative text appears.
     */
    public static CharSequence formatTimestamp(long dateTime, Context context) {
        CharSequence text;
        if (System.currentTimeMillis() - dateTime < 5 * 60000L) {
            text = context.getString(R.string.just_now);
            Checks.checkNotNull(text);
        } else if (dateTime == 0L) {
            text = context.getString(R.string.not_used_yet);
            Checks.checkNotNull(text);
        } else {
            text = DateUtils.getRelativeTimeSpanString(
                    dateTime,
                    System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.FORMAT_ABBREV_ALL
            );
            Checks.checkNotNull(text);
        }
        return text;
    }

    @Override
    public final int c(int position) {
        SimplePhraseModel phrase = (SimplePhraseModel) getItem(position);
        // 1 is the image item type, 0 the plain phrase type
        return phrase != null ? phrase.isImage() ? 1 : 0 : 0;
    }

    @Override
    public final void f(t1_2 holder, int position) {
        SimplePhraseModel phrase = (SimplePhraseModel) getItem(position);
        // A null item leaves the holder as it is.
        if (phrase == null) {
            return;
        }
        SelectionTracker selectionTracker = this.selectionTracker;
        View itemView = holder.a;
        if (selectionTracker != null) {
            // The activated state shows selection, looked up by phrase id.
            itemView.setActivated(selectionTracker.isSelected(phrase.getId()));
        }
        if (holder instanceof SimplePhraseViewHolder) {
            SimplePhraseViewHolder phraseHolder = (SimplePhraseViewHolder) holder;
            phraseHolder.phrase = phrase;
            String shortcut = phrase.getShortcut();
            phraseHolder.shortcutView.setText(shortcut);
            long timestamp = phrase.getTimestamp();
            TextView lastUsedView = phraseHolder.lastUsedView;
            Context context = lastUsedView.getContext();
            Checks.checkNotNullExpressionValue(context, "getContext(...)");
            lastUsedView.setText(formatTimestamp(timestamp, context));
            boolean isList = phrase.isList();
            ContextScope backgroundScope = this.backgroundScope;
            AppCompatTextView phraseView = phraseHolder.phraseView;
            // Lists and actions allow eight lines; their text arrives later from the loader, so
            // the view keeps its previous text until the setter runs on the main scope.
            if (isList) {
                phraseView.setMaxLines(8);
                Launcher.launch(backgroundScope, null, null, new BulletListLoader(phraseView, holder, this, phrase, null), 3);
            } else if (phrase.isAction()) {
                phraseView.setMaxLines(8);
                // Extra line spacing, a 1.25 multiplier, for the icon lines.
                phraseView.setLineSpacing(1.0F, 1.25F);
                Launcher.launch(backgroundScope, null, null, new ActionListLoader(phraseView, holder, this, phrase, null), 3);
            } else {
                // Plain phrases are limited to three lines and their text is set at once, without
                // a background step.
                phraseView.setMaxLines(3);
                String text = phrase.getPhrase();
                Context phraseContext = phraseView.getContext();
                Checks.checkNotNullExpressionValue(phraseContext, "getContext(...)");
                phraseView.setText(AppUtils.buildVariableSpans(text, phraseContext, keywordColors, keywords));
            }
        } else if (holder instanceof ShortcutViewHolder) {
            ShortcutViewHolder imageHolder = (ShortcutViewHolder) holder;
            String shortcut = phrase.getShortcut();
            imageHolder.shortcutText.setText(shortcut);
            long timestamp = phrase.getTimestamp();
            TextView metaText = imageHolder.shortcutMetaText;
            Context context = metaText.getContext();
            Checks.checkNotNullExpressionValue(context, "getContext(...)");
            metaText.setText(formatTimestamp(timestamp, context));
            imageHolder.phrase = phrase;
            Context itemContext = itemView.getContext();
            Checks.checkNotNullExpressionValue(itemContext, "getContext(...)");
            // The image file is resolved inside the app's images directory.
            Uri uri = Uri.fromFile(phrase.getImageFile(AppUtils.getImagesDir(itemContext)));
            com.bumptech.glide.RequestManager requestManager = Glide.with(itemView.getContext());
            RequestBuilder<Drawable> request = requestManager.as(Drawable.class).load(uri).centerCrop()
                    .apply(new RequestOptions().override(120, 120));
            request.transform(new RoundedCorners(10)).into(imageHolder.shortcutImage);
        }
    }

    @Override
    public final t1_2 g(RecyclerView parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        Logger.tag("HomePhraseAdapter").debug(Outlines.concat("onCreateViewHolder: view type ", viewType));
        t1_2 holder;
        // Type 0 inflates the phrase layout; any other value is treated as the image type.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_phrase_list_layout, parent, false);
            Checks.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new SimplePhraseViewHolder(view);
        } else {
            Logger.tag("HomePhraseAdapter").debug("View type is image");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item_layout, parent, false);
            Checks.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new ShortcutViewHolder(view);
        }
        return holder;
    }

    /** The items the list shows now (its snapshot). */
    @Override
    public final DiffListAdapter.ListDiffer getDiffer() {
        return new DiffListAdapter.ListDiffer(snapshot());
    }

    /**
     * Cancels the shared job's children, which stops pending preview loads and their text setters
     * while keeping both scopes usable if the adapter is attached again.
     */
    @Override
    public final void h(RecyclerView recyclerView) {
        Checks.checkNotNullParameter(recyclerView, "recyclerView");
        JobKt.cancelChildren(job, null);
    }
}
