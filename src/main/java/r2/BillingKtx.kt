@file:JvmName("BillingKtxKt")

package r2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

/** The minified name of billing-ktx's queryProductDetails. */
suspend fun BillingClient.x(params: QueryProductDetailsParams): ProductDetailsResult = queryProductDetails(params)
