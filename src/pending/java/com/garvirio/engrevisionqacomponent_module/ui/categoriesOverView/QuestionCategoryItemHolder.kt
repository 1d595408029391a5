/*
 * Row holder for the category list. It keeps the data-binding object for the category, and the
 * total-questions text view, which is looked up once per holder.
 */
package com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvirio.engrevisionqacomponent_module.R
import com.garvirio.engrevisionqacomponent_module.databinding.QuestionCategoryItemBinding

class QuestionCategoryItemHolder(itemBinding: QuestionCategoryItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    val questionCategoryItemBinding: QuestionCategoryItemBinding = itemBinding

    val questionTotalTextView: TextView = itemView.findViewById(R.id.Category_question_total)


}
