package com.garvirio.engglossary_module.ui.glossary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GlossaryCountFormatter
import com.garvirio.apptoolbar.AppToolBar
import com.garvirio.engwheelcomponent_module.ui.AlphabetWheel
import controller.GlossaryControllerProvider
import favorites.FavoritesNavigator
import list.GlossaryViewModel
import app.ui.list.ItemClickListener
import app.ui.list.MessageListAdapter
import model.ItemModel
import reference.Reference2
import resources.LayoutIds
import resources.ViewIds
import app.settings.SettingsController

class GlossaryFragment : Fragment(), ItemClickListener {

    private var contentType = 0
    private var contentSubType = 0
    private var scrollPosition = 0
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var alphabetWheel: AlphabetWheel? = null
    lateinit var glossaryAdapter: MessageListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    val glossaryViewModel: GlossaryViewModel by activityViewModels()
    private var scrollToEntry: Boolean = false
    private var selectedLetter: String = "A"
    private val emptyString = ""
    private var anchorTitle: String? = ""
    private var searchedText: String = ""
    private var favoriteTitle: String = ""
    private var glossaryTitle: String = ""
    private var toolbarTitle: String = ""
    private val alphabetList = mutableListOf<String>()
    private val glossaryItems = mutableListOf<ItemModel>()
    private var wheelVisible: Boolean = true
    private var canAddFavorite = true
    private var screenType = "HOME"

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
            // Search text takes precedence over a favorite title; with neither set the screen
            // stays "HOME". For example, a bundle carrying both a search text and a title yields
            // "search".
            screenType =
                if (searchedText != emptyString) "search"
                else if (favoriteTitle != emptyString) "favorite"
                else screenType
            wheelVisible = bundle.getBoolean("isWheelVisible", true)
            canAddFavorite = bundle.getBoolean("canAddFavorite", true)
            val selectedCharacter = bundle.getString("title chapter")
            // A missing or empty chapter title keeps the default letter "A".
            if (!selectedCharacter.isNullOrEmpty()) {
                selectedLetter = bundle.getString("title chapter", emptyString)
            }
        }
        // 26 letters plus a "0-9" bucket, 27 wheel entries in all.
        alphabetList.addAll(
            listOf(
                "A", "B", "C", "D", "E",
                "F", "G", "H", "I", "J",
                "K", "L", "M", "N", "O",
                "P", "Q", "R", "S", "T",
                "U", "V", "W", "X", "Y", "Z", "0-9"
            )
        )
        SettingsController().replaceGlossaryItems(alphabetList)
        SettingsController().setAlphabet(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(LayoutIds.glossary, container, false)
        rootView?.let { root ->
            recyclerView = root.findViewById(ViewIds.recyclerView)
            progressBar = root.findViewById(ViewIds.progressBar)
            val noResult = root.findViewById<TextView>(ViewIds.noResult)
            val glossaryCount = root.findViewById<TextView>(ViewIds.glossaryCount)
            alphabetWheel = root.findViewById(ViewIds.alphabetWheel)
            val toolbar = root.findViewById<AppToolBar>(ViewIds.toolbar)
            linearLayoutManager = LinearLayoutManager(requireActivity().applicationContext)
            recyclerView!!.layoutManager = linearLayoutManager
            glossaryAdapter = MessageListAdapter(glossaryItems, context)
            glossaryAdapter.setListener(this)
            recyclerView!!.adapter = glossaryAdapter
            // With the wheel hidden, the letter is cleared, and that empty value is what
            // setSelectedCharacter receives below.
            if (!wheelVisible) {
                alphabetWheel?.visibility = View.GONE
                selectedLetter = emptyString
            }
            // Stays visible until the first emission reaches displayEntries.
            showProgressBar()
            // screenType is only ever one of these three values, so exactly one source is
            // observed. viewLifecycleOwner drops the observer when the view is destroyed.
            when (screenType) {
                "favorite" -> {
                    glossaryViewModel.favoriteEntries().observe(viewLifecycleOwner) {
                        displayEntries(it, glossaryCount, noResult)
                    }
                }

                "HOME" -> {
                    glossaryViewModel.homeEntries().observe(viewLifecycleOwner) {
                        displayEntries(it, glossaryCount, noResult)
                    }
                }

                "search" -> {
                    glossaryViewModel.searchEntries().observe(viewLifecycleOwner) {
                        displayEntries(it, glossaryCount, noResult)
                    }
                }
            }

            toolbar.setUpToolbarListener(object : AppToolBar.ToolBarListener {
                override fun getTitle(): String = glossaryTitle
                override fun searchText(): String? =
                    if (searchedText.isNotEmpty()) searchedText else null

                // Goes back to the previously opened entry, or leaves the screen when none is left
                override fun onBackAction() {
                    // Peeks the last entry and sets it as the anchor before selecting it, then
                    // pops it, because selectEntry reads anchorTitle.
                    if (glossaryViewModel.backStack().isNotEmpty()) {
                        val lastItem = glossaryViewModel.backStack().last().item
                        anchorTitle = lastItem.title
                        selectEntry(glossaryViewModel.backStack().last())
                        glossaryViewModel.backStack()
                            .removeAt(glossaryViewModel.backStack().lastIndex)
                    } else {
                        activity?.onBackPressed()
                    }
                }

                override fun reference(): Reference2? = null
            })
            alphabetWheel?.setOnWheelScrollListener { selectedChar, smoothScroll ->
                selectedLetter = selectedChar!!
                // The wheel's smooth-scroll flag decides whether the reloaded list scrolls to a
                // target.
                scrollToEntry = smoothScroll
                showProgressBar()
                GlossaryControllerProvider.controller().load(
                    selectedLetter,
                    contentType,
                    contentSubType,
                    screenType,
                    requireContext()
                )
            }
            alphabetWheel?.setSelectedCharacter(selectedLetter)
        }

        return rootView
    }

    private fun displayEntries(
        listEntries: List<ItemModel>?,
        countText: TextView,
        noResultText: TextView
    ) {
        hideProgressBar()
        recyclerView!!.j1(0)
        // The adapter was built on this same list, so it is refilled in place. A null result
        // counts as empty and shows the no-result text.
        glossaryItems.clear()
        listEntries?.let { glossaryItems.addAll(it) }
        glossaryAdapter.updateList(glossaryItems)
        countText.text = GlossaryCountFormatter.getTermCountText(resources, glossaryItems)
        if (glossaryItems.isEmpty()) {
            noResultText.visibility = View.VISIBLE
        } else {
            noResultText.visibility = View.GONE
            recyclerView!!.w1()
            // Scroll target priority: searched text, then favorite title, then the anchored entry
            if (scrollToEntry) {
                when {
                   (searchedText!=emptyString)-> {
                        val searchedPos = glossaryAdapter.findPosition(searchedText)
                        linearLayoutManager.L2(searchedPos, 0)
                    }

                  (favoriteTitle!=emptyString)  -> {
                        val searchedPos = glossaryAdapter.findPosition(favoriteTitle)
                        linearLayoutManager.L2(searchedPos, 0)
                    }
                  (anchorTitle!=emptyString)-> {
                       val searchedPos = glossaryAdapter.findPosition(anchorTitle)
                        linearLayoutManager.L2(searchedPos, 0)
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Back history does not survive leaving the screen; after a resume, back leaves
        // immediately.
        glossaryViewModel.backStack().clear()
    }

    private fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    /**
     * An entry with no known letter, or one in the letter already shown, is scrolled to in the
     * current list without reloading. Otherwise the wheel moves and that letter's entries are
     * loaded, arriving later through the observed LiveData.
     */
    private fun selectEntry(item: ItemModel?) {
        val selected = GlossaryControllerProvider.controller().letterFor(item!!.item.termId)
        if (selected == null || selected == selectedLetter) {
            val searchedPos = glossaryAdapter.findPosition(anchorTitle)
            linearLayoutManager.L2(searchedPos, 0)
            return
        }
        selectedLetter = selected
        alphabetWheel?.setSelectedCharacter(selected)
        GlossaryControllerProvider.controller().load(
            selectedLetter,
            contentType,
            contentSubType,
            screenType,
            requireContext()
        )
    }

    override fun onItemClick(completeGlossaryItem: ItemModel) {
        // When favorites are disabled, a tap does nothing.
        if (canAddFavorite) {
            val bundlData = Bundle()
            bundlData.putInt("favoriteUserId", 0)
            bundlData.putInt("favoriteItemId", completeGlossaryItem.item.id)
            bundlData.putInt("type", 1)
            bundlData.putInt("Current content type", (completeGlossaryItem.item.contentType))
            bundlData.putInt("subType", (completeGlossaryItem.item.subType))
            bundlData.putString("title", completeGlossaryItem.item.title!!)
            FavoritesNavigator.get().open(bundlData)
        }
    }

    /**
     * Clears the search and favorite titles so the scroll in displayEntries falls through to the
     * anchored entry. The old item is pushed so the toolbar back action can return to it.
     */
    override fun onItemChanged(
        oldItem: ItemModel?,
        newItem: ItemModel?
    ) {
        favoriteTitle = ""
        searchedText = ""
        glossaryViewModel.addToBackStack(oldItem!!)
        newItem?.apply {
            // The anchor must be set before selectEntry, which scrolls to it when the letter does
            // not change.
            anchorTitle = item.title
        }
        selectEntry(newItem)
    }

}
