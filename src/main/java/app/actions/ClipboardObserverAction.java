/*
 * Pushes each new PagingData value into the clipboard fragment's history list, but only while the
 * clipboard preference is on. j takes the data, makes a fresh instance through m that carries it,
 * and runs o on that copy with Unit. o reads the stored data and the fragment's preferences. When
 * the preference is off the data is dropped, so the list keeps whatever it showed before.
 */
package app.actions;

import app.prefs.AppPreferences;

import com.teldavo.lantelix.ui.fragments.ClipboardFragment;

import androidx.paging.PagingData;
import app.paging.diff.j3_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClipboardObserverAction extends wa.h_2 implements db.p_2 {
    /**
     * Set by m before o runs; untyped so it can hold whatever value was handed to j.
     */
    public Object pagingData;
    public final ClipboardFragment fragment;

    public ClipboardObserverAction(ClipboardFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object data, Object continuation) {
        ClipboardObserverAction action = (ClipboardObserverAction) m((PagingData) data, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object data, Continuation continuation) {
        ClipboardObserverAction action = new ClipboardObserverAction(fragment, continuation);
        action.pagingData = data;
        return action;
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        PagingData pagingData = (PagingData) this.pagingData;
        ClipboardFragment fragment = this.fragment;
        AppPreferences userPreferences = fragment.userPreferences;
        // Checked on every emission, so turning the setting off stops later updates without the
        // observer itself being cancelled.
        if (userPreferences.isClipboardEnabled()) {
            j3_2 clipboardHistoryAdapter = fragment.clipboardHistoryAdapter;
            androidx.lifecycle.Lifecycle lifecycle = fragment.getLifecycle();
            clipboardHistoryAdapter.o(lifecycle, pagingData);
        }
        return Unit.INSTANCE;
    }
}
