package app.category

import binding.CategoryItemBinding
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvirio.engnewcontentindicator.uiControler.IndicatorNew
import res.IdRes

class CategoryViewHolder constructor(val itemBinding: CategoryItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * Looked up once per holder, so binding a row repeats no findViewById calls.
     */
    val titleView: TextView = itemView.findViewById(IdRes.Category_question_total)
    val indicator: IndicatorNew = itemView.findViewById(IdRes.indicatorNew)
}
