/*
 * Acknowledges only the first purchase in the list; an empty list makes first() throw
 * NoSuchElementException.
 */
package app.tasks3

import com.android.billingclient.api.Purchase
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity

suspend fun handlePurchase(activity: JoinPremiumActivity, purchases: List<Purchase>) {
    val purchase = purchases.first()
    JoinPremiumActivity.acknowledgePurchase(activity, purchase)
}
