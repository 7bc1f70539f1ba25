/*
 * Immutable phrase record whose data class equality compares all three fields.
 */
package com.teldavo.lantelix.persistence.db.entities

data class NimblePhrase(val id: Long,
                         val shortcut: String,
                         val expandsWithinWords: Boolean)
