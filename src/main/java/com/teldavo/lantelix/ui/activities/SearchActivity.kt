package com.teldavo.lantelix.ui.activities

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.ClipboardAdapter
import app.adapters.DispatchingAdapter
import app.data.AppDatabaseProvider
import app.databinding.SearchBinding
import app.home.EditorTextWatcher
import app.home.PhraseListAdapter
import app.listconfig.PhraseViewModel
import app.persistence.ClipboardItem
import app.premium2.copyToClipboard
import app.premium2.getTaskerVariablesMap
import app.premium2.hide
import app.premium2.requestFocusShowKeyboard
import app.premium2.show
import app.premium2.showCopiedToast
import app.tasks3.SearchClickListener
import app.tasks3.SearchLoadStateListener
import app.tasks3.SearchResultsObserver
import app.tasks3.SearchTabToggleListener
import app.tasks3.searchActivityCoroutine
import app.tasks3.searchActivityCoroutine2
import app.util.EditorHost
import com.teldavo.lantelix.R
import kotlinx.coroutines.launch

/**
 * The search screen: one query field and two result tabs, the phrases (the home list's rows; a
 * tap opens the phrase's editor) and the clipboard history (a tap copies the clip). Both lists
 * are paged from the view model's queries; an empty view shows when the visible tab has no
 * results.
 */
class SearchActivity : AppCompatActivity(), EditorHost {

    lateinit var binding: SearchBinding

    /** The search queries and their paged results; the two names are one view model. */
    lateinit var viewModel: PhraseViewModel
    lateinit var dataViewModel: PhraseViewModel

    lateinit var clipboardHistoryAdapter: ClipboardAdapter
    lateinit var searchResultAdapter: PhraseListAdapter

    @JvmField
    var isClipboardTab = false

    /** The screen's lifecycle, which the adapters submit their pages against. */
    @JvmField
    val q_3: Lifecycle = lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge to edge: the screen keeps clear of the system bars through margins (DispatchingAdapter kind 16).
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, DispatchingAdapter(16))

        viewModel = ViewModelProvider(this)[PhraseViewModel::class.java]
        dataViewModel = viewModel

        searchResultAdapter = PhraseListAdapter(getTaskerVariablesMap(), emptyList<String>())
        binding.searchResultList.layoutManager = LinearLayoutManager(this)
        binding.searchResultList.adapter = searchResultAdapter
        @Suppress("UNCHECKED_CAST")
        searchResultAdapter.addLoadStateListener(SearchLoadStateListener(this, 1) as (CombinedLoadStates) -> Unit)

        clipboardHistoryAdapter = ClipboardAdapter(this)
        clipboardHistoryAdapter.setOnClickListener { item ->
            val text = (item as ClipboardItem).text
            if (text != null) {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).copyToClipboard(text)
                showCopiedToast()
            }
        }
        binding.clipboardResultList.layoutManager = LinearLayoutManager(this)
        binding.clipboardResultList.adapter = clipboardHistoryAdapter
        @Suppress("UNCHECKED_CAST")
        clipboardHistoryAdapter.addLoadStateListener(SearchLoadStateListener(this, 0) as (CombinedLoadStates) -> Unit)

        binding.closeSearch.setOnClickListener(SearchClickListener(this, 0))
        binding.clearSearch.setOnClickListener(SearchClickListener(this, 1))
        binding.clearSearch.hide()
        binding.searchInput.addTextChangedListener(EditorTextWatcher(3, this))
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString() ?: ""
                // The queries follow the text through EditorTextWatcher kind 3.
                if (query.isEmpty()) binding.clearSearch.hide() else binding.clearSearch.show()
            }
        })

        binding.resultToggleGroup.addOnButtonCheckedListener(SearchTabToggleListener(this))
        binding.resultToggleGroup.check(R.id.phrasesResult)

        // The Tasker user variables are the keywords the phrase rows highlight.
        AppDatabaseProvider.getAppDatabase().getPhrasesLiveData().observe(this, SearchResultsObserver(this))

        lifecycleScope.launch { searchActivityCoroutine(this@SearchActivity) }
        lifecycleScope.launch { searchActivityCoroutine2(this@SearchActivity) }

        binding.searchInput.requestFocusShowKeyboard()
    }

    companion object {
        @JvmField
        var INIT_MARKER = 0
        @JvmField
        var initialFlag = 0
    }
}
