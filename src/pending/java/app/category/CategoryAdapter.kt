package app.category

import binding.CategoryItemBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvirio.engrevisionqacomponent_module.util.CategoryClickListener
import localization.LocalizedStrings
import res.LayoutIds
import model.ContentItem

class CategoryAdapter constructor(
    itemList: List<ContentItem>,
    private val title: String,
    private var viewedContentTitle: List<String>
) :
    RecyclerView.Adapter<CategoryViewHolder>() {
    /**
     * Nullable because updateList accepts null, in which case getItemCount reports 0.
     */
    private var items: List<ContentItem>? = itemList
    private var itemClickListener: CategoryClickListener? = null
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The bound item's title decides whether the indicator shows and is passed on to the click
        // listener.
        val item = items?.get(position)?.title
        if (title != null) {
            holder.indicator.title = title
        }
        holder.indicator.visibility =
            if (viewedContentTitle.contains(item)) View.VISIBLE else View.GONE
        // The resource name depends on the global language code; the item's question count fills
        // the format argument.
        holder.titleView.text = holder.itemView.resources.getString(
            LocalizedStrings.resourceId(
                holder.itemView.context,
                "total_questions_${language.code}"
            ),
            items!![position].totalQuestions
        )
        holder.itemBinding.item = items!![position]
        // Captured at bind time and passed along unchanged when the row is clicked.
        val shouldHighLight = viewedContentTitle.contains(item)
        holder.itemBinding.categoryContainer.setOnClickListener {
            itemClickListener?.onItemClick(
                it,
                holder.adapterPosition,
                item.orEmpty(),
                shouldHighLight
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = DataBindingUtil.inflate<CategoryItemBinding>(
            LayoutInflater.from(parent.context), LayoutIds.categoryItem, parent, false
        )
        return CategoryViewHolder(view)
    }

    fun setItemClickListener(listener: CategoryClickListener?) {
        this.itemClickListener = listener
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun updateList(list: List<ContentItem>?) {
        items = list
        // A full refresh rebinds every row, with no item animations.
        notifyDataSetChanged()
    }
}
