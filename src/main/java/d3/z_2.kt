package d3

/** The minified name of Play's QueryProductDetailsParams. */
typealias z_2 = com.android.billingclient.api.QueryProductDetailsParams
