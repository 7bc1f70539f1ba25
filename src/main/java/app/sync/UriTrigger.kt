/*
 * Holds a Uri with a descendants flag as a value: two triggers are equal when both fields match,
 * and the hash code combines both fields the same way.
 */
package app.sync

import android.net.Uri

class UriTrigger(
    val triggersForDescendants: Boolean,
    val uri: Uri
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UriTrigger
        if (uri != other.uri) return false
        return triggersForDescendants == other.triggersForDescendants
    }

    override fun hashCode(): Int = uri.hashCode() * 31 + triggersForDescendants.hashCode()
}
