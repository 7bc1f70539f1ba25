/*
 * Builds a floating window above other apps that holds a search box, a tab strip and a view pager
 * of phrase pages, and tears it down again. The constructor inflates the layout, wires the
 * listeners, restores the last selected tab, applies the chosen day or night mode and seeds both
 * query flows. For pro users it also starts loading on mainScope. The three coroutine scopes share
 * one job, so cancelling that job stops main, IO and default work together. execute removes the
 * window once and tells the accessibility service; close, dismiss and the close icon all route to
 * it. Many later members are second names for earlier ones, so listeners and adapters reach the
 * same objects.
 */
package app.overlay

import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.os.LocaleList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import android.view.WindowManager.LayoutParams.TYPE_PHONE
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s_2
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messages.IFVpDc
import com.teldavo.lantelix.R
import com.teldavo.lantelix.core.LantelixAccessibilityService
import com.teldavo.lantelix.ui.customviews.BackKeyListeningConstraintLayout
import app.accessibility.PhraseVariableParser
import app.callbacks.OverlayCallback
import app.data.AppDatabaseProvider
import app.home.EditorTextWatcher
import app.home.IndexedHandler
import logging.Logger2
import app.premium2.dpToPx
import app.premium2.getTaskerVariablesMap
import app.premium2.isAtLeastO
import app.premium2.isAtLeastP
import app.premium2.isPro
import app.prefs.AppPreferences
import app.prefs.InternalPreferences
import app.snackbar.DispatchingClickListener
import app.tabs.TabSelectedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import app.overlay.BaseOverlay
import app.overlay.ThemeUpdateRunnable
import l8.JR.FyAhcSzajDY

/**
 * ctx feeds every system service and resource lookup below; the callback is returned by
 * phraseListener and is cast to the accessibility service when the window closes.
 */
class OverlayState(
    val ctx: Context,
    @JvmField
    val accessibilityService: OverlayCallback?,
) : BaseOverlay() {

    @JvmField
    val context: Context = ctx

    @JvmField
    val cache = ctx.getTaskerVariablesMap()
    @JvmField
    val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    @JvmField
    val items = ArrayList<String>()
    /**
     * A 300 by 400 dp window. Android O and later only accept the application overlay type for
     * such windows, so the older phone type is used just below O.
     */
    @JvmField
    val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams(
        ctx.dpToPx(300f), ctx.dpToPx(400f),
        if (isAtLeastO()) TYPE_APPLICATION_OVERLAY else TYPE_PHONE,
        FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).apply {
        // Anchored to the top centre; y then moves it 24 dp down from the top edge.
        gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        y = ctx.dpToPx(24f)
        // The window is neither resized nor panned when the soft keyboard opens.
        softInputMode = SOFT_INPUT_ADJUST_NOTHING
    }

    /**
     * Guards execute: removeView runs only while this is true, and execute clears it first.
     */
    @JvmField
    var isShowing = false

    /**
     * Inflated with no parent, so it only gets its size and position when it is added to the
     * window manager with layoutParams.
     */
    @JvmField
    val rootLayout = LayoutInflater.from(ctx).inflate(R.layout.overlay_text_input_assistant_layout, null) as BackKeyListeningConstraintLayout
    @JvmField
    val searchEditText: EditText = rootLayout.findViewById(R.id.searchEditText)
    @JvmField
    val clearButton: ImageView = rootLayout.findViewById<ImageView>(R.id.clearSearch).apply {
        // Setting the text to null also fires the text watcher added in init, just as typing
        // would.
        setOnClickListener { searchEditText.text = null }
    }
    @JvmField
    val tabLayout: TabLayout = rootLayout.findViewById(R.id.tabLayout)
    @JvmField
    val viewPager: ViewPager = rootLayout.findViewById(R.id.viewPager)
    @JvmField
    val searchBackground: View = rootLayout.findViewById(R.id.searchBg)
    @JvmField
    val introHint: LinearLayout = rootLayout.findViewById(R.id.introHint)
    @JvmField
    val clipboardManager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Written through suggestionDatabaseLoader.
     */
    val textLiveData = MutableLiveData<Any>()

    @JvmField
    val appSettings = PhraseVariableParser.getInstance(ctx)

    /**
     * Receives this while the constructor is still running. Kotlin runs initialisers in
     * declaration order, so fields declared below (scopes, preferences, query flows) are still
     * null if the adapter reads them during its own construction.
     */
    @JvmField
    val pagerAdapter: PhrasesViewRefs =
        PhrasesViewRefs(
            this
        )

    @JvmField
    val mainScope: CoroutineScope
    @JvmField
    val ioScope: CoroutineScope
    @JvmField
    val defaultScope: CoroutineScope

    init {
        // All three scopes share one job
        val job = AppDatabaseProvider.newJob()
        mainScope = CoroutineScope(Dispatchers.Main + job)
        ioScope = CoroutineScope(Dispatchers.IO + job)
        defaultScope = CoroutineScope(Dispatchers.Default + job)
    }

    @JvmField
    val sharedPreferences = InternalPreferences.getInstance(ctx)
    @JvmField
    val themeManager = AppPreferences.getInstance(ctx)
    /**
     * Read once here; setTheme asks themeManager again instead of using this field.
     */
    @JvmField
    var nightMode = themeManager.getSelectedTheme()

    @JvmField
    var suggestionAdapter: ClipboardAdapter? = null
    /**
     * A separate var from phrasesAdapter below, although both hold a PhraseAdapter, so setting one
     * leaves the other unchanged; the same holds for pageChangeHandler and phraseListItemAdapter.
     */
    @JvmField
    var dismissCallback: PhraseAdapter? = null
    @JvmField
    var pageChangeHandler: PhraseListAdapter? = null

    /**
     * queryState is the flow that loadSuggestions collects; suggestionState is a second,
     * independent flow. Both start empty and get the same value at the end of init.
     */
    @JvmField
    val queryState = MutableStateFlow("")
    @JvmField
    val suggestionState = MutableStateFlow("")

    init {
        rootLayout.setOverlayUI(this)

        // Every edit of the search box, including one made by the clear button, reaches this
        // watcher.
        searchEditText.addTextChangedListener(EditorTextWatcher(5, this))

        // The adapter has to be set before setupWithViewPager, which builds the tabs from the
        // adapter's pages.
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
        // Restores the saved tab and falls back to 0 when nothing is saved. ViewPager clamps an
        // index past the last page to the last page.
        viewPager.currentItem = sharedPreferences.preferences.getInt("LAST_SELECTED_TAB_PREF_KEY", 0)

        rootLayout.findViewById<ImageView>(R.id.closeWindow)
            .setOnClickListener { execute() }

        rootLayout.findViewById<ImageView>(R.id.moreOptions)
            .setOnClickListener(
                DispatchingClickListener(
                    12,
                    ctx,
                    this
                )
            )

        // Runs on the main dispatcher under the shared job, so it stops when that job is
        // cancelled.
        if (isPro()) {
            mainScope.launch(block = PhraseListLoader(this))
        }

        with(tabLayout) {
            // The fern colour marks the selected tab both in the indicator and, through
            // createColorStateList, in the tab text.
            setSelectedTabIndicatorColor(ctx.getColor(R.color.fern))
            setBackgroundColor(
                ctx.getColor(R.color.white_to_dark)
            )
            setTabTextColors(
                createColorStateList(
                    ctx.getColor(R.color.text_color_secondary),
                    ctx.getColor(R.color.fern)
                )
            )
            // this@OverlayState is needed because inside with(tabLayout) a plain this is the
            // TabLayout.
            addOnTabSelectedListener(TabSelectedListener(1, this@OverlayState))
        }

        // Changes the resources' night mode before the queued runnable below runs.
        setTheme()
        // Queued on the view, so ThemeUpdateRunnable runs on the main thread after init has
        // returned, not inside it.
        rootLayout.post(ThemeUpdateRunnable(this, 0))

        queryState.value = FyAhcSzajDY.SEkdvKqXjRQTwwD
        suggestionState.value = FyAhcSzajDY.SEkdvKqXjRQTwwD
    }

    /**
     * Replaces only the night bits of uiMode: the and with the inverted mask clears them, then NO
     * or YES is set. For example, 0x21 (normal, night) with theme 1 becomes 0x11. Any other theme
     * value leaves the configuration as the system set it.
     */
    private fun setTheme() {
        val resources = ctx.resources
        val configuration = Configuration()

        when (themeManager.getSelectedTheme()) {
            1 -> { // Day mode
                Logger2.log("Day mode")
                configuration.uiMode =
                    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_NO
                resources.updateConfiguration(configuration, null)
            }
            2 -> { // Night mode
                Logger2.log("Night mode")
                configuration.uiMode =
                    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES
                resources.updateConfiguration(configuration, null)
            }
        }
    }

    /**
     * Safe to call repeatedly; only the first call while showing removes the view and notifies the
     * service. A non-null callback must be a LantelixAccessibilityService or the cast throws.
     */
    override fun execute() {
        if (isShowing) {
            // Cleared before removeView, so a repeated call does nothing even if removeView
            // throws.
            isShowing = false
            this.windowManager.removeView(rootLayout)
            if (accessibilityService != null) {
                (accessibilityService as LantelixAccessibilityService).onOverlayClosed()
            }
        }
    }

    /**
     * Returns null for null or empty text and below Android O. On P and later it uses the request
     * builder and on O the older overload; both classify the whole text, 0 to length, with the
     * default locales.
     */
    fun getTextClassification(text: String?): TextClassification? {
        Logger2.tag("TextInputAssistant")
            .log("getTextClassification for $text")

        if (text.isNullOrEmpty()) return null

        val textClassifier =
            (ctx.getSystemService(Context.TEXT_CLASSIFICATION_SERVICE) as TextClassificationManager).textClassifier

        return when {
            isAtLeastP() -> {
                textClassifier.classifyText(
                    TextClassification.Request.Builder(text, 0, text.length)
                        .setDefaultLocales(LocaleList.getDefault())
                        .build()
                )
            }

            isAtLeastO() -> {
                textClassifier.classifyText(text, 0, text.length, LocaleList.getDefault())
            }

            else -> null
        }
    }

    fun configureRecyclerView(recyclerView: RecyclerView) {
        with(recyclerView) {
            // Existing decorations are removed before the divider decoration is added.
            for (i in 0 until itemDecorationCount) removeItemDecorationAt(i)

            val itemDecor = s_2(ctx)
            itemDecor.a = ctx.getDrawable(R.drawable.divider_drawable_small)!!
            addItemDecoration(itemDecor)

            // Makes the list rebind and redraw with the new decoration; it does nothing when no
            // adapter is set yet.
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The launched collection keeps running until the next call cancels it or the shared job is
     * cancelled.
     */
    fun loadSuggestions(searchTerm: String) {
        Logger2.tag("TextInputAssistant")
            .log("${IFVpDc.UBBfJJTIz}$searchTerm")

        val continuation = SearchContinuation(null, this, 1)

        val collector = SearchResultsCollector(
            com.bumptech.glide.d_2.r0(
                queryState,
                continuation
            ), this
        )
        // Runs on the main thread and is cancelled with the shared job. A new call replaces the
        // collection still running, so back-to-phrases taps do not stack collectors.
        searchJob?.cancel()
        searchJob = mainScope.launch(block = collector)
    }

    /*
     * The same members under the names the row listeners, adapters and the search text watcher
     * use.
     */
    @JvmField
    var phrasesAdapter: PhraseAdapter? = null

    @JvmField
    var phraseListItemAdapter: PhraseListAdapter? = null

    @JvmField
    val clearSearchImageView: ImageView = clearButton

    /**
     * The same flow object as queryState, so a value written under either name reaches the
     * collector started by loadSuggestions.
     */
    @JvmField
    val phraseQueryCategoryState: MutableStateFlow<String> = queryState

    val phraseListener: OverlayCallback?
        get() = accessibilityService

    /**
     * These getters return the current value of the field on every read, not a copy made at
     * construction.
     */
    val pageAdapter: PhrasesViewRefs
        get() = pagerAdapter

    val settings: AppPreferences
        get() = themeManager

    /**
     * settings and preferences both return themeManager, the AppPreferences object;
     * sharedPreferences is the separate InternalPreferences object.
     */
    val preferences: AppPreferences
        get() = themeManager

    /**
     * Text classification is a blocking system call, so it runs off the main thread.
     */
    val scope: CoroutineScope
        get() = defaultScope

    /**
     * Same scope as scope, on the default dispatcher.
     */
    val backgroundScope: CoroutineScope
        get() = defaultScope

    /**
     * The phrase search now being collected into the phrases page; a new search replaces it.
     */
    var searchJob: Job? = null

    /**
     * Same null and Android version rules as getTextClassification.
     */
    fun classifyText(text: String?): TextClassification? = getTextClassification(text)

    /**
     * Runs PhraseLookupCoroutine: the classification of the list item's trimmed text.
     */
    suspend fun phraseLookupCoroutine(holder: PhraseSummaryViewHolder): TextClassification? = coroutineScope {
        // coroutineScope waits for anything the lookup launches before returning. If the lookup
        // returns a non-null value that is not a TextClassification, the cast throws.
        @Suppress("UNCHECKED_CAST")
        val lookup = PhraseLookupCoroutine(this@OverlayState, holder, null) as suspend CoroutineScope.() -> Any?
        lookup.invoke(this) as TextClassification?
    }

    /**
     * The search text watcher's name for the text LiveData.
     */
    fun suggestionDatabaseLoader(value: Any?) {
        // LiveData.setValue must be called on the main thread; from any other thread it throws.
        textLiveData.value = value
    }

    fun close() {
        // close and dismiss both behave exactly like execute.
        execute()
    }

    fun dismiss() {
        execute()
    }

    companion object {
        /**
         * Created once per process and shared by every overlay. DIFF_BY_ID and diffCallback below
         * are these same two objects, not copies.
         */
        @JvmField
        val HANDLER_MODE_3 = IndexedHandler(3)

        @JvmField
        val HANDLER_MODE_2 = IndexedHandler(2)

        /** Diff of the clipboard page (ClipboardAdapter). */
        @JvmField
        val DIFF_BY_ID = HANDLER_MODE_2

        /** Diff of the phrases page (PhraseAdapter). */
        @JvmField
        val diffCallback = HANDLER_MODE_3

        /**
         * The tab text colours: selectedColor for the selected tab, normalColor for the others.
         */
        @JvmStatic
        fun createColorStateList(normalColor: Int, selectedColor: Int): android.content.res.ColorStateList =
            android.content.res.ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(selectedColor, normalColor)
            )

        @JvmStatic
        fun clearResultsIfEnabled(overlay: OverlayState) {
            // The results state belongs to AppDatabaseProvider, not to this overlay, so clearing
            // it empties the results for all its readers.
            if (overlay.themeManager.shouldClearResults()) {
                AppDatabaseProvider.resultsState().value = emptyList()
            }
        }

        /**
         * The search text watcher's name for clearResultsIfEnabled.
         */
        @JvmStatic
        fun showRatingIfNeeded(overlay: OverlayState) {
            clearResultsIfEnabled(overlay)
        }
    }

}
