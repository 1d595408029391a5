/*
 * Shows a list of question cards, where each row starts on its question side and flips to its
 * answer side when tapped. onBindViewHolder fills a row's texts, resets it to the question side
 * and sets every click target to call toggleItem. toggleItem reads the row's own view visibility
 * to pick the side to show, so the shared expanded flag never decides it. The reference button
 * passes the item's reference to the given ReferenceClickListener.
 */
package app.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import localization.LocalizedStrings
import model.Question2
import model.Reference2
import resources.IdRes
import resources.LayoutIds
import settings.language

class QuestionAdapter(
    itemList: List<Question2>,
    private var referenceClickListener: ReferenceClickListener
) : RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    /**
     * One flag for all rows. Binding sets it to true, and toggleItem overwrites it from the row's
     * views before using it.
     */
    private var expanded = true

    /**
     * Set from itemList in init, so getItemCount's null case returns 0 only if it is cleared
     * later, and onBindViewHolder's !! expects it set.
     */
    private var items: List<Question2>? = null

    inner class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    init {
        items = itemList
    }

    private fun Boolean.invert(): Boolean {
        return this.not()
    }

    // Switches the row between the question and the answer side.
    private fun QuestionViewHolder.toggleItem(reference: Reference2?) {
        // Scrolls back to the top, so the newly shown side starts at its beginning.
        itemView.findViewById<NestedScrollView>(IdRes.scrollView).scrollTo(0, 0)
        // Read this row's current side from its views, since the flag is shared by all rows.
        expanded = itemView.findViewById<TextView>(IdRes.answerText).visibility != View.VISIBLE
        // Example: answerText is GONE, so expanded becomes true, the answer side is shown, and the
        // flag is then inverted to false.
        if (expanded) showAnswerState(itemView, reference)
        else showQuestionState(itemView)
        expanded = expanded.invert()
    }

    private fun showAnswerState(view: View, reference: Reference2?) {
        view.findViewById<TextView>(IdRes.questionLabel).visibility = View.GONE
        view.findViewById<TextView>(IdRes.questionText).visibility = View.GONE
        view.findViewById<TextView>(IdRes.revealAnswer).visibility = View.GONE
        view.findViewById<TextView>(IdRes.answerLabel).visibility = View.VISIBLE
        view.findViewById<TextView>(IdRes.answerText).visibility = View.VISIBLE
        // The reference button shows only when the item has a reference; otherwise it stays hidden
        // on the answer side too.
        if (reference != null) view.findViewById<Button>(IdRes.referenceButton).visibility = View.VISIBLE
        else view.findViewById<Button>(IdRes.referenceButton).visibility = View.GONE
    }

    private fun showQuestionState(view: View) {
        view.findViewById<TextView>(IdRes.questionLabel).visibility = View.VISIBLE
        view.findViewById<TextView>(IdRes.questionText).visibility = View.VISIBLE
        view.findViewById<TextView>(IdRes.revealAnswer).visibility = View.VISIBLE
        view.findViewById<TextView>(IdRes.answerLabel).visibility = View.GONE
        view.findViewById<TextView>(IdRes.answerText).visibility = View.GONE
        // The question side always hides the reference button, whatever the reference is.
        view.findViewById<Button>(IdRes.referenceButton).visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val item = items!!.get(position)
        val reference = item.reference
        // Holders are recycled, so a row left on its answer side would keep that state for a new
        // item without this reset.
        showQuestionState(holder.itemView)
        expanded = true
        // Keys join a prefix and the language code, so a code "en" reads the string "question_en".
        holder.itemView.findViewById<TextView>(IdRes.questionLabel).text =
            LocalizedStrings.getString(holder.itemView.context, "question_${language.code}")
        holder.itemView.findViewById<TextView>(IdRes.answerLabel).text =
            LocalizedStrings.getString(holder.itemView.context, "answer_${language.code}")
        holder.itemView.findViewById<TextView>(IdRes.revealAnswer).text =
            LocalizedStrings.getString(holder.itemView.context, "reveal_answer_${language.code}")
        holder.itemView.findViewById<Button>(IdRes.referenceButton).text =
            LocalizedStrings.getString(holder.itemView.context, "text_reference_${language.code}")
        holder.itemView.findViewById<TextView>(IdRes.questionText).text = item.questionText
        holder.itemView.findViewById<TextView>(IdRes.answerText).text = item.answer
        // All five targets flip the same row with the reference captured at bind time.
        holder.itemView.findViewById<TextView>(IdRes.questionLabel).setOnClickListener { holder.toggleItem(reference) }
        holder.itemView.findViewById<TextView>(IdRes.questionText).setOnClickListener { holder.toggleItem(reference) }
        holder.itemView.findViewById<TextView>(IdRes.answerText).setOnClickListener { holder.toggleItem(reference) }
        holder.itemView.findViewById<ConstraintLayout>(IdRes.questionContainer).setOnClickListener { holder.toggleItem(reference) }
        holder.itemView.findViewById<TextView>(IdRes.revealAnswer).setOnClickListener { holder.toggleItem(reference) }
        holder.itemView.findViewById<Button>(IdRes.referenceButton).setOnClickListener {
            referenceClickListener.onReferenceClick(item.reference)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.itemQuestion, parent, false)
        return QuestionViewHolder(view)
    }

}
