package app.actions;

import app.prefs.AppPreferences;

import com.teldavo.lantelix.ui.fragments.ClipboardFragment;

import app.paging.diff.g3_2;
import app.paging.diff.j3_2;

/**
 * Receives each paging data emission and passes it to the clipboard history adapter.
 */
public final class ClipboardObserverAction extends wa.h_2 implements db.p_2 {
    public Object pagingData;
    public final ClipboardFragment fragment;

    public ClipboardObserverAction(ClipboardFragment fragment, ua.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object data, Object continuation) {
        ClipboardObserverAction action = (ClipboardObserverAction) m((g3_2) data, (ua.d_2) continuation);
        ra.q_2 unit = ra.q_2.a;
        action.o(unit);
        return unit;
    }

    @Override
    public final ua.d_2 m(Object data, ua.d_2 continuation) {
        ClipboardObserverAction action = new ClipboardObserverAction(fragment, continuation);
        // m() stores the emitted value. j() goes through m(), so o() always sees the current
        // emission.
        action.pagingData = data;
        return action;
    }

    @Override
    public final Object o(Object result) {
        va.a_2 suspended = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(result);
        g3_2 pagingData = (g3_2) this.pagingData;
        ClipboardFragment fragment = this.fragment;
        AppPreferences userPreferences = fragment.userPreferences;
        // While clipboard history is disabled, emissions are dropped and the adapter keeps
        // whatever it last received.
        if (userPreferences.isClipboardEnabled()) {
            j3_2 clipboardHistoryAdapter = fragment.clipboardHistoryAdapter;
            androidx.lifecycle.x_2 lifecycle = fragment.m0_3;
            // The fragment's lifecycle is passed along with the data.
            clipboardHistoryAdapter.o(lifecycle, pagingData);
        }
        return ra.q_2.a;
    }
}
