package model

/**
 * A clipboard history entry as the copy-and-save screen stores it: a row of the `clipboard` table
 * (id, clipboard_content = [content], copied_at = [date], origin = [deviceId]).
 */
data class ClipboardHistoryItem(
    var id: Long = 0L,
    var content: String? = null,
    var date: Long = 0L,
    var deviceId: String? = null
)
