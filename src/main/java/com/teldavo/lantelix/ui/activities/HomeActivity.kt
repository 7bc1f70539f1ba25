package com.teldavo.lantelix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.adapters.DispatchingAdapter
import app.crashlytics.PhraseEditorBinding
import app.host.HostScope
import app.host.HostState
import app.premium2.isAccessibilityServiceEnabled
import app.premium2.isPro
import app.prefs.InternalPreferences
import app.snackbar.CustomSnackbar
import app.sync.DispatchingHandler
import app.tasker.DialogButtonClickListener
import app.tasks3.ActionCallbacks
import app.tasks3.ActivityActionHandler
import app.tasks3.FabAnimationListener
import app.tasks3.HomeActivityHolder
import app.tasks3.HomeClickHandler
import app.tasks3.PromoSnackbarTask
import app.tasks3.SnackbarRunnable
import app.tasks3.driveSuggestionCoroutine
import app.tasks3.reviewPromptCoroutine
import app.tasks3.showAdditionalStepsDialog
import app.util.EditorHost
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.teldavo.lantelix.R
import com.teldavo.lantelix.ui.dialogs.AdditionalStepsDialog
import com.teldavo.lantelix.ui.dialogs.CreateNewPhraseDialog
import com.teldavo.lantelix.ui.dialogs.EnableServiceBottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The launcher screen: the Phrases, Images, Actions and Clipboard sections, picked with the bottom
 * navigation, and the add button. It also holds what its sections and prompts share: the scopes,
 * the sheets, the snackbars, the sort menu and the action-mode state.
 */
class HomeActivity : AppCompatActivity(), EditorHost {

    lateinit var binding: PhraseEditorBinding

    lateinit var appStatePreferences: InternalPreferences

    /** The same preferences under the name the prompt coroutines use. */
    val preferences: InternalPreferences
        get() = appStatePreferences

    /** Main-thread scope of the screen; cancelled when the screen is destroyed. */
    @JvmField
    val scope = HostScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    val mainScope = scope

    /** Background scope for database work; cancelled when the screen is destroyed. */
    @JvmField
    val ioScope = HostScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val dispatchers = ioScope

    @JvmField
    val createNewPhraseDialog = CreateNewPhraseDialog()

    @JvmField
    val enableServiceDialog = EnableServiceBottomSheetDialog()

    @JvmField
    val additionalStepsDialog = AdditionalStepsDialog()

    /** Shown when the free tier may still add a phrase: the create-new sheet. */
    val startupDialog: CreateNewPhraseDialog
        get() = createNewPhraseDialog

    lateinit var enableServiceSnackbar: CustomSnackbar
    lateinit var fewShortcutsLeftSnackbar: CustomSnackbar
    lateinit var purchaseRestoredSnackbar: CustomSnackbar
    lateinit var promoSnackbar: q6.o_2

    lateinit var toolbarHost: HostState
    lateinit var fabHost: HostState
    lateinit var navigator: o1.v_2

    /** The phrases section, set by it when its view is created. */
    @JvmField
    var fragment: Fragment? = null

    /** The section that takes the sort menu's choices. */
    @JvmField
    var sortListener: ActionCallbacks? = null

    /** The sort menu's criteria item and its order item. */
    @JvmField
    var sortPreference: MenuItem? = null

    @JvmField
    var secondarySortPreference: MenuItem? = null

    /** True while a section's multi-selection action mode is shown. */
    @JvmField
    var actionModeActive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        appStatePreferences = InternalPreferences[applicationContext]
        val rootLayout = findViewById<CoordinatorLayout>(R.id.rootLayout)!!
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        val addButton = findViewById<ExtendedFloatingActionButton>(R.id.addLantelixPhrase)!!
        binding = PhraseEditorBinding().apply {
            this.rootLayout = rootLayout
            this.bottomNavigation = bottomNavigation
            this.addLantelixPhrase = addButton
        }
        // The screen draws behind the system bars; its root keeps clear of them (insets mode 12).
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, DispatchingAdapter(12))
        toolbarHost = HostState(toolbar)
        fabHost = HostState(addButton)

        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navigator = o1.v_2(navHost.navController)
        // The add button belongs to every section but the clipboard, which hides it again. A
        // section's action mode ends with its view, so none is active after a change.
        navHost.navController.addOnDestinationChangedListener { _, destination, _ ->
            actionModeActive = false
            if (destination.id != R.id.clipboardFragment) {
                addButton.clearAnimation()
                addButton.visibility = View.VISIBLE
            }
        }
        bottomNavigation.setOnItemSelectedListener(DispatchingHandler(0, this, navigator))
        addButton.setOnClickListener(HomeClickHandler(this, 0))

        enableServiceDialog.dismissListener = HomeActivityHolder(this)
        enableServiceSnackbar = CustomSnackbar.make(rootLayout, getText(R.string.enable_service_snackbar_message), -2).apply {
            setActionResId(R.string.enable, HomeClickHandler(this@HomeActivity, 1))
        }
        fewShortcutsLeftSnackbar = CustomSnackbar.make(rootLayout, getText(R.string.upgrade_notice_message), 0).apply {
            setActionResId(R.string.upgrade, HomeClickHandler(this@HomeActivity, 2))
        }
        purchaseRestoredSnackbar = CustomSnackbar.make(rootLayout, getText(R.string.purchase_restored_message), 0).apply {
            addCallback(ActivityActionHandler(this@HomeActivity, 0))
        }
        promoSnackbar = q6.o_2.g(rootLayout, "", 0).apply {
            i(R.string.upgrade, HomeClickHandler(this@HomeActivity, 2))
        }

        if (savedInstanceState == null) {
            // Opens the section used last (phrases 0, images 1, actions 2, clipboard 3).
            val sections = intArrayOf(R.id.phrasesFragment, R.id.imagesFragment, R.id.actionsFragment, R.id.clipboardFragment)
            val lastSection = appStatePreferences.getLastSelectedAppSection()
            if (lastSection in 1..3) {
                bottomNavigation.selectedItemId = sections[lastSection]
            }
            showAccessibilityDisclosure()
            scope.launch {
                showAdditionalStepsDialog(this@HomeActivity)
                driveSuggestionCoroutine(this@HomeActivity)
                reviewPromptCoroutine(this@HomeActivity)
            }
            builders.BuildersKt.launch(scope, null, null, PromoSnackbarTask(this, null), 3)
        }
    }

    override fun onResume() {
        super.onResume()
        updateNotices()
    }

    override fun onDestroy() {
        scope.cancel()
        ioScope.cancel()
        super.onDestroy()
    }

    /**
     * Asks once, while the service is off, to accept how the accessibility API is used; accepting
     * opens the enable-service sheet (DialogButtonClickListener kind 1).
     */
    private fun showAccessibilityDisclosure() {
        val prefs = appStatePreferences.internalPreferences
        if (prefs.getBoolean("ACCESSIBILITY_API_DISCLOSURE_SHOWN_PREF_KEY", false) || isAccessibilityServiceEnabled(applicationContext)) {
            return
        }
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.accessibility_disclosure_title)
            .setMessage(R.string.accessibility_disclosure_message)
            .setPositiveButton(R.string.accept, DialogButtonClickListener(1, this))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Shows the notice that is due: a premium purchase restored on this device (once), otherwise
     * the enable-service snackbar while the service is off.
     */
    fun updateNotices() {
        val prefs = appStatePreferences.internalPreferences
        if (isPro() && !prefs.getBoolean("PURCHASE_RESTORED_NOTIFICATION_SHOW_KEY", false)) {
            purchaseRestoredSnackbar.showWithTimeout()
            return
        }
        SnackbarRunnable(this, 0).run()
    }

    /** Brings the notices in line with the service state again (after a list change). */
    fun refresh() {
        updateNotices()
    }

    /** The free tier has all its phrases: the upgrade notice is shown instead of the sheet. */
    fun onStartupLimitReached() {
        SnackbarRunnable(this, 1).run()
    }

    /** A section with the add button shows it again (the clipboard section hides it). */
    fun loadPhrases() {
        if (!actionModeActive) {
            (binding.addLantelixPhrase as View).visibility = View.VISIBLE
        }
        invalidateOptionsMenu()
    }

    fun J() {
        loadPhrases()
    }

    fun getCoordinatorLayout(): CoordinatorLayout = binding.rootLayout as CoordinatorLayout

    /** The add button slides out while an action mode is shown and back in after it. */
    fun setActionModeActive(active: Boolean) {
        if (actionModeActive == active) {
            return
        }
        actionModeActive = active
        val fab = binding.addLantelixPhrase as View
        // The clipboard section has no add button to move.
        if (navigator.controller.currentDestination?.id == R.id.clipboardFragment) {
            return
        }
        val animation = AnimationUtils.loadAnimation(this, if (active) R.anim.fab_slide_out else R.anim.fab_slide_in)
        animation.setAnimationListener(FabAnimationListener(active, this))
        fab.startAnimation(animation)
    }

    /** After an action mode the notices are shown again (its delete snackbar replaced them). */
    fun onActionModeClosed() {
        updateNotices()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        sortPreference = menu.findItem(R.id.sortBy)
        secondarySortPreference = menu.findItem(R.id.sortType)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The clipboard section has no sort order.
        val sortable = navigator.controller.currentDestination?.id != R.id.clipboardFragment
        menu.findItem(R.id.sortBy)?.isVisible = sortable
        menu.findItem(R.id.sortType)?.isVisible = sortable
        return super.onPrepareOptionsMenu(menu)
    }

    /** The section on screen takes the sort choices (or the one registered as sortListener). */
    private fun sortTarget(): ActionCallbacks? {
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment as? ActionCallbacks ?: sortListener
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> startActivity(Intent(this, SearchActivity::class.java))
            R.id.action_settings -> startActivity(Intent(this, SettingCategories::class.java))
            R.id.sortByPhrase, R.id.sortByShortcut, R.id.sortByUsageCount, R.id.sortByLastUsed -> {
                item.isChecked = true
                sortTarget()?.onPositionSelected(item.itemId)
            }
            R.id.sortType -> sortTarget()?.onDismissed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        @JvmField
        val stable = 0

        const val REQUEST_CODE = 1000

        @JvmField
        val initialFlag = false

        /** The free tier has its image shortcuts: the upgrade notice is shown. */
        @JvmStatic
        fun showImageShortcutLimit(activity: HomeActivity) {
            SnackbarRunnable(activity, 1).run()
        }
    }
}
