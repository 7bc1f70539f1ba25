/*
 * A coroutine body that asks the app database for the clipboard items matching `items` and returns
 * only their text values. `j` builds a fresh instance through `m` and immediately runs `o`, whose
 * return value (the text list) becomes the result instead of `Unit`. The texts keep the order in
 * which the database call returned the items.
 */
package app.actions;

import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ClipboardTextsLoader extends wa.h_2 implements db.p_2 {
    /**
     * `items` is passed unchanged to `getClipboardItems`, and each copy made by `m` shares this
     * same list reference.
     */
    public final List items;

    public ClipboardTextsLoader(List items, Continuation continuation) {
        super(2, continuation);
        this.items = items;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ClipboardTextsLoader) m((CoroutineScope) scope, (Continuation) continuation)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object scope, Continuation continuation) {
        return new ClipboardTextsLoader(items, continuation);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp app = LantelixApp.instance;
        ArrayList clipboardItems = AppDatabaseProvider.getDatabase().getClipboardItems(items);
        ArrayList texts = new ArrayList(lb.e_2.g0(clipboardItems, 10));
        // The loop adds one text per returned item, duplicates included. An empty database result
        // gives an empty list.
        for (ClipboardItem clipboardItem : (ArrayList<ClipboardItem>) clipboardItems) {
            texts.add(clipboardItem.text);
        }
        // The caller receives an `ArrayList` of texts, not `Unit`.
        return texts;
    }
}
