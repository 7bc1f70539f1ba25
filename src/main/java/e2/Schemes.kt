package e2

/** The minified names of EncryptedSharedPreferences' key and value encryption schemes. */
typealias b_2 = androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme

typealias c_2 = androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
