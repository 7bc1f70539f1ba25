/*
 * Backs both overlay lists with one untyped items list, and mode, fixed by the constructor,
 * decides how every callback casts items, holders and owner. setItems and submitList replace the
 * list wholesale and trigger a full refresh, and clearItems empties it. In both modes, phrase text
 * is parsed with the package name taken from the list's tag, may be rewritten by the owner
 * listener's processPhrase, and is cut to 120 characters. Items of the wrong type for the mode
 * fail at the cast in onBindViewHolder.
 */
package app.overlay

import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teldavo.lantelix.R
import app.accessibility.ActionRegistry
import app.expansion.IndicatorPrefs as TextInputInfo
import logging.Logger2
import app.persistence.ClipboardSource
import app.persistence.PhraseListItem
import androidx.core.content.ContextCompat.getDrawable as getIconDrawable
import app.ui.widgets.CenteredImageSpan
import app.ui.widgets.SwipeStateManager
import app.premium2.getImagesDir
import app.premium2.hide
import app.premium2.isApiSupported
import app.premium2.prepareContext
import app.premium2.show
import java.io.File
import app.overlay.ListScrollListener as AdapterScrollListener
import app.overlay.ClipboardViewHolder2 as IndicatorViewHolder

/**
 * Adapter shared by two overlays: mode 0 lists phrases for [PhraseListOverlay],
 * mode 1 lists shortcut suggestions for [SuggestionOverlay].
 */
class SuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once by the constructor; every when in this class switches on it.
     */
    val mode: Int
    val owner: BaseOverlay
    /**
     * Elements must be PhraseListItem in mode 0 and ClipboardSource in mode 1.
     */
    val items = ArrayList<Any?>()
    @JvmField
    val textHighlighter: SwipeStateManager

    constructor(owner: PhraseListOverlay) : super() {
        this.mode = 0
        this.owner = owner
        ArrayMap<Any, Any>()
        this.textHighlighter = SwipeStateManager().apply { ready = true }
        if (isApiSupported()) {
            prepareContext(owner.phrasesList.context)
        }
        // The scroll listener receives the same mode code as the adapter.
        owner.phrasesList.setOnScrollChangeListener(AdapterScrollListener(this, 0))
    }

    constructor(owner: SuggestionOverlay) : super() {
        this.mode = 1
        this.owner = owner
        this.textHighlighter = SwipeStateManager().apply { ready = true }
        ArrayMap<Any, Any>()
        owner.suggestionList.setOnScrollChangeListener(AdapterScrollListener(this, 1))
        if (isApiSupported()) {
            prepareContext(owner.suggestionList.context)
        }
    }

    override fun getItemCount(): Int {
        return when (mode) {
            1 -> items.size
            else -> items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            1 -> {
                // Holders are recycled between plain, list, action and image items, so every
                // branch sets every group's visibility explicitly; otherwise a reused row would
                // keep the previous item's icons.
                val suggestionHolder = holder as PhraseViewHolder2
                val item = items[position] as ClipboardSource?
                suggestionHolder.phraseInfo = item
                val suggestionOverlay = owner as SuggestionOverlay
                val context = suggestionOverlay.context
                suggestionHolder.topLayer.setBackgroundColor(context.getColor(R.color.white_to_dark))
                suggestionHolder.optionsLayer.setBackgroundColor(context.getColor(R.color.white_to_dark))
                suggestionHolder.shortcutText.setTextColor(context.getColor(R.color.text_color_primary))
                suggestionHolder.phraseListShortcutText.setTextColor(context.getColor(R.color.text_color_primary))
                suggestionHolder.phraseContentText.setTextColor(context.getColor(R.color.text_color_primary))
                // The item was cast as nullable, but a null here throws at the !!.
                textHighlighter.register(suggestionHolder.swipeLayout, item!!.id.toString())
                val itemShortcut = item.shortcut
                // List items show only their shortcut as content text; the share, action and image
                // views are hidden.
                if (item.isList) {
                    suggestionHolder.phraseContentText.text = itemShortcut
                    suggestionHolder.phraseGroup.hide()
                    suggestionHolder.phraseListGroup.show()
                    suggestionHolder.shareImageView.hide()
                    suggestionHolder.actionImageView.hide()
                    suggestionHolder.imageShortcutView.hide()
                } else {
                    suggestionHolder.shortcutText.text = itemShortcut
                    suggestionHolder.phraseListGroup.hide()
                    suggestionHolder.phraseGroup.show()
                    suggestionHolder.shareImageView.show()
                    suggestionHolder.actionImageView.show()
                    val phraseData = item.data
                    // For action items, data holds comma-separated action ids, which are shown as
                    // an icon chain instead of text.
                    if (item.hasActions) {
                        suggestionHolder.copyImageView.hide()
                        val result = SpannableStringBuilder()
                        val actionsString = phraseData.split(",")
                        // Only the first five action ids are shown as icons
                        val actions = actionsString.take(5).mapNotNull { id -> ActionRegistry.findById(id) }
                        actions.forEachIndexed { i, action ->
                            val icon = getIconDrawable(context, action.iconRes)
                            icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                            // Each icon is drawn by a CenteredImageSpan that covers the whole
                            // two-character placeholder.
                            val str = SpannableString("{}")
                            str.setSpan(CenteredImageSpan(icon), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            result.append(str)
                            // An arrow goes between icons and never after the last one.
                            if (i != actions.size - 1) {
                                result.append(" \u27a1 ")
                            }
                        }
                        // This compares against the number found, so an ellipsis also appears when
                        // some of the first five ids are unknown; for example, "a,x" with x
                        // unregistered gives one icon and then "…".
                        if (actionsString.size > actions.size) {
                            result.append("\u2026")
                        }
                        suggestionHolder.phraseListShortcutText.text = result
                        suggestionHolder.phraseListShortcutText.setTextColor(context.getColor(R.color.fern))
                        suggestionHolder.imageShortcutView.hide()
                    } else if (item.isImage) {
                        suggestionHolder.shortcutText.text = itemShortcut
                        suggestionHolder.phraseListShortcutText.text = context.getString(R.string.images)
                        suggestionHolder.phraseListGroup.hide()
                        suggestionHolder.copyImageView.hide()
                        suggestionHolder.phraseGroup.show()
                        suggestionHolder.shareImageView.show()
                        suggestionHolder.actionImageView.show()
                        suggestionHolder.imageShortcutView.show()
                        try {
                            // The image loads off the binding thread. On a failed load the generic
                            // image icon is shown instead.
                            Glide.with(context).asBitmap()
                                .load(Uri.fromFile(File(context.getImagesDir(), phraseData)))
                                .transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(8))
                                .error(R.drawable.baseline_image_24)
                                .into(suggestionHolder.imageShortcutView)
                        } catch (e: Exception) {
                            // Only exceptions thrown while the request is built arrive here; a
                            // failed load itself falls back to the error drawable.
                            Logger2.log("Glide image loading exception $e")
                            suggestionHolder.imageShortcutView.setImageResource(R.drawable.baseline_image_24)
                        }
                    } else {
                        suggestionHolder.copyImageView.show()
                        val suggestionList = suggestionOverlay.suggestionList
                        // The package name comes from the list's tag only when it is a
                        // TextInputInfo; otherwise an empty string is passed to the parser.
                        val packageName = if (suggestionList.tag != null && suggestionList.tag is TextInputInfo) {
                            val textInputInfo = suggestionList.tag as TextInputInfo
                            textInputInfo.packageName
                        } else {
                            ""
                        }
                        val bundle = suggestionOverlay.suggestionStore.parse(phraseData, packageName)
                        // A null bundle or a missing key both give empty text.
                        var result1 = bundle?.getString("PARSED_PHRASE_BUNDLE_KEY") ?: ""
                        // A non-null processPhrase result replaces the parsed text; null keeps it.
                        suggestionOverlay.listener?.processPhrase(result1)?.let { result1 = it }
                        val maxLength = 120
                        // Text of 120 characters or more keeps its first 120 and gets the ellipsis
                        // string; for example, a 150-character phrase shows 120 plus the ellipsis,
                        // and an exactly 120-character one also gets the ellipsis.
                        val truncated = if (result1.length >= maxLength) {
                            result1.substring(0 until maxLength) +
                                suggestionHolder.phraseListShortcutText.context.getString(R.string.ellipsis)
                        } else {
                            result1
                        }
                        suggestionHolder.phraseListShortcutText.text = truncated
                        suggestionHolder.imageShortcutView.hide()
                        suggestionHolder.phraseListShortcutText.setTextColor(context.getColor(R.color.text_color_primary))
                    }
                }
                return
            }
            else -> {
                val phraseHolder = holder as IndicatorViewHolder
                val item = items[position] as PhraseListItem
                val s = item.id.toString()
                textHighlighter.register(phraseHolder.swipeLayout, s)
                phraseHolder.item = item
                val phraseOverlay = owner as PhraseListOverlay
                phraseHolder.topLayer.setBackgroundColor(phraseOverlay.context.getColor(R.color.white_to_dark))
                phraseHolder.optionsLayer.setBackgroundColor(phraseOverlay.context.getColor(R.color.white_to_dark))
                phraseHolder.phraseText.setTextColor(phraseOverlay.context.getColor(R.color.text_color_primary))
                // This cast has no null check, so the phrase list's tag must hold a TextInputInfo
                // whenever rows are bound.
                val textInputInfo = phraseOverlay.phrasesList.tag as TextInputInfo
                val packageName = textInputInfo.packageName
                // Phrase mode parses with the overlay's PhraseVariableParser rather than a
                // suggestion store.
                val parsedBundle = phraseOverlay.database.parse(item.phrase, packageName)
                var result2 = parsedBundle?.getString("PARSED_PHRASE_BUNDLE_KEY") ?: ""
                phraseOverlay.listener?.processPhrase(result2)?.let { result2 = it }
                val maxLength = 120
                val truncated = if (result2.length >= maxLength) {
                    result2.substring(0 until maxLength) + phraseHolder.topLayer.context.getString(R.string.ellipsis)
                } else {
                    result2
                }
                phraseHolder.phraseText.text = truncated
                return
            }
        }
    }

    /**
     * viewType is ignored because each mode has exactly one row layout and holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return when (mode) {
            1 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.text_input_assistant_phrase_items_layout, parent, false)
                PhraseViewHolder2(owner as SuggestionOverlay, view)
            }
            else -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.text_input_assisstant_phrase_list_item_layout, parent, false)
                IndicatorViewHolder(owner as PhraseListOverlay, view)
            }
        }
    }

    /**
     * Only suggestion rows load images through Glide, so only they clear the request on recycle;
     * this keeps a late bitmap from landing in a reused row.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (mode) {
            0 -> { }
            else -> {
                val suggestionHolder = holder as PhraseViewHolder2
                Glide.with((owner as SuggestionOverlay).context).clear(suggestionHolder.imageShortcutView)
            }
        }
    }

    /**
     * The overlays' name for setItems.
     */
    fun submitList(newItems: List<Any?>) {
        // This passes straight to setItems with no extra steps.
        setItems(newItems)
    }

    /**
     * Both branches do the same thing: drop every item and refresh the whole list.
     */
    fun clearItems() {
        when (mode) {
            1 -> {
                items.clear()
                notifyDataSetChanged()
            }
            else -> {
                items.clear()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The new elements are copied into this adapter's own list, so later changes to newItems are
     * not seen until the next call; mode 1 also logs the count.
     */
    fun setItems(newItems: List<Any?>) {
        when (mode) {
            0 -> {
                items.clear()
                items.addAll(newItems)
                notifyDataSetChanged()
            }
            else -> {
                Logger2.tag("ShortcutSuggestion").log("update: showing ${newItems.size} suggestions")
                items.clear()
                items.addAll(newItems)
                notifyDataSetChanged()
            }
        }
    }
}
