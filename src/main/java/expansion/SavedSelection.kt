package expansion

/**
 * The "ignore zone": a shortcut the user has just restored by backspace-to-undo (or dismissed in the
 * preview) in one view of one window. While the zone lives, the text processor does not expand that
 * shortcut again at the same place. The service drops it on a change of view or window and five
 * seconds later (message 80002). The service calls this class IgnoreZone.
 */
class SavedSelection(
    shortcut: CharSequence,
    /** The shortcut's range in the field: first = start offset, second = caret after it. */
    @JvmField val range: Pair<Int?, Int?>,
    @JvmField val viewId: String?,
    @JvmField val windowId: Int?,
) {
    @JvmField
    val text: String = shortcut.toString()

    val shortcut: String
        get() = text

    /** True for the same view resource id in the same window as the zone's. */
    fun isSameContext(viewId: String?, windowId: Int?): Boolean =
        (this.viewId ?: "") == (viewId ?: "") && this.windowId == windowId

    /**
     * True when [shortcut] typed at [start] is the restored shortcut (case-insensitive, as the
     * matching is).
     */
    fun covers(shortcut: CharSequence, start: Int): Boolean =
        text.equals(shortcut.toString(), ignoreCase = true) && (range.first == null || range.first == start)

    override fun toString(): String = "SavedSelection($text, $range, $viewId, $windowId)"
}
