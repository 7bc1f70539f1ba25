/*
 * Returns the formatted one-time offer price from the premium screen's monthlyProduct result. It
 * returns null when either the result or its one-time offer is absent. It uses only data already
 * stored on the activity and runs synchronously in a coroutine body created for each run.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;

import billing.OneTimeOffer;
import billing.PurchaseQueryResult;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PremiumSkuLoader extends SuspendLambda2 implements Function2 {
    public final JoinPremiumActivity activity;

    public PremiumSkuLoader(JoinPremiumActivity joinPremiumActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = joinPremiumActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumSkuLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumSkuLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        this.activity.getClass();
        PurchaseQueryResult purchaseQueryResult = this.activity.monthlyProduct;
        String str = null;
        if (purchaseQueryResult != null) {
            // oneTimeOffer() is a method call rather than a field read. A null return from it ends
            // with a null price.
            OneTimeOffer oneTimeOffer = purchaseQueryResult.oneTimeOffer();
            if (oneTimeOffer != null) {
                str = oneTimeOffer.formattedPrice;
            }
        }
        return str;
    }
}
