package androidx.navigation.fragment.VKj

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object FmhRIAcvHpg {
    @JvmField var fKvwumZYao: String = "x"
}
