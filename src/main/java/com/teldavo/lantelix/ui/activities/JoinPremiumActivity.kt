/*
 * Presents the premium upgrade screen and carries a purchase through the Play Billing library.
 * onCreate wraps a BillingClient that reports purchase results back to this activity, starts its
 * connection and wires three views to click listeners; the three query methods each fetch one
 * product's details off the main thread. onPurchasesUpdated either launches acknowledgePurchase
 * for each reported purchase or shows a snackbar explaining the failure, and acknowledgePurchase
 * checks the signature, stores the premium flag, acknowledges, then shows a dialog and sends a
 * local broadcast. One Job backs both coroutine scopes, so onDestroy stops their work along with
 * the billing connection.
 */
package com.teldavo.lantelix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.misc.UjCFfkn
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.teldavo.lantelix.R
import com.teldavo.lantelix.databinding.ActivityJoinPremiumBinding
import com.teldavo.lantelix.persistence.db.GX.ANDr
import app.premium2.hide
import app.premium2.isPro
import app.premium2.isResponseOk
import app.premium2.makeVisible
import app.premium2.putPreference
import app.prefs.BillingStore
import app.prefs.InternalPreferences
import app.tasker.ItemAdapter
import app.tasks3.BillingErrorListener
import app.tasks3.consumeAllPurchases
import app.tasks3.DialogClickFinishListener
import app.tasks3.DismissFinishListener
import app.tasks3.JoinPremiumClickListener
import logging.Logger2
import crash.report.PurchaseVerifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.codec.YCtr.MudblCpify
import java.io.IOException

/**
 * Registered as the PurchasesUpdatedListener of its own billing client, so every purchase flow
 * started from this screen ends in onPurchasesUpdated.
 */
class JoinPremiumActivity : AppCompatActivity(), PurchasesUpdatedListener {
    lateinit var binding: ActivityJoinPremiumBinding
    lateinit var billingClient: billing.BillingClient
    private lateinit var premiumStore: BillingStore
    private lateinit var localBroadcastManager: LocalBroadcastManager

    @JvmField var monthlyProduct: billing.ProductDetails? = null
    @JvmField var yearlyProduct: billing.ProductDetails? = null
    @JvmField var lifetimeProduct: billing.ProductDetails? = null
    @JvmField var premiumProduct: billing.ProductDetails? = null
    /**
     * Both ids start null and are public fields for the same reason as the product slots above.
     */
    @JvmField var currentProductId: String? = null
    @JvmField var currentPlanId: String? = null

    /**
     * Parent of both scopes below; cancelling it once cancels every coroutine launched from either
     * scope.
     */
    private val job = Job()
    @JvmField val mainScope = CoroutineScope(Dispatchers.Main + job)
    private val ioScope = CoroutineScope(Dispatchers.IO + job)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built before the isPro check so that onDestroy, which always calls endConnection, finds
        // this lateinit field assigned even when the activity finishes at once.
        billingClient = billing.BillingClient(BillingClient.newBuilder(applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build())

        // Users who already have premium never see the screen; returning here skips the rest of
        // setup.
        if (isPro()) {
            finish()
            return
        }

        setSupportActionBar(binding.toolbar)
        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bars; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets
        }
        binding.featuresList.adapter = ItemAdapter(this)
        binding.featuresList.apply {
            adapter = ItemAdapter(this@JoinPremiumActivity)
            layoutManager = LinearLayoutManager(context)
        }
        // The progress indicator is shown before the connection starts; the listener handling the
        // connection result is what follows up on it.
        binding.plansProgress.makeVisible()
        premiumStore = BillingStore.HOLDER.get(applicationContext)
        localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
        // Connection setup is asynchronous, and its outcome goes to BillingErrorListener rather
        // than to this method.
        billingClient.startConnection(BillingErrorListener(this))

        // All three buttons share one listener type and differ only by the index passed in: 0, 1
        // and 2.
        binding.annualPlan.setOnClickListener(JoinPremiumClickListener(this, 0))

        binding.lifetimePlan.setOnClickListener(JoinPremiumClickListener(this, 1))

        binding.buyButton.setOnClickListener(JoinPremiumClickListener(this, 2))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Called by the billing library with the outcome of a purchase flow; the list can be null, so
     * only an OK code with a non-null list counts as a purchase to process.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: MutableList<Purchase>?,
    ) {
        val responseCode = billingResult.responseCode

        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            // Purchases are handled one after another inside a single coroutine on the main
            // dispatcher, because each may show a dialog.
            mainScope.launch { list.forEach { acknowledgePurchase(it) } }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancel by the user gets its own localized message and a warning icon instead of
            // the generic error text.
            val snackbar = Snackbar.make(
                binding.root,
                getString(R.string.purchase_canceled_user_action),
                Snackbar.LENGTH_LONG,
            )
            val snackbarView = snackbar.view
            val snackbarTextView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            snackbarTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_warning_black_colored_24dp,
                0,
                0,
                0,
            )
            snackbarTextView?.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)

            snackbar.show()
        } else {
            // An OK code with a null list also lands here and produces the "Purchase succeeded."
            // message; every code not listed falls back to the generic retry text.
            val msg = when (responseCode) {
                BillingClient.BillingResponseCode.OK -> "Purchase succeeded."
                BillingClient.BillingResponseCode.USER_CANCELED -> "Purchase canceled by user."
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "Service unavailable. Please check your network connection."
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> UjCFfkn.kbdJyMZPTuKhK
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "This item is not available for purchase."
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "Developer error. Error resulting from incorrect usage of the API."
                BillingClient.BillingResponseCode.ERROR -> "An unknown error occurred. Please try again."
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> MudblCpify.xzTfUTxsHcX
                else -> "Something went wrong. Please try again."
            }
            Logger2.log(msg)

            val snackbar =
                Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
            val snackbarView = snackbar.view
            val snackbarTextView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            snackbarTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_warning_black_colored_24dp,
                0,
                0,
                0,
            )
            snackbarTextView?.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
            // Up to four lines because several of these messages are longer than a snackbar's
            // default line limit.
            snackbarTextView?.maxLines = 4

            snackbar.show()
        }
    }

    /**
     * Verifies a purchase, marks the user as premium and acknowledges the purchase.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase?) {
        // Acknowledge purchase and grant entitlement to the user.
        if (purchase == null) {
            // A null purchase is ignored without any message to the user.
            return
        } else when (purchase.purchaseState) {
            // An unspecified state is left alone: nothing is granted or shown.
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
            }
            // A pending purchase grants nothing yet; only the pending dialog is shown.
            Purchase.PurchaseState.PENDING -> createPendingPurchaseDialog().show()
            Purchase.PurchaseState.PURCHASED -> {
                val originalJson = purchase.originalJson
                val signature = purchase.signature

                // If the signature check fails, the method returns before the premium flag is
                // written, so no entitlement is granted.
                if (!validatePurchase(originalJson, signature)) return

                val prefs = InternalPreferences.RANGE.get(applicationContext)
                // The premium flag is stored before acknowledging, so the user keeps premium even
                // if the acknowledge call below fails.
                prefs.internalPreferences.putPreference("PREMIUM_USER_PREF_KEY", true)

                // Acknowledge the purchase if it hasn't already been acknowledged.
                if (purchase.isAcknowledged) return

                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                acknowledgePurchaseParams.setPurchaseToken(purchase.purchaseToken)

                // The acknowledge call runs on the IO dispatcher, and this coroutine resumes on
                // the main thread afterwards, where the dialog is shown.
                val billingResult = withContext(Dispatchers.IO) {
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                }

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // purchase acknowledged
                    Logger2.log("Purchase acknowledged!")

                    // The dialog, the notification flag and the broadcast happen only after a
                    // successful acknowledgement.
                    createPurchaseSuccessDialog().show()
                    prefs.internalPreferences.putPreference(
                        "PURCHASE_RESTORED_NOTIFICATION_SHOW_KEY",
                        true,
                    )
                    localBroadcastManager.sendBroadcast(Intent(ANDr.UlJPnRBn))
                } else {
                    // On failure only the library's debug message is logged; the premium flag
                    // written above is left set.
                    Logger2.log("Error acknowledging purchase, reason => ${billingResult.debugMessage}")
                }
            }
        }
    }

    // Queries products
    suspend fun queryMonthlyProduct(): ProductDetails? {
        // Query params
        val queryParams = QueryProductDetailsParams.newBuilder()

        // Set product info list
        val productInfoList =
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("monthly_6ca7d28d_2bd9_4f12_ac88_44a87d2d8f7d")
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build(),
            )
        queryParams.setProductList(productInfoList)

        // Execute the query
        val queryProduct = queryParams.build()
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryProduct)
        }

        if (isResponseOk(productDetailsResult.billingResult)) {
            productDetailsResult.productDetailsList
                ?.let { return it.firstOrNull() }
        }

        return null
    }

    // Queries products
    suspend fun queryYearlyProduct(): ProductDetails? {
        // Query params
        val queryParams = QueryProductDetailsParams.newBuilder()

        // Set product info list
        val productInfoList =
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("yearly_d90d4e79_45b0_40d8_be4e_9417d6093c59")
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build(),
            )
        queryParams.setProductList(productInfoList)

        // Execute the query
        val queryProduct = queryParams.build()
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryProduct)
        }

        if (isResponseOk(productDetailsResult.billingResult)) {
            productDetailsResult.productDetailsList
                ?.let { return it.firstOrNull() }
        }

        return null
    }

    /**
     * Queries the lifetime product, a one-time In-App item.
     */
    suspend fun queryLifetimeProduct(): ProductDetails? {
        // Query params
        val queryParams = QueryProductDetailsParams.newBuilder()

        // Set product info list
        val productInfoList =
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("texpand_premium_f17cd4e91e1f433f8ade4f70aac094b2")
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build(),
            )
        queryParams.setProductList(productInfoList)

        // Execute the query
        val queryProduct = queryParams.build()
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryProduct)
        }

        if (isResponseOk(productDetailsResult.billingResult)) {
            productDetailsResult.productDetailsList?.let {
                return it.firstOrNull()
            }
        }

        return null
    }

    /**
     * Create pending purchase dialog
     */
    private fun createPendingPurchaseDialog() =
        MaterialAlertDialogBuilder(this@JoinPremiumActivity)
            .setTitle(getText(R.string.pending_purchase))
            .setCancelable(false)
            .setOnDismissListener(DismissFinishListener(this@JoinPremiumActivity, 0))
            .setNegativeButton(
                getString(R.string.continue_to_app),
                DialogClickFinishListener(this@JoinPremiumActivity, 0),
            )

    /**
     * Creates the purchase successful dialog.
     */
    private fun createPurchaseSuccessDialog(): MaterialAlertDialogBuilder {
        // Remove join premium views now that the user's a premium user
        binding.paymentButtons.hide()

        return MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.purchase_successful))
            .setIcon(ContextCompat.getDrawable(this@JoinPremiumActivity, R.drawable.ic_premium))
            .setMessage(getText(R.string.purchase_successful_msg))
            .setOnDismissListener(DismissFinishListener(this@JoinPremiumActivity, 1))
            .setNegativeButton(
                getString(R.string.continue_to_app),
                DialogClickFinishListener(this@JoinPremiumActivity, 1),
            )
    }

    /**
     * Item 2005 launches consumeAllPurchases for this activity on the main scope; in every case
     * the result of the superclass call is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            2005 -> {
                mainScope.launch { consumeAllPurchases(this@JoinPremiumActivity) }
            }
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Ending the connection and cancelling the Job also cancels any acknowledgement still in
     * progress in mainScope.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingClient.endConnection()
        job.cancel(null)
    }

    companion object {
        /**
         * Returns whatever PurchaseVerifier reports; an IOException is logged and counted as
         * invalid, while other exceptions propagate to the caller.
         */
        private fun validatePurchase(signedData: String, signature: String): Boolean {
            return try {
                PurchaseVerifier.verify(signedData, signature)
            } catch (e: IOException) {
                Logger2.log("Got an exception trying to validate a purchase: ${e.message}")
                false
            }
        }

        const val initialFlag = 0

        /** Read by Java callers only to initialise this class. */
        const val REQUEST_CODE = 0

        /** Verifies, grants and acknowledges one purchase (see the member of the same name). */
        @JvmStatic
        suspend fun acknowledgePurchase(activity: JoinPremiumActivity, purchase: Purchase?) =
            activity.acknowledgePurchase(purchase)
    }
}
