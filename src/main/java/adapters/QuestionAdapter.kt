package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R
import com.garvirio.ckassesmentcomponent.data.PFCKChoice

/**
 * The choices of one quiz question. A tap selects a choice and is reported to the screen; once the
 * answer is checked, right choices turn green, a wrong selected one red, and the hints of both show.
 */
class QuestionAdapter(private val choices: List<PFCKChoice>, private val context: Context) :
    RecyclerView.Adapter<QuestionAdapter.ChoiceHolder>() {

    class ChoiceHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.choice_text)
        val hint: TextView = view.findViewById(R.id.choice_hint)
    }

    private var onItemClick: ((View, Int) -> Unit)? = null
    private var selected = -1
    private var checked = false

    fun setOnItemClick(listener: (View, Int) -> Unit) {
        onItemClick = listener
    }

    /** Shows the result for the choice at [selectedPosition]; after that, taps select nothing. */
    fun checkSelected(check: Boolean, selectedPosition: Int) {
        checked = check
        selected = selectedPosition
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChoiceHolder(LayoutInflater.from(context).inflate(R.layout.item_choice, parent, false))

    override fun getItemCount() = choices.size

    override fun onBindViewHolder(holder: ChoiceHolder, position: Int) {
        val choice = choices[position]
        holder.text.text = HtmlCompat.fromHtml(choice.bodyAnswer, HtmlCompat.FROM_HTML_MODE_LEGACY)
        holder.hint.text = choice.hint
        val shown = checked && (choice.assess || position == selected)
        holder.hint.visibility = if (shown) View.VISIBLE else View.GONE
        holder.itemView.isSelected = position == selected
        holder.itemView.setBackgroundColor(
            when {
                shown && choice.assess -> ContextCompat.getColor(context, R.color.quiz_right)
                shown -> ContextCompat.getColor(context, R.color.quiz_wrong)
                position == selected -> ContextCompat.getColor(context, R.color.h5_divider)
                else -> 0
            }
        )
        holder.itemView.setOnClickListener { view ->
            if (!checked) {
                // Read before the refresh, which leaves the holder without a position.
                selected = holder.adapterPosition
                notifyDataSetChanged()
                onItemClick?.invoke(view, selected)
            }
        }
    }
}
