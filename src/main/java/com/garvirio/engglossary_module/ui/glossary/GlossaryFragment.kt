/*
 * Shows one letter's glossary entries in a RecyclerView, taken from one of three LiveData lists in
 * a GlossaryViewModel scoped to the activity. The list is chosen in onCreate from the arguments:
 * searched text picks the search list, a favorite title picks the favorites list, and otherwise
 * the home list is used. Picking a letter on the alphabet wheel, following a link or pressing
 * toolbar back asks glossaryPort to reload a letter. The observed list then flows into
 * displayEntries, which refills the adapter and may scroll to a target entry. Toolbar back pops
 * linkNavigationStack in the ViewModel, and onResume clears it.
 */
package com.garvirio.engglossary_module.ui.glossary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirio.apptoolbar.AppToolBar
import com.garvirio.apptoolbar.Reference
import com.garvirio.engglossary_module.R
import com.garvirio.engglossary_module.core.entities.CompleteGlossaryItem
import com.garvirio.engglossary_module.core.source.glossaryPort
import com.garvirio.engglossary_module.core.source.navigation.navigationPort
import com.garvirio.engglossary_module.ui.glossary.ui_utils.getTitleGlossaryResult
import com.garvirio.engglossary_module.utils.FROM_FAVORITE
import com.garvirio.engglossary_module.utils.FROM_HOME
import com.garvirio.engglossary_module.utils.FROM_SEARCH
import com.garvirio.engwheelcomponent_module.ui.AlphabetWheel
import com.garvirio.engwheelcomponent_module.source.wheelComponentBuilder

class GlossaryFragment : Fragment(), GlossaryItemClickListener {

    private var contentType = 0
    private var contentSubType = 0
    private var scrollPosition = 0
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var alphabetWheel: AlphabetWheel? = null
    lateinit var glossaryAdapter: GlossaryAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Scoped to the activity, so the lists and linkNavigationStack are shared with anything else
     * that gets this ViewModel from the same activity, and they outlive this fragment's view.
     */
    val glossaryViewModel: GlossaryViewModel by lazy { ViewModelProvider(requireActivity())[GlossaryViewModel::class.java] }
    /**
     * Set only by the wheel listener. displayEntries scrolls to a target entry only while this is
     * true, so the first load stays at the top.
     */
    private var scrollToEntry: Boolean = false
    /**
     * Starts as "A", is replaced by a non-empty "title chapter" argument, and is cleared when the
     * wheel is hidden. selectEntry compares against it to decide whether a reload is needed.
     */
    private var selectedLetter: String = "A"
    private val emptyString = ""
    private var anchorTitle: String? = ""
    private var searchedText: String = ""
    private var favoriteTitle: String = ""
    private var glossaryTitle: String = ""
    private var toolbarTitle: String = ""
    private val alphabetList = mutableListOf<String>()
    /**
     * The same list instance is given to the adapter. displayEntries clears and refills it in
     * place.
     */
    private val glossaryItems = mutableListOf<CompleteGlossaryItem>()
    private var wheelVisible: Boolean = true
    private var canAddFavorite = true
    private var screenType = FROM_HOME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            contentType = bundle.getInt("Current content type", 0)
            contentSubType = bundle.getInt("Current content sub type", 0)
            scrollPosition = bundle.getInt("postion to scroll inside chapter, only for search", 0)
            searchedText = bundle.getString("text of searched", emptyString)
            glossaryTitle = bundle.getString("glossary_title", emptyString)
            toolbarTitle = bundle.getString("Current toolbar item", emptyString)
            favoriteTitle = bundle.getString("title", emptyString)
            // Searched text takes precedence over a favorite title. If both are set the screen is
            // FROM_SEARCH, and if neither is set it stays FROM_HOME.
            screenType =
                if (searchedText != emptyString) FROM_SEARCH
                else if (favoriteTitle != emptyString) FROM_FAVORITE
                else screenType
            wheelVisible = bundle.getBoolean("isWheelVisible", true)
            canAddFavorite = bundle.getBoolean("canAddFavorite", true)
            val selectedCharacter = bundle.getString("title chapter")
            if (!selectedCharacter.isNullOrEmpty()) {
                // The key is read a second time here. The empty default cannot apply because the
                // value was just checked to be non-empty.
                selectedLetter = bundle.getString("title chapter", emptyString)
            }
        }
        // There are 27 wheel entries: the 26 letters plus one "0-9" bucket.
        alphabetList.addAll(
            listOf(
                "A", "B", "C", "D", "E",
                "F", "G", "H", "I", "J",
                "K", "L", "M", "N", "O",
                "P", "Q", "R", "S", "T",
                "U", "V", "W", "X", "Y", "Z", "0-9"
            )
        )
        // The shared wheel builder is configured in onCreate, which runs before onCreateView
        // inflates the AlphabetWheel.
        wheelComponentBuilder.setList(alphabetList)
        wheelComponentBuilder.setType(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.glossary, container, false)
        rootView?.let { root ->
            recyclerView = root.findViewById(R.id.recyclerView)
            progressBar = root.findViewById(R.id.progressBar)
            val noResult = root.findViewById<TextView>(R.id.noResult)
            val glossaryCount = root.findViewById<TextView>(R.id.glossaryCount)
            alphabetWheel = root.findViewById(R.id.alphabetWheel)
            val toolbar = root.findViewById<AppToolBar>(R.id.toolbar)
            linearLayoutManager = LinearLayoutManager(requireActivity().applicationContext)
            // Both recyclerView and the layout manager must be set before any LiveData emission
            // reaches displayEntries, which dereferences them.
            recyclerView!!.layoutManager = linearLayoutManager
            glossaryAdapter = GlossaryAdapter(glossaryItems, context)
            glossaryAdapter.setGlossaryItemClickListener(this)
            recyclerView!!.adapter = glossaryAdapter
            // With the wheel hidden, selectedLetter becomes empty. The initial
            // setSelectedCharacter and selectEntry's same-letter check then work with the empty
            // string.
            if (!wheelVisible) {
                alphabetWheel?.visibility = View.GONE
                selectedLetter = emptyString
            }
            // The spinner stays visible until the first emission of the observed list, because
            // displayEntries hides it.
            showProgressBar()
            // Only one of the three lists is observed, and it is bound to viewLifecycleOwner so
            // the observer is dropped with the view.
            when (screenType) {
                FROM_FAVORITE -> {
                    glossaryViewModel.glossariesFav.observe(viewLifecycleOwner) {
                        displayEntries(it, glossaryCount, noResult)
                    }
                }

                FROM_HOME -> {
                    glossaryViewModel.glossaries.observe(viewLifecycleOwner) {
                        displayEntries(it, glossaryCount, noResult)
                    }
                }

                FROM_SEARCH -> {
                    glossaryViewModel.glossariesSearch.observe(viewLifecycleOwner) {
                        displayEntries(it, glossaryCount, noResult)
                    }
                }
            }

            toolbar.setUpToolbarListener(object : AppToolBar.ToolbarListener {
                override fun getTitle(): String = glossaryTitle
                override fun getSubtitle(): String? =
                    if (searchedText.isNotEmpty()) searchedText else null

                // Goes back to the previously opened entry, or leaves the screen when none is left
                override fun onBackClick() {
                    if (glossaryViewModel.linkNavigationStack.isNotEmpty()) {
                        val lastItem = glossaryViewModel.linkNavigationStack.last().glossaryItem
                        anchorTitle = lastItem.title
                        // The last stack entry is selected before it is removed. Removing it first
                        // would select the entry beneath it instead.
                        selectEntry(glossaryViewModel.linkNavigationStack.last())
                        glossaryViewModel.linkNavigationStack
                            .removeAt(glossaryViewModel.linkNavigationStack.lastIndex)
                    } else {
                        activity?.onBackPressed()
                    }
                }

                override fun getReference(): Reference? = null
            })
            // A null smoothScroll counts as false. The reloaded list does not arrive here; it
            // comes back through the observed LiveData into displayEntries.
            alphabetWheel?.setOnWheelScrollListener { selectedChar, smoothScroll ->
                selectedLetter = selectedChar!!
                scrollToEntry = smoothScroll == true
                showProgressBar()
                glossaryPort.onWheelScrolled(
                    selectedLetter,
                    contentType,
                    contentSubType,
                    screenType,
                    requireContext()
                )
            }
            // Applies the starting letter (the argument, "A", or empty when the wheel is hidden)
            // to the wheel.
            alphabetWheel?.setSelectedCharacter(selectedLetter)
        }

        return rootView
    }

    private fun displayEntries(
        listEntries: List<CompleteGlossaryItem>?,
        countText: TextView,
        noResultText: TextView
    ) {
        hideProgressBar()
        // Jumps to the top before swapping the data, so a new letter starts at position 0 unless a
        // target scroll follows.
        recyclerView!!.scrollToPosition(0)
        glossaryItems.clear()
        listEntries?.let { glossaryItems.addAll(it) }
        glossaryAdapter.updateList(glossaryItems)
        countText.text = getTitleGlossaryResult(resources, glossaryItems)
        if (glossaryItems.isEmpty()) {
            noResultText.visibility = View.VISIBLE
        } else {
            noResultText.visibility = View.GONE
            // Halts any fling in progress so it cannot carry the list past the target position set
            // below.
            recyclerView!!.stopScroll()
            // Scroll target priority: searched text, then favorite title, then the anchored entry
            if (scrollToEntry) {
                // Only the first matching branch runs. For example, with searchedText "abc" and an
                // anchorTitle also set, the view scrolls to "abc". onLinkClicked clears the first
                // two so the anchor can win after a link.
                when {
                   (searchedText!=emptyString)-> {
                        val searchedPos = glossaryAdapter.getItemIndex(searchedText)
                        linearLayoutManager.scrollToPositionWithOffset(searchedPos, 0)
                    }

                  (favoriteTitle!=emptyString)  -> {
                        val searchedPos = glossaryAdapter.getItemIndex(favoriteTitle)
                        linearLayoutManager.scrollToPositionWithOffset(searchedPos, 0)
                    }
                  (anchorTitle!=emptyString)-> {
                       val searchedPos = glossaryAdapter.getItemIndex(anchorTitle)
                        linearLayoutManager.scrollToPositionWithOffset(searchedPos, 0)
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The link history does not survive leaving and returning to the screen, so back then
        // exits instead of stepping through old entries.
        glossaryViewModel.linkNavigationStack.clear()
    }

    private fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    private fun selectEntry(item: CompleteGlossaryItem?) {
        // Maps the entry's chapter id to a wheel letter, which is compared with the letter
        // currently loaded.
        val selected = glossaryPort.retrieveChapterById(item!!.glossaryItem.chapter)
        // An empty result or the same letter means the current list already holds the entry, so
        // the view scrolls straight to anchorTitle without a reload.
        if (selected.isEmpty() || selected == selectedLetter) {
            val searchedPos = glossaryAdapter.getItemIndex(anchorTitle)
            linearLayoutManager.scrollToPositionWithOffset(searchedPos, 0)
            return
        }
        // Otherwise the wheel is moved and the new letter is reloaded. Any scroll then happens in
        // displayEntries once the new list arrives.
        selectedLetter = selected
        alphabetWheel?.setSelectedCharacter(selected)
        glossaryPort.onWheelScrolled(
            selectedLetter,
            contentType,
            contentSubType,
            screenType,
            requireContext()
        )
    }

    override fun onLongClick(completeGlossaryItem: CompleteGlossaryItem) {
        // canAddFavorite comes from the arguments and defaults to true, so long-press only does
        // nothing when a caller explicitly passes false.
        if (canAddFavorite) {
            val bundlData = Bundle()
            bundlData.putInt("favoriteUserId", 0)
            // The bundle carries the entry's id, type, subType and title to the favorite bottom
            // sheet. The title is force-unwrapped, so a null title throws here.
            bundlData.putInt("favoriteItemId", completeGlossaryItem.glossaryItem.id)
            bundlData.putInt("type", 1)
            bundlData.putInt("Current content type", (completeGlossaryItem.glossaryItem.type))
            bundlData.putInt("subType", (completeGlossaryItem.glossaryItem.subType))
            bundlData.putString("title", completeGlossaryItem.glossaryItem.title!!)
            navigationPort.showFavoriteBottomSheet(bundlData)
        }
    }

    override fun onLinkClicked(
        oldItem: CompleteGlossaryItem,
        newItem: CompleteGlossaryItem?
    ) {
        // Clearing these makes anchorTitle the only scroll target displayEntries can pick after
        // the link is followed.
        favoriteTitle = ""
        searchedText = ""
        glossaryViewModel.addIemToHistory(oldItem)
        // anchorTitle is updated only for a non-null target. The old value is kept otherwise.
        newItem?.apply {
            anchorTitle = glossaryItem.title
        }
        selectEntry(newItem)
    }

}
