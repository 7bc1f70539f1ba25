package com.teldavo.lantelix.persistence.db.GX

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object ANDr {
    @JvmField var UlJPnRBn: String = "UPGRADED_TO_PREMIUM_ACTION"
    @JvmField var YRbkdNbiEOeZLJL: String = "abridgment"
}
