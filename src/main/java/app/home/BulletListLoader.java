/*
 * Coroutine body run on the adapter's background scope. It sorts the phrase's list items with
 * ItemComparator(5), takes the first four and appends each item's text as a bulleted paragraph,
 * with keyword spans from AppUtils.buildVariableSpans and the adapter's bullet gap and color.
 * Items of 75 characters or more are shortened, and a trailing "..." marks a list longer than
 * four. BulletTextSetter, launched on the main scope, then sets the result on the view.
 */
package app.home;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.t1_2;

import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.builders.Launcher;
import app.collections.ListOps;
import app.comparators.ItemComparator;
import app.compat.BulletSpanCompat;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.extensions.IterableOps;
import kotlin.jvm.functions.Function2;
import app.lang.Checks;
import app.outline.Outlines;
import app.persistence.PhraseListItem;
import app.suspend.SuspendLambda;
import kotlin.Unit;
import app.premium2.AppUtils;

// Builds a bulleted preview of a list phrase
public final class BulletListLoader extends SuspendLambda implements Function2 {
    public final SimplePhraseModel phrase;
    public final PhraseListAdapter adapter;
    public final t1_2 holder;
    public final AppCompatTextView view;

    public BulletListLoader(AppCompatTextView view, t1_2 holder, PhraseListAdapter adapter, SimplePhraseModel phrase, Continuation continuation) {
        super(2, continuation);
        this.phrase = phrase;
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BulletListLoader loader = (BulletListLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BulletListLoader(view, holder, adapter, phrase, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.material.datepicker.e_2.L(result);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The sorted list serves both for taking the first four and for the newline and "..."
        // checks below.
        List list = ListOps.sortedWith(phrase.getList(), new ItemComparator(5));
        Iterable firstItems = ListOps.take(list, 4);
        ArrayList texts = new ArrayList<>(IterableOps.collectionSizeOrDefault(firstItems, 10));
        for (PhraseListItem item : (Iterable<PhraseListItem>) firstItems) {
            texts.add(item.phrase);
        }
        Iterator iterator = texts.iterator();
        int index = 0;
        PhraseListAdapter adapter = this.adapter;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            String text = (String) iterator.next();
            BulletSpan span;
            // Where AppUtils reports styled bullet support, the compat factory builds the span;
            // otherwise the platform BulletSpan gets the same gap and color.
            if (AppUtils.supportsStyledBullets()) {
                Outlines.prepareCompat();
                span = BulletSpanCompat.create(adapter.bulletGapWidth, adapter.bulletColor);
            } else {
                span = new BulletSpan(adapter.bulletGapWidth, adapter.bulletColor);
            }
            // Long items are cut to 75 characters
            if (text.length() >= 75) {
                // Example: a 100-character item becomes its first 75 characters plus "...", 78 in
                // all; an item of exactly 75 is also cut, since the test is >=.
                text = text.subSequence(0, 75) + "...";
            }
            Context context = ((SimplePhraseViewHolder) holder).shortcutView.getContext();
            Checks.checkNotNullExpressionValue(context, "getContext(...)");
            // The span covers the whole appended item, with flag 33,
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            builder.append(AppUtils.buildVariableSpans(text, context, adapter.keywordColors, adapter.keywords), span, 33);
            // This compares against the last index of the full sorted list, not of the four items
            // taken. With six items lastIndex is 5, so all four lines end in a newline and "..."
            // lands on its own line; with four or fewer items the last line gets none.
            if (index != Checks.lastIndex(list)) {
                builder.append("\n");
            }
            index = nextIndex;
        }
        if (list.size() > texts.size()) {
            builder.append("...");
        }
        Launcher.launch(adapter.mainScope, null, null, new BulletTextSetter(view, builder, null), 3);
        return Unit.INSTANCE;
    }
}
