/*
 * Holds one category row, keeping its data binding so the adapter can set the item. It looks up
 * the question-total text view and the new-content indicator once, at creation, instead of on
 * every bind.
 */
package app.category

import com.garvirio.engrevisionqacomponent_module.databinding.QuestionCategoryItemBinding
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvirio.engnewcontentindicator.uiControler.IndicatorNew
import com.elsevier.enfermeria.R

class CategoryViewHolder constructor(val itemBinding: QuestionCategoryItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    val titleView: TextView = itemView.findViewById(R.id.Category_question_total)
    val indicator: IndicatorNew = itemView.findViewById(R.id.indicatorNew)
}
