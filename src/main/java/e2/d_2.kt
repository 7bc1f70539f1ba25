package e2

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences

/** The minified name of EncryptedSharedPreferences, as the billing store's preferences are made. */
object d_2 {
    /** The encrypted preferences file of the billing store. */
    const val FILE_NAME = "SECURE_PREFS_KEY"

    /** EncryptedSharedPreferences.create of [FILE_NAME] with the given master key alias. */
    @JvmStatic
    fun a(masterKeyAlias: String, context: Context, keyScheme: b_2, valueScheme: c_2): SharedPreferences =
        EncryptedSharedPreferences.create(FILE_NAME, masterKeyAlias, context, keyScheme, valueScheme)
}
