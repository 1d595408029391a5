/*
 * Binds a list of question categories to RecyclerView rows, showing each category's question count
 * in a language-specific string and an indicator on rows whose title is in viewedContentTitle.
 * onCreateViewHolder inflates each row through data binding. onBindViewHolder then fills the text
 * and indicator and attaches a click handler that forwards to the listener given to
 * setItemClickListener. updateList replaces the backing list and redraws every row.
 */
package app.category

import com.garvirio.engrevisionqacomponent_module.databinding.QuestionCategoryItemBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvirio.engrevisionqacomponent_module.util.CategoryClickListener
import com.elsevier.enfermeria.R
import com.garvirio.engrevision_qacomponet.util.StringUtility
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategory
import com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView.language

class CategoryAdapter constructor(
    itemList: List<QuestionCategory>,
    private val title: String,
    private var viewedContentTitle: List<String>
) :
    RecyclerView.Adapter<CategoryViewHolder>() {
    private var items: List<QuestionCategory>? = itemList
    private var itemClickListener: CategoryClickListener? = null
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The title is null only when the list itself is null; the contains checks below then look
        // for a null entry.
        val item = items?.get(position)?.categoryTitle
        if (title != null) {
            holder.indicator.setTitle(title)
        }
        holder.indicator.visibility =
            if (viewedContentTitle.contains(item)) View.VISIBLE else View.GONE
        // The resource name is built from the current language value, as "total_questions_"
        // followed by that value, and the category's totalQuestions fills the string's format
        // argument.
        holder.titleView.text = holder.itemView.resources.getString(
            StringUtility.getStringId(
                holder.itemView.context,
                "total_questions_${language.value}"
            ),
            items!![position].totalQuestions
        )
        holder.itemBinding.item = items!![position]
        // The flag is fixed at bind time and passed to the listener with the title, even if
        // viewedContentTitle's contents change before the click.
        val shouldHighLight = viewedContentTitle.contains(item)
        holder.itemBinding.categoryContainer.setOnClickListener {
            itemClickListener?.onClick(
                it,
                holder.adapterPosition,
                item.orEmpty(),
                shouldHighLight
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = DataBindingUtil.inflate<QuestionCategoryItemBinding>(
            LayoutInflater.from(parent.context), R.layout.question_category_item, parent, false
        )
        return CategoryViewHolder(view)
    }

    fun setItemClickListener(listener: CategoryClickListener?) {
        this.itemClickListener = listener
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    fun updateList(list: List<QuestionCategory>?) {
        items = list
        // Every row is rebound, with no per-item change detection.
        notifyDataSetChanged()
    }
}
