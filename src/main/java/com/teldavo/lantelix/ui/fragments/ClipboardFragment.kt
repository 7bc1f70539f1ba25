/*
 * Shows clipboard history as a selectable list. onCreateView inflates the layout and builds the
 * binding, throwing as soon as a required child view is absent, and onViewCreated then reads that
 * binding to wire the view model, adapter, click listener, data observer, selection tracker and
 * dialogs. The adapter and the selection tracker share one tracker reference, and the view model
 * is also exposed as dataViewModel for Java callers. Both scopes and the toolbar and button hosts
 * come from the host activity. Once set up, the screen hides the host's add button and then either
 * prompts to enable clipboard history or opens the premium screen.
 */
package com.teldavo.lantelix.ui.fragments

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import g1.b0_2 as Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.teldavo.lantelix.R
import com.teldavo.lantelix.databinding.FragmentImagesBinding
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity
import com.teldavo.lantelix.ui.dialogs.CreateNewPhraseDialog
import app.home.PhraseDiffCallback
import app.actions.AdapterIdLookup
import app.actions.ClipboardAdapter
import app.actions.ClipboardObserveCoroutine
import app.actions.SelectionActionModeHandler
import app.host.HostState
import app.listconfig.PhraseViewModel
import app.listeners.ClipboardClickListener
import app.paging.diff.AppHelpers
import app.paging.diff.ClipboardDataObserver
import app.prefs.AppPreferences
import app.prefs.InternalPreferences
import app.premium2.DividerDecoration
import app.premium2.hide as hideView
import app.premium2.hostActivity
import app.premium2.isPro
import app.premium2.requireAppContext
import app.tasker.DialogButtonClickListener
import app.tasker.ExitDialogClickListener
import app.util.EditorHost
import app.home.TouchTargetProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.recyclerview.selection.SelectionPredicates
import selection.SelectionController

class ClipboardFragment : Fragment() {

    /**
     * Set only in onCreateView, so reading it earlier throws an uninitialized lateinit error.
     */
    lateinit var binding: FragmentImagesBinding
    val createNewPhraseDialog: CreateNewPhraseDialog = CreateNewPhraseDialog()
    lateinit var viewModel: PhraseViewModel
    lateinit var userPreferences: AppPreferences
    lateinit var clipboardManager: ClipboardManager
    /**
     * Null until onViewCreated builds it, so onDestroyView's safe call does nothing if the view
     * never got that far.
     */
    @JvmField
    var selectionTracker: SelectionController? = null
    lateinit var clipboardHistoryAdapter: ClipboardAdapter
    lateinit var enableClipboardDialog: MaterialAlertDialogBuilder

    /**
     * Both are copied from the host activity on every onViewCreated.
     */
    lateinit var toolbarHost: HostState
    lateinit var fabHost: HostState

    /** The view model under the name the Java selection callbacks read. */
    @JvmField
    var dataViewModel: PhraseViewModel? = null
    /**
     * Taken from the host activity rather than the view lifecycle, unlike the observation
     * coroutine launched in onViewCreated.
     */
    lateinit var mainCoroutineScope: CoroutineScope
    lateinit var ioCoroutineScope: CoroutineScope

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_clipboard, null, false)
        // Required views are looked up one at a time, and the first one missing throws a
        // NullPointerException naming its resource.
        val clipboardList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.clipboardList)
        if (clipboardList != null) {
            val emptyView = ViewBindings.findChildViewById<Group>(view, R.id.emptyView)
            if (emptyView != null) {
                val emptyViewIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.emptyViewIcon)
                if (emptyViewIcon != null) {
                    val emptyViewMessage = ViewBindings.findChildViewById<TextView>(view, R.id.emptyViewMessage)
                    if (emptyViewMessage != null) {
                        // The root must be a ConstraintLayout or this cast throws
                        // ClassCastException.
                        binding = FragmentImagesBinding(view as ConstraintLayout, clipboardList, emptyView, emptyViewMessage)
                        return view
                    }
                    // getResourceName gives the full name, in the form
                    // "package:id/emptyViewMessage", so the error points at the exact view.
                    val idRes = R.id.emptyViewMessage
                    val resourceName = view.resources.getResourceName(idRes)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }

                val idRes = R.id.emptyViewIcon
                val resourceName = view.resources.getResourceName(idRes)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            val idRes = R.id.emptyView
            val resourceName = view.resources.getResourceName(idRes)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val idRes = R.id.clipboardList
        val resourceName = view.resources.getResourceName(idRes)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Discards any selected rows when the view goes away.
        selectionTracker?.clearSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        userPreferences = AppPreferences[requireAppContext()]
        val internalPrefs = InternalPreferences[requireAppContext()]
        toolbarHost = hostActivity().toolbarHost
        fabHost = hostActivity().fabHost

        // ViewModelProvider(this) scopes the model to this fragment, not to the activity.
        viewModel = ViewModelProvider(this).get(PhraseViewModel::class.java)
        dataViewModel = viewModel
        mainCoroutineScope = hostActivity().mainScope
        ioCoroutineScope = hostActivity().ioScope

        // The host activity must implement EditorHost, or this cast throws.
        clipboardHistoryAdapter = ClipboardAdapter(requireActivity() as EditorHost)
        binding.clipboardList.adapter = clipboardHistoryAdapter
        binding.clipboardList.layoutManager = LinearLayoutManager(requireContext())
        binding.clipboardList.addItemDecoration(DividerDecoration(requireAppContext()))

        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = ClipboardObserveCoroutine(this@ClipboardFragment))
        clipboardHistoryAdapter.setOnClickListener(ClipboardClickListener(this@ClipboardFragment))
        clipboardHistoryAdapter.registerAdapterDataObserver(ClipboardDataObserver(this@ClipboardFragment))

        // In Builder's argument order, the third argument is the key provider and the fourth the
        // item details lookup; long storage means selection keys are Long ids, and the predicate
        // lets any row be selected.
        selectionTracker = SelectionController(SelectionTracker.Builder(
            "clipboardSelection",
            binding.clipboardList,
            AdapterIdLookup(this@ClipboardFragment),
            TouchTargetProvider(binding.clipboardList),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything()).build()).apply {
            // The action-mode observer is attached before the tracker is given to the adapter.
            addObserver(SelectionActionModeHandler(this@ClipboardFragment))
        }

        // The adapter needs the built tracker to draw each row's selected state.
        clipboardHistoryAdapter.selectionTracker = selectionTracker

        // The host's button must be an ExtendedFloatingActionButton or this cast throws.
        val fab = hostActivity().binding.addLantelixPhrase as ExtendedFloatingActionButton
        fab.hideView()

        // The dialog is always built but shown only in the single case checked below.
        enableClipboardDialog = MaterialAlertDialogBuilder(requireContext()).apply {
            setIcon(R.drawable.baseline_content_paste_24)
            setTitle(getString(R.string.clipboard))
            setMessage(resources.getText(R.string.enable_clipboard_history))
            setPositiveButton(getString(android.R.string.ok), DialogButtonClickListener(2, this@ClipboardFragment))
            setNegativeButton(android.R.string.cancel, ExitDialogClickListener(0))
        }

        // Three outcomes: pro with history off shows the dialog, non-pro opens the premium screen
        // instead, and pro with history on does neither.
        if (!userPreferences.isClipboardEnabled && isPro()) {
            enableClipboardDialog.show()
        }

        if (!isPro()) {
            val intent = Intent(requireActivity(), JoinPremiumActivity::class.java)
            startActivity(intent)
        }
    }

    companion object {
        @JvmField
        var clipboardEnabled = false

        /**
         * A single diff callback instance shared through the companion.
         */
        @JvmField
        val CLIPBOARD_HISTORY_DIFF_CALLBACK = PhraseDiffCallback(1)

        /** While set, the clipboard list rebinds every row (reset 3 s after a submission). */
        @JvmField
        var forceRebind = false
    }
}
