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
import androidx.lifecycle.e0_2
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
import app.logging.Logger2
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
import l8.JR.FyAhcSzajDY

class OverlayState(
    val ctx: Context,
    val accessibilityService: OverlayCallback?,
) : DragDropAction() {

    val cache = ctx.getTaskerVariablesMap()
    val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val items = ArrayList<Any>()
    /**
     * Fixed 300x400 dp window. TYPE_PHONE is used only below Android O, where
     * TYPE_APPLICATION_OVERLAY does not exist. FLAG_NOT_FOCUSABLE keeps the window from taking key
     * focus, and touches outside it reach the windows behind.
     */
    val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams(
        ctx.dpToPx(300f), ctx.dpToPx(400f),
        if (isAtLeastO()) TYPE_APPLICATION_OVERLAY else TYPE_PHONE,
        FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).apply {
        gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        y = ctx.dpToPx(24f)
        // The IME neither resizes nor pans this window.
        softInputMode = SOFT_INPUT_ADJUST_NOTHING
    }

    /**
     * Guards removeView, which throws if the view is not attached.
     */
    var isShowing = false

    /**
     * With a null root, the XML root's layout params are dropped and layoutParams sizes the
     * window.
     */
    val rootLayout = LayoutInflater.from(ctx).inflate(R.layout.overlay_text_input_assistant_layout, null) as BackKeyListeningConstraintLayout
    val searchEditText: EditText = rootLayout.findViewById(R.id.searchEditText)
    val clearButton: ImageView = rootLayout.findViewById<ImageView>(R.id.clearSearch).apply {
        setOnClickListener { searchEditText.text = null }
    }
    val tabLayout: TabLayout = rootLayout.findViewById(R.id.tabLayout)
    val viewPager: ViewPager = rootLayout.findViewById(R.id.viewPager)
    val searchBackground: View = rootLayout.findViewById(R.id.searchBg)
    val introHint: LinearLayout = rootLayout.findViewById(R.id.introHint)
    val clipboardManager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    val textLiveData = e0_2<Any>()

    init {
        e0_2<Any>()
    }

    val appSettings = PhraseVariableParser.getInstance(ctx)

    val pagerAdapter: PhrasesViewRefs =
        PhrasesViewRefs(
            this
        )

    val mainScope: CoroutineScope
    val ioScope: CoroutineScope
    val defaultScope: CoroutineScope

    /**
     * Cancelling this job stops pending work on all three scopes.
     */
    init {
        // All three scopes share one job
        val job = AppDatabaseProvider.newJob()
        mainScope = CoroutineScope(Dispatchers.Main + job)
        ioScope = CoroutineScope(Dispatchers.IO + job)
        defaultScope = CoroutineScope(Dispatchers.Default + job)
    }

    val sharedPreferences = InternalPreferences.getInstance(ctx)
    val themeManager = AppPreferences.getInstance(ctx)
    var nightMode = themeManager.getSelectedTheme()

    var suggestionAdapter: ClipboardAdapter? = null
    var dismissCallback: PhraseAdapter? = null
    var pageChangeHandler: PhraseListAdapter? = null

    val queryState = MutableStateFlow("")
    val suggestionState = MutableStateFlow("")

    init {
        rootLayout.setOverlayUI(this)

        searchEditText.addTextChangedListener(EditorTextWatcher(5, this))

        // The adapter must be set first: tabs come from the adapter's pages, and currentItem has
        // no effect without one.
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
        // Restores the last chosen tab, or tab 0 when none is stored.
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

        if (isPro()) {
            mainScope.launch(block = PhraseListLoader(this))
        }

        with(tabLayout) {
            setSelectedTabIndicatorColor(ctx.getColor(R.color.fern))
            setBackgroundColor(
                ctx.getColor(R.color.white_to_dark)
            )
            setTabTextColors(
                TabLayout.createColorStateList(
                    ctx.getColor(R.color.text_color_secondary),
                    ctx.getColor(R.color.fern)
                )
            )
            addOnTabSelectedListener(TabSelectedListener(1, this@OverlayState))
        }

        setTheme()
        // Runs on the UI thread after the current init work completes.
        rootLayout.post(OverlayRunnable(this, 0))

        queryState.value = FyAhcSzajDY.SEkdvKqXjRQTwwD
        suggestionState.value = FyAhcSzajDY.SEkdvKqXjRQTwwD
    }

    /**
     * 1 forces day, 2 forces night, and any other value leaves the current configuration alone.
     * Only the night bits change. For example, uiMode 0x21 (TYPE_NORMAL | NIGHT_YES) becomes (0x21
     * and not 0x30) or 0x10 = 0x11.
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
            isShowing = false
            this.windowManager.removeView(rootLayout)
            if (accessibilityService != null) {
                (accessibilityService as LantelixAccessibilityService).onOverlayClosed()
            }
        }
    }

    /**
     * Returns null for null or empty text and below Android O. P+ uses the Request builder, and O
     * uses the older offset overload.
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
            for (i in 0 until itemDecorationCount) removeItemDecorationAt(i)

            val itemDecor = s_2(ctx)
            // Throws if the drawable resource cannot be loaded.
            itemDecor.a = ctx.getDrawable(R.drawable.divider_drawable_small)!!
            addItemDecoration(itemDecor)

            // Redraws rows with the new divider; does nothing when no adapter is set.
            adapter?.notifyDataSetChanged()
        }
    }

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
        // Runs on the main thread and is cancelled with the shared job.
        mainScope.launch(block = collector)
    }

    companion object {
        @JvmField
        val HANDLER_MODE_3 = IndexedHandler(3)

        @JvmField
        val HANDLER_MODE_2 = IndexedHandler(2)

        /**
         * Empties the shared results only when the clear-results preference is on.
         */
        @JvmStatic
        fun clearResultsIfEnabled(overlay: OverlayState) {
            if (overlay.themeManager.shouldClearResults()) {
                AppDatabaseProvider.resultsState().value = emptyList()
            }
        }
    }

}
