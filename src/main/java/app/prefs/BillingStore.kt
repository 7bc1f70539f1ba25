package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.MasterKeys
import app.accessibility.AnchorResolver
import app.tasks2.MultiTask

/**
 * The cache of the premium products bought, kept in encrypted preferences: premium status can be
 * decided from it while the billing service is not reachable.
 */
class BillingStore(@JvmField val context: Context) {

    /** The alias of the master key that encrypts the preferences (created on first use). */
    val keystoreAlias: String
        get() = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    /** The encrypted preferences, opened (and repaired once if their keyset is damaged) on first use. */
    @JvmField
    val sharedPreferences: Lazy<SharedPreferences> = lazy { MultiTask(14, this).invoke() as SharedPreferences }

    /** The ids of the products bought, as last saved. */
    fun getBoughtProducts(): List<String> =
        sharedPreferences.value.getStringSet(BOUGHT_PRODUCT_LIST_PREF_KEY, null)?.toList() ?: emptyList()

    /** Replaces the products bought and stamps the cache with the current time. */
    fun saveBoughtProducts(products: List<String>) {
        sharedPreferences.value.edit()
            .putStringSet(BOUGHT_PRODUCT_LIST_PREF_KEY, products.toSet())
            .putLong(CACHE_MODIFY_TIMESTAMP_PREF_KEY, System.currentTimeMillis())
            .apply()
    }

    /** The subscriptions among the products bought. */
    fun getSubscriptionIds(): List<String> =
        getBoughtProducts().filter { it == MONTHLY_PRODUCT_ID || it == YEARLY_PRODUCT_ID }

    fun hasLifetime(): Boolean = getBoughtProducts().contains(LIFETIME_PRODUCT_ID)

    fun hasYearlySubscription(): Boolean = getSubscriptionIds().contains(YEARLY_PRODUCT_ID)

    /** True while the cache was saved less than [CACHE_VALIDITY_MS] ago. */
    fun isCacheValid(): Boolean {
        val savedAt = sharedPreferences.value.getLong(CACHE_MODIFY_TIMESTAMP_PREF_KEY, 0L)
        return savedAt > 0L && System.currentTimeMillis() - savedAt <= CACHE_VALIDITY_MS
    }

    fun isCacheExpired(): Boolean = !isCacheValid()

    /** The one store per process, with a typed get for Kotlin callers. */
    object HOLDER {
        fun get(context: Context): BillingStore = RANGE.get(context) as BillingStore
    }

    companion object {
        const val BOUGHT_PRODUCT_LIST_PREF_KEY = "BOUGHT_PRODUCT_LIST_PREF_KEY"
        const val CACHE_MODIFY_TIMESTAMP_PREF_KEY = "CACHE_MODIFY_TIMESTAMP_PREF_KEY"
        const val MONTHLY_PRODUCT_ID = "monthly_6ca7d28d_2bd9_4f12_ac88_44a87d2d8f7d"
        const val YEARLY_PRODUCT_ID = "yearly_d90d4e79_45b0_40d8_be4e_9417d6093c59"
        const val LIFETIME_PRODUCT_ID = "texpand_premium_f17cd4e91e1f433f8ade4f70aac094b2"

        /** A saved cache counts as current for three days. */
        const val CACHE_VALIDITY_MS = 3L * 24 * 60 * 60 * 1000

        /** The one store per process (made by BillingStoreFactory from the application context). */
        @JvmField
        val RANGE = AnchorResolver(2)
    }
}
