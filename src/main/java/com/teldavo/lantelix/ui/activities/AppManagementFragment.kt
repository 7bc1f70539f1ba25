package com.teldavo.lantelix.ui.activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.tasker.ChoiceDialogClickListener
import app.tasks3.AppInfo
import app.tasks3.AppListLoadCoroutine
import app.tasks3.ExcludedAppAdapter
import app.tasks3.appListSetupCoroutine
import app.util.DialogBuilder
import com.teldavo.lantelix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Settings screen of the excluded apps: the service does not expand shortcuts typed in these
 * apps. It lists them (each with a remove button), and its add button offers the installed apps
 * ([SelectAppActivity]) or a package name typed by hand.
 */
class AppManagementFragment : Fragment() {

    lateinit var appAdapter: ExcludedAppAdapter
    lateinit var appListRecyclerView: RecyclerView

    /** Shown instead of the list while no app is excluded. */
    lateinit var emptyViewGroup: Group

    /** The same group as [emptyViewGroup]. */
    lateinit var emptyStateGroup: Group

    /** The excluded packages are read and written on this scope. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /** Main-thread scope of the fragment; a removal updates the list on it. */
    @JvmField
    val fragmentScope: CoroutineScope = lifecycleScope

    /** Main-thread scope of the fragment's view; the typed package name is added on it. */
    @JvmField
    var viewScope: CoroutineScope = lifecycleScope

    private lateinit var selectApp: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectApp = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val packageName = result.data?.getStringExtra(SelectAppActivity.APP_INFO_EXTRA)
            if (result.resultCode == SelectAppActivity.RESULT_APP_SELECTED && packageName != null) {
                viewScope.launch { AppListLoadCoroutine(this@AppManagementFragment, packageName) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_app_management, container, false)

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        appListRecyclerView = root.findViewById<RecyclerView>(R.id.appListRecyclerView)!!
        emptyViewGroup = root.findViewById<Group>(R.id.emptyViewGroup)!!
        emptyStateGroup = emptyViewGroup
        viewScope = viewLifecycleOwner.lifecycleScope
        root.findViewById<View>(R.id.addExcludedApp)!!.setOnClickListener { showAddChoices() }
        viewScope.launch { appListSetupCoroutine(this@AppManagementFragment) }
    }

    /** Sets the text of the empty state shown while no app is excluded. */
    fun showEmptyState() {
        view?.findViewById<TextView>(R.id.emptyStateText)?.setText(R.string.no_excluded_apps)
    }

    /**
     * The row of [packageName]: its icon and label when the app is installed, else the package name
     * with a plain icon (a typed package may not be installed). Null once the fragment has left its
     * activity.
     */
    fun getAppInfo(packageName: String): AppInfo? {
        val context = context ?: return null
        val packageManager = context.packageManager
        return try {
            val info = packageManager.getApplicationInfo(packageName, 0)
            AppInfo(info.loadIcon(packageManager), info.loadLabel(packageManager), packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            val icon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_round_android_24, context.theme)
            AppInfo(icon, packageName, packageName)
        }
    }

    /** The context of the fragment (the name the list adapter uses). */
    fun p(): Context? = context

    private fun showAddChoices() {
        val choices = arrayOf(getString(R.string.select_installed_app), getString(R.string.enter_package_name))
        DialogBuilder(requireContext(), R.style.LantelixTheme_Dialog)
            .setTitle(R.string.exclude_app)
            .setItems(choices) { _, which ->
                if (which == 0) {
                    selectApp.launch(Intent(requireContext(), SelectAppActivity::class.java))
                } else {
                    showPackageNameDialog()
                }
            }
            .show()
    }

    private fun showPackageNameDialog() {
        val dialogView = layoutInflater.inflate(R.layout.package_name_dialog, null)
        val input = dialogView.findViewById<EditText>(R.id.packageNameEditText)
        DialogBuilder(requireContext(), R.style.LantelixTheme_Dialog)
            .setTitle(R.string.enter_package_name)
            .setView(dialogView)
            .setPositiveButton(R.string.add, ChoiceDialogClickListener(this, input, 2))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        @JvmField
        val REQUEST_CODE = 12300

        /** Read when the class is first used (class-init marker of the helpers). */
        @JvmField
        val initialFlag = 0
    }
}
