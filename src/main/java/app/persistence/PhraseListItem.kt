package app.persistence

/**
 * A row of `phrase_list_items(id, shortcut_id, sort_position, item_content)`: one item of a list
 * phrase. [phraseId] is the id of the list phrase it belongs to, [position] its place in the list
 * and [phrase] its text. Equality compares all four, so two loads of the same list are equal.
 *
 * Callers name the constructor arguments in two ways: (id, listPrimaryKey, index, content) and
 * (id, phraseId, position, phrase); the second constructor takes the second naming.
 */
open class PhraseListItem(id: Long, listPrimaryKey: Long, index: Int, content: String?) {
    @JvmField var id: Long = id
    @JvmField var phraseId: Long = listPrimaryKey
    @JvmField var position: Int = index
    @JvmField var phrase: String? = content

    // The other names Kotlin callers give the same values.

    /** The item's text ([phrase]). */
    var content: String?
        get() = phrase
        set(value) {
            phrase = value
        }

    /** The item's place in its list ([position]). */
    var index: Int
        get() = position
        set(value) {
            position = value
        }

    /** The id of the list phrase ([phraseId]). */
    var listPrimaryKey: Long
        get() = phraseId
        set(value) {
            phraseId = value
        }

    /** The (id, phraseId, position, phrase) naming; [unused] only tells the two apart. */
    constructor(id: Long, phraseId: Long, position: Int, phrase: String?, unused: Unit = Unit) :
        this(id, phraseId, position, phrase)

    /** The (id, phraseId, text, position) order one Java caller uses. */
    constructor(id: Long, phraseId: Long, phrase: String?, position: Int) : this(id, phraseId, position, phrase)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhraseListItem) return false
        return id == other.id && phraseId == other.phraseId && position == other.position &&
            phrase == other.phrase
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + phraseId.hashCode()
        result = 31 * result + position
        result = 31 * result + (phrase?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PhraseListItem(id=$id, phraseId=$phraseId, position=$position, phrase=$phrase)"
}
