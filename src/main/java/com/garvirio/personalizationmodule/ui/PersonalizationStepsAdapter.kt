package com.garvirio.personalizationmodule.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirio.personalizationmodule.R
import com.garvirio.personalizationmodule.data.model.PersonalizationStep
import com.garvirio.personalizationmodule.databinding.PersonalizationStepBinding
import com.garvirio.personalizationmodule.utility.OnListItemClick

/**
 * Shows one row per step. Whether a row is shown, hidden or locked is decided from the metadata
 * map passed in at construction.
 */
class PersonalizationStepsAdapter(
    stepsList: List<PersonalizationStep>,
    userMetaData: Map<String, Any?>
) :
    RecyclerView.Adapter<PersonalizationStepHolder>() {
    private var personalizationStepsList: List<PersonalizationStep>? = stepsList
    private var content: String? = null
    private var mClickListener: OnListItemClick? = null
    private var metaData: Map<String, Any?> = userMetaData


    /**
     * A step with no unlockedWhen key is always unlocked. Otherwise it unlocks once the metadata
     * holds a non-null value under that key.
     */
    private fun isStepUnlocked(item: PersonalizationStep, metaData: Map<String, Any?>): Boolean {

        if (item.unlockedWhen == null) return true
        return metaData[item.unlockedWhen] != null

    }

    override fun getItemCount(): Int {
        return personalizationStepsList?.size ?: 0
    }

    // Each condition is written as "<metadataKey>_<value>"
    fun isStepSkipped(item: PersonalizationStep, metadata: Map<String, Any?>): Boolean {
        if (item.skipWhen == null) return false
        return item.skipWhen.any { el ->
            metadata[el.substringBefore("_")].toString().equals(el.substringAfter("_"), true)
        }
    }

    /**
     * This uses the same split, but compares with ==. It matches only when the stored value is a
     * String equal to the expected text, with case counting. A step with no condition list is
     * always visible.
     */
    fun isStepVisible(item: PersonalizationStep, metadata: Map<String, Any?>): Boolean {
        if (item.visibleWhen == null) return true
        return item.visibleWhen.any { el ->
            metadata[el.substringBefore("_")] == el.substringAfter("_")
        }
    }

    override fun onBindViewHolder(holder: PersonalizationStepHolder, position: Int) {
        val item = personalizationStepsList!![position]
        val binding = holder.personalizationStepBinding
        binding.step = item
        val isVisible = isStepVisible(item, metaData)
        val isSkipped = isStepSkipped(item, metaData)
        val isUnlocked = isStepUnlocked(item, metaData)

        // Hidden rows get zero-size params as well as GONE, so they take no space in the list.
        val params = if (isVisible && !isSkipped) {
            binding.constraintLayoutContent.visibility = View.VISIBLE
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            binding.constraintLayoutContent.visibility = View.GONE
            RecyclerView.LayoutParams(0, 0)
        }

        binding.constraintLayoutContent.layoutParams = params
        binding.constraintLayoutContent.isEnabled = isUnlocked
        binding.constraintLayoutContent.isClickable = isUnlocked

        if (!isUnlocked) {
            binding.disabled.visibility = View.VISIBLE
            binding.stepTitle.setTextColor(Color.parseColor("#9aa3a6"))
            binding.stepAnswer.setTextColor(Color.parseColor("#9aa3a6"))
        }

        // The stored answer is an item value, and the row shows that item's title. The value must
        // match one of the step's items.
        val response = metaData[item.id]
        if (response != null) {
            val selectedItemTitle = item.items.firstOrNull { it.value == metaData[item.id]!!}!!.title
            binding.stepAnswer.text = selectedItemTitle
            content = selectedItemTitle
        } else {
            binding.stepAnswer.text = item.placeholder
        }

        // The position is read at click time, not captured at bind. The click passes the shown
        // text, which is the placeholder when the step is unanswered.
        binding.constraintLayoutContent.setOnClickListener {
            mClickListener?.onClick(it, holder.adapterPosition, binding.stepAnswer.text.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalizationStepHolder {
        val binding = DataBindingUtil.inflate<PersonalizationStepBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.personalization_step, parent, false
        )
        return PersonalizationStepHolder(binding)
    }

    fun setOnClickSectionListener(itemClickListener: OnListItemClick?) {
        mClickListener = itemClickListener
    }

    /**
     * A null list shows no rows, because getItemCount then returns 0. Every row is rebound.
     */
    fun updateList(stepsList: List<PersonalizationStep>?) {
        this.personalizationStepsList = stepsList
        notifyDataSetChanged()
    }
}
