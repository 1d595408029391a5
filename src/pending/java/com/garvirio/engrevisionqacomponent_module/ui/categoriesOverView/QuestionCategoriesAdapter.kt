/*
 * Shows question categories in a RecyclerView. Each row is inflated through data binding and gets
 * its category and a per-language total-questions label. Taps go to an optional listener with the
 * row's current adapter position. updateList swaps the whole list and redraws the rows.
 */
package com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirio.engrevision_qacomponet.util.StringUtility
import com.garvirio.engrevisionqacomponent_module.R
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategory
import com.garvirio.engrevisionqacomponent_module.databinding.QuestionCategoryItemBinding
import com.garvirio.engrevisionqacomponent_module.util.OnListItemClick

class QuestionCategoriesAdapter(itemList: List<QuestionCategory>) :
    RecyclerView.Adapter<QuestionCategoryItemHolder>() {
    /**
     * Nullable because updateList accepts null. getItemCount then returns 0, so the !! reads in
     * onBindViewHolder are not reached for a null or empty list.
     */
    private var questionCategoryList: List<QuestionCategory>? = itemList

    private var mClickListener: OnListItemClick? = null

    fun setOnClickSectionListener(listener: OnListItemClick?) {
        this.mClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionCategoryItemHolder {
        val binding: QuestionCategoryItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.question_category_item,
            parent,
            false
        )

        return QuestionCategoryItemHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionCategoryItemHolder, position: Int) {
        // The label resource is picked per language, e.g. "total_questions_<lang>"
        holder.questionTotalTextView.text = holder.itemView.resources.getString(
            StringUtility.getStringId(
                holder.itemView.context,
                "total_questions_${language.value}"
            ), questionCategoryList!![position].totalQuestions
        )

        holder.questionCategoryItemBinding.questionCategory = questionCategoryList!![position]

        // Reads adapterPosition at tap time rather than capturing position, so the reported index
        // follows later moves; it can be RecyclerView.NO_POSITION while an update is pending.
        holder.questionCategoryItemBinding.constraintLayoutContent.setOnClickListener { view ->
            mClickListener?.onClick(
                view,
                holder.adapterPosition
            )
        }

    }

    override fun getItemCount(): Int {
        return questionCategoryList?.size ?: 0
    }

    /**
     * Keeps the caller's list by reference, so later edits to it show only after another notify
     * call.
     */
    fun updateList(listItems: List<QuestionCategory>?) {
        questionCategoryList = listItems
        notifyDataSetChanged()
    }
}
