package com.garvirio.checklistmodule.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirio.apptoolbar.AppToolBar
import com.garvirio.apptoolbar.ToolbarMenu
import com.garvirio.checklistmodule.R
import com.garvirio.checklistmodule.args.ACTION_ADD_FAVORITE_CHECKLIST
import com.garvirio.checklistmodule.args.ARG_CONTENT_TYPE
import com.garvirio.checklistmodule.args.ARG_FAVORITE_ITEM_ID
import com.garvirio.checklistmodule.args.ARG_FAVORITE_SUBTYPE
import com.garvirio.checklistmodule.args.ARG_FAVORITE_TITLE
import com.garvirio.checklistmodule.args.ARG_FAVORITE_TYPE
import com.garvirio.checklistmodule.args.ARG_SEARCHED_ITEM_ID
import com.garvirio.checklistmodule.args.ARG_SEARCHED_TEXT
import com.garvirio.checklistmodule.args.DEFAULT_ARG_VALUE_ID
import com.garvirio.checklistmodule.checkListBuilder
import com.garvirio.checklistmodule.data.model.Section
import com.garvirio.checklistmodule.utility.getChecklistResultNumber
import com.garvirio.checklistmodule.utility.getStringResourceByName

/** Favourite type of a checklist entry (the favourites list opens the checklist for it). */
private const val CHECK_LIST_TYPE = 11

/**
 * The checklist of one content type: its sections, taken letter by letter from the letter
 * chapters, in a CheckListAdapter that opens one section at a time. A section given as favourite
 * or searched item is opened on arrival; a long press offers the section for the favourites.
 */
class CheckListFragment : Fragment(), RCVCheckListCallBack, GlossaryItemClickListener {

    private var contentType = 0
    private var favoriteItemId = DEFAULT_ARG_VALUE_ID
    private var searchedItemId = DEFAULT_ARG_VALUE_ID
    private var searchedText: String? = null
    private lateinit var adapter: CheckListAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            contentType = it.getInt(ARG_CONTENT_TYPE)
            favoriteItemId = it.getInt(ARG_FAVORITE_ITEM_ID, DEFAULT_ARG_VALUE_ID)
            searchedItemId = it.getInt(ARG_SEARCHED_ITEM_ID, DEFAULT_ARG_VALUE_ID)
            searchedText = it.getString(ARG_SEARCHED_TEXT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.list_content_with_header, container, false)
        view.findViewById<AppToolBar>(R.id.toolbar).setUpToolbarListener(object : AppToolBar.ToolbarListener {
            override fun getMenu(): ToolbarMenu? = null
            override fun getSubtitle(): String? = searchedText?.takeIf { favoriteItemId <= 0 && it.isNotEmpty() }
            override fun onBackClick() = requireActivity().onBackPressed()
            override fun getTitle(): String =
                getStringResourceByName(requireContext(), checkListBuilder.getHomeSectionTitleByTypeContent(contentType))
        })

        val sections = retrieveSections()
        view.findViewById<TextView>(R.id.tvTitle).text = getChecklistResultNumber(resources, sections.size)

        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_item)
        layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        adapter = CheckListAdapter(requireContext(), sections, this)
        adapter.setDictionaryItemClickListener(this)
        recyclerView.adapter = adapter

        // A favourite takes precedence over a searched item; ids of 0 or below mean none.
        val itemId = if (favoriteItemId > 0) favoriteItemId else searchedItemId
        if (itemId > 0) {
            checkListBuilder.retrieveSectionById(itemId)?.let { section ->
                val index = adapter.getItemIndex(section)
                if (index >= 0) {
                    adapter.setExpandedPosition(index)
                    recyclerView.scrollToPosition(index)
                }
            }
        }
        return view
    }

    /** The sections of this content type in every letter chapter, A to Z. */
    private fun retrieveSections(): MutableList<Section> = ('A'..'Z').flatMap { letter ->
        checkListBuilder.retrieveChapterByTitle(letter.toString()).id
            ?.let { checkListBuilder.retrieveSectionsByChapterIdAndType(it, contentType) }.orEmpty()
    }.toMutableList()

    /** Brings an opened section to the top of the list. */
    override fun onCheckListExpended(section: Section) {
        if (adapter.expandedPosition >= 0) {
            layoutManager.scrollToPositionWithOffset(adapter.expandedPosition, 0)
        }
    }

    /** Asks the host for the favourite sheet of the long-pressed section. */
    override fun onLongClick(contentItem: Any) {
        val section = contentItem as Section
        val intent = Intent(ACTION_ADD_FAVORITE_CHECKLIST)
        intent.putExtra(ARG_FAVORITE_ITEM_ID, section.id ?: DEFAULT_ARG_VALUE_ID)
        intent.putExtra(ARG_FAVORITE_TYPE, CHECK_LIST_TYPE)
        intent.putExtra(ARG_CONTENT_TYPE, contentType)
        intent.putExtra(ARG_FAVORITE_SUBTYPE, section.subType ?: 0)
        intent.putExtra(ARG_FAVORITE_TITLE, section.title)
        activity?.sendBroadcast(intent)
    }
}
