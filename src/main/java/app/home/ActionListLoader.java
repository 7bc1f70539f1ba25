/*
 * Coroutine body run on the adapter's background scope. It splits the phrase on commas, keeps the
 * recognized actions among the first four parts, and renders each one as an icon span plus its
 * localized description, one per line. When the phrase had more parts than actions rendered, a
 * final "..." line marks the rest. The finished builder goes to SpannedTextSetter, launched on the
 * adapter's main scope, which sets it on the view.
 */
package app.home;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.t1_2;

import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.accessibility.ActionRegistry;
import app.accessibility.LantelixAction;
import app.builders.Launcher;
import app.collections.ListOps;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.ResourceHelpers;
import app.extensions.TextOps;
import kotlin.jvm.functions.Function2;
import app.lang.Checks;
import app.suspend.SuspendLambda;
import app.ui.widgets.CenteredImageSpan;
import kotlin.Unit;

// Builds an icon-and-title preview of an action phrase
public final class ActionListLoader extends SuspendLambda implements Function2 {
    /**
     * Captured inputs; create passes all four to each new instance, so a fresh run sees the same
     * phrase, holder, adapter and target view.
     */
    public final SimplePhraseModel phrase;
    public final t1_2 holder;
    public final PhraseListAdapter adapter;
    public final AppCompatTextView view;

    public ActionListLoader(AppCompatTextView view, t1_2 holder, PhraseListAdapter adapter, SimplePhraseModel phrase, Continuation continuation) {
        super(2, continuation);
        this.phrase = phrase;
        this.holder = holder;
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once; the
        // body never suspends, so Unit is returned directly.
        ActionListLoader loader = (ActionListLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActionListLoader(view, holder, adapter, phrase, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.material.datepicker.e_2.L(result);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        List parts = TextOps.split(phrase.getPhrase(), new String[]{","});
        // Only the first four parts are parsed, and parts that ActionRegistry.parse does not
        // recognize are dropped, so fewer than four lines can result.
        Iterable firstParts = ListOps.take(parts, 4);
        ArrayList actions = new ArrayList<>();
        for (String part : (Iterable<String>) firstParts) {
            LantelixAction action = ActionRegistry.parse(part);
            if (action != null) {
                actions.add(action);
            }
        }
        Iterator iterator = actions.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            LantelixAction action = (LantelixAction) iterator.next();
            // The cast holds because the adapter launches this loader only for
            // SimplePhraseViewHolder items.
            SimplePhraseViewHolder viewHolder = (SimplePhraseViewHolder) holder;
            String title = viewHolder.phraseView.getContext().getString(action.actionDescription);
            Checks.checkNotNullExpressionValue(title, "getString(...)");
            // The first three characters are replaced by the action icon
            SpannableString line = new SpannableString("{ }\t ".concat(title));
            Drawable drawable = ResourceHelpers.getDrawable(viewHolder.phraseView.getContext(), action.actionIcon);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the image covers indices 0 to 3, the "{
            // }" placeholder, and leaves the tab and title as text.
            line.setSpan(new CenteredImageSpan(drawable), 0, 3, 33);
            builder.append(line);
            // No newline follows the last action, so the text does not end in an empty line.
            if (index != Checks.lastIndex(actions)) {
                builder.append("\n");
            }
            index = nextIndex;
        }
        // Example: six parts, all recognized, give four lines, and 6 > 4 adds "..."; three parts
        // with one unknown give two lines, and 3 > 2 also adds it.
        if (parts.size() > actions.size()) {
            builder.append("\n");
            builder.append("...");
        }
        Launcher.launch(adapter.mainScope, null, null, new SpannedTextSetter(view, builder, null), 3);
        return Unit.INSTANCE;
    }
}
