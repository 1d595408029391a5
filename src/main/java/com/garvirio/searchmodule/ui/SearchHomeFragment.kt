/*
 * Drives the search screen from three SearchViewModel LiveData streams. Typed text enters through
 * the TextWatcher. The title, result and recent-search observers each update the fragment's cached
 * copy (searchText, searchItems, recentItems), pass it to its adapter and call showState to choose
 * the visible list. The two click listeners read those same cached lists by adapter position,
 * record the tapped entry and hand it to openItem, which builds a Bundle and navigates through
 * navigationPort. onCreate must run before onViewCreated, because the observers and listeners use
 * the view model it creates, and showState needs the views bound in onViewCreated.
 */
package com.garvirio.searchmodule.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garvirio.emee.util.utilities.ViewUtility
import com.garvirio.favoritemodule.ui.LockedContentDialogFragment
import com.garvirio.searchmodule.R
import com.garvirio.searchmodule.navigationPort
import com.garvirio.searchmodule.data.model.RecentSearchItem
import com.garvirio.searchmodule.data.model.SearchItem
import com.garvirio.searchmodule.utils.ACTION_AUTHENTICATE
import com.garvirio.searchmodule.utils.ARG_CHAPTER_TITLE
import com.garvirio.searchmodule.utils.ARG_CONTENT_SUB_TYPE
import com.garvirio.searchmodule.utils.ARG_CONTENT_TYPE
import com.garvirio.searchmodule.utils.ARG_ITEM_POSITION_TO_SCROLL
import com.garvirio.searchmodule.utils.ARG_SEARCHED_ITEM_ID
import com.garvirio.searchmodule.utils.ARG_SEARCHED_TEXT
import com.garvirio.searchmodule.utils.ARG_SEARCHED_TEXT_HTML_FORMAT
import com.garvirio.searchmodule.utils.ARG_WHEEL_VISIBLE
import com.garvirio.searchmodule.utils.CHECK_LIST_TYPE
import com.garvirio.searchmodule.utils.FRAGMENT_TO_SHOW
import com.garvirio.searchmodule.utils.GLOSSARY_TYPE
import com.garvirio.searchmodule.utils.IntentsReceiver
import com.garvirio.searchmodule.utils.LAB_VALUE_TYPE
import com.garvirio.searchmodule.utils.LATIN_TYPE
import com.garvirio.searchmodule.utils.NESTED_LIST_TYPE
import com.garvirio.searchmodule.utils.OnListItemClick
import com.garvirio.searchmodule.utils.intentsFilter

import java.util.Date

/**
 * Start of the search tab: a search box whose results (glossary, nested lists, checklists, lab
 * values) replace the recent searches while text is typed. Opening a result records it as a recent
 * search and goes through the port; locked results show the locked-content dialog.
 */
class SearchHomeFragment : Fragment() {

    private lateinit var searchViewModel: SearchViewModel
    private lateinit var searchHomeAdapter: SearchHomeAdapter
    private lateinit var recentSearchAdapter: RecentSearchAdapter
    private lateinit var searchInput: EditText
    private lateinit var resultList: RecyclerView
    private lateinit var recentList: RecyclerView
    private lateinit var recentTitle: TextView
    private lateinit var emptyView: TextView
    private var intentsReceiver: IntentsReceiver? = null
    /**
     * One dialog instance is reused for every locked tap. showLockedContent adds it only when it
     * is not already added, and onActivityResult dismisses it.
     */
    private val lockedContentDialogFragment = LockedContentDialogFragment()

    /**
     * The trimmed term from getTitleSearch. An empty string means "not searching", which decides
     * what showState shows and whether a late results answer is dropped.
     */
    private var searchText = ""
    /**
     * Must stay equal to the list last given to searchHomeAdapter, because resultClick looks items
     * up here by adapter position.
     */
    private var searchItems: List<SearchItem> = emptyList()
    /**
     * Must stay equal to the list last given to recentSearchAdapter, because recentClick looks
     * items up here by adapter position.
     */
    private var recentItems: List<RecentSearchItem> = emptyList()

    private val resultClick = object : OnListItemClick {
        override fun onClick(v: View, position: Int) {
            // A position outside the cached list, for example after the list was replaced under a
            // pending click, is ignored instead of throwing.
            val item = searchItems.getOrNull(position) ?: return
            ViewUtility.getInstance().hideKeyboard(requireContext(), v)
            navigationPort.sendSearchWordToGoogleAnalytics(requireContext(), searchText)
            // An entry matches only when both id and type agree, so a glossary item and a
            // checklist that share an id stay separate recent entries.
            val recent = recentItems.firstOrNull { it.itemId == item.id && it.type == item.type }
            // A known entry goes through deleteAndAddRecentSearchItem rather than a second add, so
            // no second RecentSearchItem is created for the same id and type. A new entry is
            // stamped with the current Date.
            if (recent != null) {
                searchViewModel.deleteAndAddRecentSearchItem(recent)
            } else {
                searchViewModel.addRecentSearchItem(
                    RecentSearchItem(
                        item.userId, item.id, item.type, item.contentType,
                        item.contentSubType, item.title, Date()
                    )
                )
            }
            // The entry is recorded before openItem runs, so it is kept even when openItem finds
            // nothing to open and returns early.
            openItem(item.type, item.id, item.contentType, item.contentSubType, item.title)
        }

        override fun onLockedContentClick() = showLockedContent()
    }

    private val recentClick = object : OnListItemClick {
        override fun onClick(v: View, position: Int) {
            val item = recentItems.getOrNull(position) ?: return
            // The row's delete icon and the row itself share this listener, and v.id tells them
            // apart. The icon only removes the entry, without navigating.
            if (v.id == R.id.icon_delete_history) {
                searchViewModel.deleteRecentSearchItem(item)
            } else {
                searchViewModel.deleteAndAddRecentSearchItem(item)
                openItem(item.type, item.itemId, item.contentType, item.contentSubType, item.title)
            }
        }

        override fun onLockedContentClick() = showLockedContent()
    }

    /** One view model, autocomplete subscription and receiver per fragment, kept while results open above it. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to the fragment, not its view, so the same
        // instance serves every view created after returning from an opened result.
        searchViewModel = ViewModelProvider(this)[SearchViewModel::class.java]
        searchViewModel.configureAutoComplete()
        // registered while the fragment lives, so a clear sent while a result is open above it still arrives
        intentsReceiver = IntentsReceiver(this).also { receiver ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 the exported flag can be given, and RECEIVER_NOT_EXPORTED keeps
                // broadcasts from other apps away from this receiver.
                requireContext().registerReceiver(receiver, intentsFilter(), Context.RECEIVER_NOT_EXPORTED)
            } else {
                requireContext().registerReceiver(receiver, intentsFilter())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_search_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes this fragment the dialog's target with request code 1. Results come back to
        // onActivityResult below, which closes the dialog.
        lockedContentDialogFragment.setTargetFragment(this, 1)

        searchInput = view.findViewById(R.id.search_input)
        resultList = view.findViewById(R.id.search_result_list)
        recentList = view.findViewById(R.id.search_recent_list)
        recentTitle = view.findViewById(R.id.search_recent_title)
        emptyView = view.findViewById(R.id.search_empty)

        // The adapters start from the cached lists, so a view recreated after returning from a
        // result shows what the fragment last held instead of an empty list.
        searchHomeAdapter = SearchHomeAdapter(requireContext(), searchItems)
        searchHomeAdapter.setItemClickListener(resultClick)
        resultList.layoutManager = LinearLayoutManager(requireContext())
        resultList.adapter = searchHomeAdapter

        recentSearchAdapter = RecentSearchAdapter(requireContext(), recentItems)
        recentSearchAdapter.setItemClickListener(recentClick)
        recentList.layoutManager = LinearLayoutManager(requireContext())
        recentList.adapter = recentSearchAdapter

        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The raw, untrimmed text goes to both view-model calls. Trimming happens only in the
            // getTitleSearch observer, so "  " behaves as an empty box there.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                searchViewModel.updateTitleSearch(text)
                searchViewModel.onInputSearchTextChanger(text)
            }
        })
        // Results already follow each keystroke, so the search key only hides the keyboard and
        // returns true to consume the action. Other actions return false and keep their default
        // handling.
        searchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ViewUtility.getInstance().hideKeyboard(requireContext(), v)
                true
            } else false
        }

        searchViewModel.getTitleSearch().observe(viewLifecycleOwner) { text ->
            searchText = text.trim()
            // Clearing the term empties the results at once rather than waiting for an answer from
            // getSearchListLiveData. For example, " ab " becomes "ab" and keeps searching, while "
            // " becomes "" and clears.
            if (searchText.isEmpty()) {
                searchItems = emptyList()
                searchHomeAdapter.updateList(searchItems, searchText)
            }
            showState()
        }
        searchViewModel.getSearchListLiveData().observe(viewLifecycleOwner) { items ->
            // A late answer for a term that has since been cleared is dropped.
            searchItems = if (searchText.isEmpty()) emptyList() else items
            searchHomeAdapter.updateList(searchItems, searchText)
            // The check uses the answer itself, so a non-empty term such as "xyz" with zero items
            // sends one not-found event. A term that was cleared in the meantime sends nothing.
            if (searchText.isNotEmpty() && items.isEmpty()) {
                navigationPort.sendNotFoundSearchGoogleAnalytics(requireContext(), searchText)
            }
            showState()
        }
        searchViewModel.retrieveRecentSearchItems().observe(viewLifecycleOwner) { items ->
            recentItems = items
            // Recent searches are refreshed even while a term is shown. They stay hidden until the
            // box is empty again.
            recentSearchAdapter.updateRecentSearchedItems(recentItems)
            showState()
        }

        // Sets the views once in case none of the three streams has delivered a value yet. With
        // both lists empty and no term, this shows the intro text.
        showState()
    }

    override fun onDestroy() {
        // Balances the registration made in onCreate. The field is then cleared so the receiver is
        // not unregistered twice.
        intentsReceiver?.let { requireContext().unregisterReceiver(it) }
        intentsReceiver = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result closes the dialog, but only a non-cancelled one sends ACTION_AUTHENTICATE.
        // The broadcast is also skipped when the fragment is no longer attached to an activity.
        lockedContentDialogFragment.dismiss()
        if (activity != null && resultCode != Activity.RESULT_CANCELED) {
            requireActivity().sendBroadcast(Intent(ACTION_AUTHENTICATE))
        }
    }

    /**
     * Empties the search box (CLEAR_SEARCH, sent when the search tab is selected again), which
     * brings the recent searches back.
     */
    fun clearSearch() {
        // Does nothing while the fragment has no view. Otherwise setText("") fires
        // afterTextChanged, which sends "" to the view model, and the title observer then empties
        // the results and shows the recent list.
        if (view != null) {
            searchInput.setText("")
            ViewUtility.getInstance().hideKeyboard(requireContext(), searchInput)
        }
    }

    /**
     * Results while there is a term, otherwise the recent searches; the text below says when
     * there is neither.
     */
    private fun showState() {
        // Outcomes: a term with results shows the results; a term with none shows the no-result
        // text; no term with recent entries shows the recent list and its title; no term and no
        // recent entries shows the intro text.
        val searching = searchText.isNotEmpty()
        val showResults = searching && searchItems.isNotEmpty()
        val showRecent = !searching && recentItems.isNotEmpty()
        resultList.visibility = if (showResults) View.VISIBLE else View.GONE
        recentList.visibility = if (showRecent) View.VISIBLE else View.GONE
        recentTitle.visibility = recentList.visibility
        emptyView.visibility = if (showResults || showRecent) View.GONE else View.VISIBLE
        emptyView.setText(if (searching) R.string.h10_search_no_result else R.string.h10_search_intro)
    }

    private fun showLockedContent() {
        // Showing a dialog fragment that is already added would throw, so a second tap while it is
        // open is ignored.
        if (!lockedContentDialogFragment.isAdded) {
            lockedContentDialogFragment.show(parentFragmentManager, "dialog")
        }
    }

    /**
     * Builds the arguments the target screen reads and navigates through the port.
     */
    private fun openItem(type: Int, itemId: Int, contentType: Int, contentSubType: Int, title: String) {
        val bundle = Bundle()
        // The id is set for every type. The other arguments depend on the target screen.
        bundle.putInt(ARG_SEARCHED_ITEM_ID, itemId)
        // An item type outside these four builds the bundle but navigates nowhere.
        when (type) {
            GLOSSARY_TYPE -> {
                // An id with no glossary entry ends here without navigating. A missing chapter
                // only leaves ARG_CHAPTER_TITLE null.
                val glossaryItem = navigationPort.retrieveGlossaryItemById(itemId) ?: return
                val chapter = navigationPort.retrieveChapterById(glossaryItem.chapter)
                bundle.putInt(ARG_CONTENT_TYPE, glossaryItem.type)
                bundle.putInt(ARG_CONTENT_SUB_TYPE, glossaryItem.subType)
                bundle.putString(ARG_CHAPTER_TITLE, chapter?.title)
                // The entry's orderValue is passed as the position the glossary list scrolls to.
                bundle.putInt(ARG_ITEM_POSITION_TO_SCROLL, glossaryItem.orderValue)
                bundle.putString(ARG_SEARCHED_TEXT, glossaryItem.title ?: title)
                // The wheel argument is false only for LATIN_TYPE entries.
                bundle.putBoolean(ARG_WHEEL_VISIBLE, glossaryItem.type != LATIN_TYPE)
                navigationPort.goToGlossaryFromSearch(requireActivity(), bundle)
            }
            CHECK_LIST_TYPE -> {
                bundle.putInt(ARG_CONTENT_TYPE, contentType)
                bundle.putString(ARG_SEARCHED_TEXT, title)
                navigationPort.goToChecklistFromSearch(requireActivity(), bundle)
            }
            NESTED_LIST_TYPE -> {
                bundle.putInt(ARG_CONTENT_TYPE, contentType)
                bundle.putInt(ARG_CONTENT_SUB_TYPE, contentSubType)
                bundle.putString(ARG_SEARCHED_TEXT, title)
                navigationPort.goToNestedListFromSearch(requireActivity(), bundle)
            }
            LAB_VALUE_TYPE -> {
                // A missing lab value still navigates: the row's title becomes the searched text
                // and the HTML form is null.
                val labValue = navigationPort.retrieveLAbValusItemById(itemId)
                bundle.putString(ARG_SEARCHED_TEXT, labValue?.name ?: title)
                bundle.putString(ARG_SEARCHED_TEXT_HTML_FORMAT, labValue?.nameFormatHTML)
                bundle.putInt(FRAGMENT_TO_SHOW, 0)
                navigationPort.goToLabValuesFromSearch(requireActivity(), bundle)
            }
        }
    }

    companion object {
        /** How many recent searches the list keeps showing. */
        const val RECENT_SEARCH_LIST_SIZE = 10
    }
}
