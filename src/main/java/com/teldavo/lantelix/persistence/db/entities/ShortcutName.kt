/*
 * Pairs an id with an optional shortcut, and its text form is that shortcut.
 */
package com.teldavo.lantelix.persistence.db.entities

data class ShortcutName(val id: Long,
                        val shortcut: String?) {

    override fun toString(): String {
        // A null shortcut prints as empty text instead of "null".
        return shortcut ?: ""
    }
}
