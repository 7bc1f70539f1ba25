/*
 * Decides whether HomeActivity's promoSnackbar is shown and sets its message. o is a two-step
 * state machine driven by label. At label 0 it returns early unless fa.a0_2.s(appContext) is true
 * and fa.a0_2.A() is false. It then passes a RemainingPhraseCountTask and dispatchers.q to
 * r2.m0_2.H, and returns COROUTINE_SUSPENDED if that call suspends. At label 1 it resumes with the
 * count as result. For counts under five it fills in the text and calls l() on the snackbar.
 */
package app.tasks3;

import android.content.Context;

import com.google.android.gms.measurement.mVTW.MkagGErKqZYj;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.HomeActivity;

import java.util.Arrays;

import org.apache.http.client.eD.ImHTTwAUcx;

import app.constants6.YBBSpmDdR;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class PromoSnackbarTask extends wa.h_2 implements db.p_2 {
    public int label;
    public final HomeActivity activity;

    public PromoSnackbarTask(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        activity = homeActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PromoSnackbarTask) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new PromoSnackbarTask(activity, continuation);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        Unit unit = Unit.INSTANCE;
        HomeActivity homeActivity = activity;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 are valid; any other label means the object was resumed in
                // an impossible state.
                throw new IllegalStateException(ImHTTwAUcx.pQoq);
            }
            com.google.android.material.datepicker.e_2.L(result);
        } else {
            com.google.android.material.datepicker.e_2.L(result);
            Context appContext = homeActivity.getApplicationContext();
            g6.p_2.r(appContext, YBBSpmDdR.daSQS);
            // Either early return skips the count entirely and leaves label at 0, so the snackbar
            // is neither filled in nor shown.
            if (!fa.a0_2.s(appContext)) {
                return unit;
            }
            if (fa.a0_2.A()) {
                return unit;
            }
            // Count the remaining shortcuts off the main thread.
            CoroutineContext dispatcher = homeActivity.dispatchers.q;
            RemainingPhraseCountTask remainingPhraseCountTask = new RemainingPhraseCountTask(null);
            // label is set before the call, so a resumption skips the checks and the count request
            // and goes straight to reading the number.
            label = 1;
            result = r2.m0_2.H(this, dispatcher, remainingPhraseCountTask);
            if (result == suspended) {
                return suspended;
            }
        }
        // The counting task must produce a Number; any other type makes this cast throw
        // ClassCastException.
        int remainingPhrasesCount = ((Number) result).intValue();
        // The snackbar is only shown when fewer than five shortcuts are left.
        if (remainingPhrasesCount >= 5) {
            return unit;
        }
        String str = MkagGErKqZYj.Pfn;
        // A count of exactly 0 picks upgrade_notice_message, and any other count below five,
        // including a negative one, picks few_shortcuts_left_promotion. Both strings receive the
        // count as their single format argument, converted to text, so 3 becomes "3".
        if (remainingPhrasesCount == 0) {
            q6.l_2 customSnackbar = homeActivity.promoSnackbar;
            // promoSnackbar must be set before this task runs; a null value leads to c0 with the
            // field-name string and then NullPointerException from throw null.
            if (customSnackbar == null) {
                g6.p_2.c0(str);
                throw null;
            }
            String string = homeActivity.getString(R.string.upgrade_notice_message);
            g6.p_2.r(string, "getString(...)");
            Object[] objArr2 = new Object[]{String.valueOf(remainingPhrasesCount)};
            String format = String.format(string, Arrays.copyOf(objArr2, 1));
            g6.p_2.r(format, "format(...)");
            ((SnackbarContentLayout) customSnackbar.i.getChildAt(0)).getMessageView().setText(format);
        } else {
            q6.l_2 customSnackbar = homeActivity.promoSnackbar;
            if (customSnackbar == null) {
                g6.p_2.c0(str);
                throw null;
            }
            String string = homeActivity.getString(R.string.few_shortcuts_left_promotion);
            g6.p_2.r(string, "getString(...)");
            Object[] objArr3 = new Object[]{String.valueOf(remainingPhrasesCount)};
            String format2 = String.format(string, Arrays.copyOf(objArr3, 1));
            g6.p_2.r(format2, "format(...)");
            ((SnackbarContentLayout) customSnackbar.i.getChildAt(0)).getMessageView().setText(format2);
        }

        // promoSnackbar is read again, this time as q6.o_2, and gets the same null check before
        // l() is called; this point is reached only when the count is below five.
        q6.o_2 customSnackbar = homeActivity.promoSnackbar;
        if (customSnackbar == null) {
            g6.p_2.c0(str);
            throw null;
        }
        customSnackbar.l();
        return unit;
    }
}
