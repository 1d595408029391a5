/*
 * Binds each Question to a page that shows either its question side or its answer side, and
 * switches between the two when the user taps the card. onBindViewHolder fills the labels from
 * language-suffixed string resources and fills in the question and answer text. It then resets the
 * page to the question side and routes every tap target to handleAnswerQuestionTap. That method
 * picks the side from the page's own view visibility and calls showAnswer or showQuestion, which
 * set which views are shown. Taps on the reference button go to the ReferenceClickListener given
 * at construction.
 */
package com.garvirio.engrevisionqacomponent_module.ui.questioncards

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.garvirio.engrevision_qacomponet.util.StringUtility
import com.garvirio.engrevisionqacomponent_module.R
import com.garvirio.engrevisionqacomponent_module.data.models.Question
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionReference
import com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView.language
import com.garvirio.engrevisionqacomponent_module.util.OnListItemClick

class QuestionViewPagerAdapter(
    itemList: List<Question>,
    referenceClickListener: ReferenceClickListener
) :
    RecyclerView.Adapter<QuestionViewPagerAdapter.QuestionViewPagerHolder>() {

    /**
     * Starts as the constructor's non-null list and is never reassigned in this class, so the
     * non-null assertion in onBindViewHolder holds.
     */
    private var questionsList: List<Question>? = itemList
    private var mClickListener: OnListItemClick? = null
    private var onReferenceClickListener: ReferenceClickListener = referenceClickListener
    /**
     * A single flag shared by all pages. Every bind resets it to true, and every tap on any page
     * reads it from that page's shown side and then flips it.
     */
    var isQuestionVisible = true

    fun setOnClickSectionListener(clickListener: OnListItemClick?) {
        this.mClickListener = clickListener
    }

    /**
     * Keeps no view references, so every bind and every tap looks its views up again through
     * findViewById on itemView.
     */
    inner class QuestionViewPagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuestionViewPagerHolder {
        /**
         * attachToRoot is false because the RecyclerView adds the page to its parent itself.
         */
        val view =
            LayoutInflater.from(parent.context)
                .inflate(com.garvirio.engrevisionqacomponent_module.R.layout.item_view_pager, parent, false)
        return QuestionViewPagerHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: QuestionViewPagerHolder, position: Int) {
        // The RecyclerView passes a position below getItemCount, so the index stays within the
        // list.
        val question = questionsList!![position]
        val reference = question.reference

        // Holders are reused, so a page last left on its answer side must be put back on the
        // question side before new content is shown.
        holder.itemView.showQuestion()
        isQuestionVisible = true

        // Each label is looked up by a resource name built from a prefix and the current language
        // value; for a value of fr this first lookup asks for question_fr.
        holder.itemView.findViewById<TextView>(R.id.text_question).text =
            StringUtility.getStringResourceByName(
                holder.itemView.context,
                "question_" + language.value
            )
        holder.itemView.findViewById<TextView>(R.id.text_answer).text =
            StringUtility.getStringResourceByName(
                holder.itemView.context,
                "answer_" + language.value
            )
        holder.itemView.findViewById<TextView>(R.id.text_reveal_answer).text =
            StringUtility.getStringResourceByName(
                holder.itemView.context,
                "reveal_answer_" + language.value
            )
        holder.itemView.findViewById<Button>(R.id.reference_button).text =
            StringUtility.getStringResourceByName(
                holder.itemView.context,
                "text_reference_" + language.value
            )
        holder.itemView.findViewById<TextView>(R.id.text_question_enonce).text = question.question
        holder.itemView.findViewById<TextView>(R.id.text_answer_content).text = question.answer

        //Toggle answer(s) by clicking on question
        holder.itemView.findViewById<TextView>(R.id.text_question).setOnClickListener {
            handleAnswerQuestionTap(holder, reference)
        }
        //Toggle answer(s) by clicking on question enonce
        holder.itemView.findViewById<TextView>(R.id.text_question_enonce).setOnClickListener {
            handleAnswerQuestionTap(holder, reference)
        }
        //Toggle answer(s) by clicking on answer content
        holder.itemView.findViewById<TextView>(R.id.text_answer_content).setOnClickListener {
            handleAnswerQuestionTap(holder, reference)
        }
        //Toggle answer(s) by clicking on content
        holder.itemView.findViewById<ConstraintLayout>(R.id.content).setOnClickListener {
            handleAnswerQuestionTap(holder, reference)
        }
        //Toggle answer(s) by clicking on reveal answer
        holder.itemView.findViewById<TextView>(R.id.text_reveal_answer).setOnClickListener {
            handleAnswerQuestionTap(holder, reference)
        }

        holder.itemView.findViewById<Button>(R.id.reference_button).setOnClickListener {
            // Passes the question's reference as is, which may be null; showAnswer makes the
            // button visible only when it is not null.
            onReferenceClickListener.onReferenceButtonClick(question.reference)
        }
    }

    private fun handleAnswerQuestionTap(
        holder: QuestionViewPagerHolder,
        reference: QuestionReference?
    ) {
        // Resets the answer's scroll position so each reveal starts at the top of the answer text.
        holder.itemView.findViewById<NestedScrollView>(R.id.scroll_answer_content).scrollTo(0, 0)
        // Reading visibility, rather than trusting the shared flag, keeps each page's toggle
        // correct when several pages are bound; visible here means the page is on its question
        // side, so the tap reveals the answer.
        isQuestionVisible = holder.itemView.findViewById<TextView>(R.id.text_question).visibility == View.VISIBLE
        if (isQuestionVisible) {
            holder.itemView.showAnswer(reference)
        } else {
            holder.itemView.showQuestion()
        }
        // After the switch the flag holds the side now shown: false once the answer is revealed,
        // true once the question is back.
        isQuestionVisible = changeQuestionVisibility(isQuestionVisible)
    }

    override fun getItemCount(): Int {
        // An absent list counts as zero pages.
        return questionsList?.size ?: 0
    }

    /**
     * The question side shows the label, the statement and the reveal prompt; the answer views and
     * the reference button use GONE, so they take no layout space.
     */
    private fun View.showQuestion() {
        this.findViewById<TextView>(R.id.text_question).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.text_question_enonce).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.text_reveal_answer).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.text_answer).visibility = View.GONE
        this.findViewById<TextView>(R.id.text_answer_content).visibility = View.GONE
        this.findViewById<Button>(R.id.reference_button).visibility = View.GONE
    }

    private fun View.showAnswer(reference: QuestionReference?) {
        this.findViewById<TextView>(R.id.text_question).visibility = View.GONE
        this.findViewById<TextView>(R.id.text_question_enonce).visibility = View.GONE
        this.findViewById<TextView>(R.id.text_reveal_answer).visibility = View.GONE
        this.findViewById<TextView>(R.id.text_answer).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.text_answer_content).visibility = View.VISIBLE

        // A tap on the reference button can only happen when the question has a reference.
        if (reference != null) {
            this.findViewById<Button>(R.id.reference_button).visibility = View.VISIBLE
        } else {
            this.findViewById<Button>(R.id.reference_button).visibility = View.GONE
        }
    }

    /**
     * Returns the opposite side; used to record which side is shown after a tap.
     */
    private fun changeQuestionVisibility(value: Boolean): Boolean {
        return !value
    }

}
