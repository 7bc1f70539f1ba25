package app.tasks3;

import com.android.billingclient.api.BillingResult;
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of loadPremiumPlans (PremiumPlansLoader.kt), launched by BillingErrorListener on
 * the premium screen's main scope when the billing client's setup finishes.
 */
public final class PremiumPlansLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BillingResult billingResult;
    public final JoinPremiumActivity activity;
    public final BillingErrorListener listener;

    public PremiumPlansLoader(BillingResult billingResult, JoinPremiumActivity activity, BillingErrorListener listener, Continuation continuation) {
        super(2, continuation);
        this.billingResult = billingResult;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumPlansLoader(this.billingResult, this.activity, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumPlansLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call, so that a resume after suspension ends in the state 1 branch.
            this.label = 1;
            if (PremiumPlansLoaderKt.loadPremiumPlans(this.billingResult, this.activity, this.listener, this) == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
