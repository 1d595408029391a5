/*
 * Shows a searchable list of answer items for one step and marks the item whose title equals
 * currentContent with a checkmark. It keeps the full list from construction apart from
 * filteredItemsList, which rows count and bind from. Filtering and updateList replace only the
 * displayed list, then redraw. Searches match titles ignoring case, and a search with no hits on
 * the country or university step is reported as an analytics event through the port. A row click
 * passes that row's title to the listener's onClickItem.
 */
package com.garvirio.personalizationmodule.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirio.personalizationmodule.R
import com.garvirio.personalizationmodule.data.model.PersonalizationItem
import com.garvirio.personalizationmodule.data.model.PersonalizationStep
import com.garvirio.personalizationmodule.databinding.PersonalizationItemBinding
import com.garvirio.personalizationmodule.source.personalizationPort
import com.garvirio.personalizationmodule.utility.OnListItemClick
import java.util.ArrayList

class PersonalizationItemsAdapter(step:PersonalizationStep, itemsList: List<PersonalizationItem>,userMetaData:Map<String, Any?>,currentContent:String? = null
):RecyclerView.Adapter<PersonalizationItemHolder>(), Filterable{
    private var mClickListener: OnListItemClick? = null
    private var metaData: Map<String, Any?> = userMetaData
    var currentContent:String? = currentContent
    var currentStep = step
    /**
     * Drives row count and binding; null yields zero rows.
     */
    var filteredItemsList: List<PersonalizationItem>? = itemsList

    /**
     * Never reassigned here, so every search starts from the construction list, not from the
     * previous result.
     */
    private var personalizationItemsList: List<PersonalizationItem>? = itemsList

    fun setOnClickSectionListener(mClickListener: OnListItemClick?) {
        this.mClickListener = mClickListener
    }

    /**
     * A later search ignores this list and filters the construction list again.
     */
    fun updateList(filteredItemsList: List<PersonalizationItem>?) {
        this.filteredItemsList = filteredItemsList
        notifyDataSetChanged()
    }
    fun updateMetaData(userMetaData: Map<String, Any?>) {
        metaData = userMetaData
        notifyDataSetChanged()
    }
    /**
     * True only where the item's first index equals the row. Example: items [A, B, C] with
     * currentContent "B" gives index 1, so only row 1 is marked. A null item gives -1, so it never
     * matches any row.
     */
    private fun isCheckMarkVisible(item: PersonalizationItem?, position: Int): Boolean {
        return filteredItemsList!!.indexOf(item) == position
    }
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(p0: CharSequence?): FilterResults {
                // A null constraint becomes the text "null" here, so it is filtered as that word
                // rather than returning the full list.
                val charString = p0.toString()
                val resultList = if (charString.isEmpty()) {
                    personalizationItemsList
                } else {
                    val filteredList = ArrayList<PersonalizationItem>()
                    personalizationItemsList!!.forEach { item ->
                        if (item.title.lowercase().contains(charString.lowercase()) || item.title.contains(
                                charString,
                                true
                            )
                        ) {
                            filteredList.add(item)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList

                // Report searches that found nothing for the country and university steps
                if (resultList!!.isEmpty() && charString.isNotEmpty()) {
                    // Example: query "xyz" on step "country" sends the label
                    // "notfound_country_xyz". Other step ids send nothing.
                    when (currentStep.id) {
                        "country" -> {
                            personalizationPort.sendFirebaseEvent(
                                "Country searched & not found",
                                "notfound_country_$charString"
                            )
                        }
                        "university" ->{
                            personalizationPort.sendFirebaseEvent(
                                "University searched & not found",
                                "notfound_university_$charString"
                            )
                        }
                    }
                }
                return filterResults
            }

            override fun publishResults(p0: CharSequence?, result: FilterResults?) {
                // Runs on the main thread after filtering. A null result clears the list, so the
                // view shows zero rows.
                filteredItemsList = result?.values as List<PersonalizationItem>?
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalizationItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding:PersonalizationItemBinding = DataBindingUtil.inflate(layoutInflater,R.layout.personalization_item,parent,false)
        return PersonalizationItemHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: PersonalizationItemHolder, position: Int) {
        val title = filteredItemsList!![position]
        holder.personalizationItemBinding.item = title
        holder.personalizationItemBinding.apply {
            // Hidden first so a recycled row never keeps a stale mark.
            checkmark.visibility = View.INVISIBLE
            if (currentContent != ""){
                // A null currentContent passes the check above but matches no title, so no row is
                // marked. With duplicate titles, only the first one is marked.
                val item = filteredItemsList!!.firstOrNull() { it.title == currentContent }
                if (isCheckMarkVisible(item, position)){
                    checkmark.visibility = View.VISIBLE
                } else {
                    checkmark.visibility = View.INVISIBLE
                }
            }
            constraintLayoutContent.setOnClickListener {
                // Captures this row's item, so the click reports the title shown at bind time.
                mClickListener?.onClickItem(it, title.title)
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredItemsList?.size ?: 0
    }
}
