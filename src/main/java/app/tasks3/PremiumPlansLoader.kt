package app.tasks3

import android.view.View
import app.premium2.hide
import app.premium2.show
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity

/**
 * Fills the premium screen's plans once the billing client is connected. The annual plan is the
 * yearly subscription and the lifetime plan the one-time product; the screen's helpers read them
 * as `lifetimeProduct` (the subscription, with its offers: PremiumPriceLoader, BlackFridayLookup,
 * the annual tile) and `monthlyProduct` (the one-time product: PremiumSkuLoader, the lifetime
 * tile). With a "0-blackfriday" offer on the subscription, the annual tile shows the offer price
 * and the payment terms name both prices. A failed connection, or no product at all, shows the
 * connection error (its Cancel closes the screen).
 */
suspend fun loadPremiumPlans(billingResult: BillingResult, activity: JoinPremiumActivity, listener: BillingErrorListener) {
    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
        activity.binding.plansProgress.hide()
        listener.showConnectionError()
        return
    }
    activity.lifetimeProduct = billing.ProductDetails.of(activity.queryYearlyProduct())
    activity.monthlyProduct = billing.ProductDetails.of(activity.queryLifetimeProduct())

    val annualPrice: String? = PremiumPriceLoader(activity, null).invoke()
    val offerPrice: String? = BlackFridayLookup(activity, null).invoke()
    val lifetimePrice: String? = PremiumSkuLoader(activity, null).invoke()

    val binding = activity.binding
    binding.plansProgress.hide()
    if (activity.lifetimeProduct == null && activity.monthlyProduct == null) {
        listener.showConnectionError()
        return
    }
    if (offerPrice != null && annualPrice != null) {
        activity.currentPlanId = offerPrice
        activity.currentProductId = annualPrice
    }
    binding.annualPrice.text = offerPrice ?: annualPrice ?: ""
    binding.lifetimePrice.text = lifetimePrice ?: ""
    binding.annualPlan.visibility = if (activity.lifetimeProduct != null) View.VISIBLE else View.GONE
    binding.lifetimePlan.visibility = if (activity.monthlyProduct != null) View.VISIBLE else View.GONE
    binding.paymentButtons.show()
    // The annual plan starts selected when there is one, else the lifetime plan.
    if (activity.lifetimeProduct != null) {
        JoinPremiumClickListener(activity, 0).onClick(binding.annualPlan)
    } else {
        JoinPremiumClickListener(activity, 1).onClick(binding.lifetimePlan)
    }
    binding.paymentTermsText.show()
}
