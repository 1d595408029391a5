/*
 * Steps through one topic's questions, sorted by body text, showing one at a time with its choices
 * in a RecyclerView. Each question gets a fresh QuestionAdapter: picking a choice enables the
 * check button, checking reveals Next, and Next either advances currentIndex or, after the last
 * question, navigates onward with the topic and section strings in a Bundle. The topic comes from
 * QuestionArgs, and the view fields are bound in onCreateView, which must run before any click
 * handler.
 */
package com.garvirio.ckassesmentcomponent.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirio.ckassesmentcomponent.R
import com.garvirio.ckassesmentcomponent.data.PFCKQuestion
import com.garvirio.ckassesmentcomponent.utility.BaseFragment
import adapters.QuestionAdapter
import com.garvirio.ckassesmentcomponent.databinding.FragmentQuestionBinding

class QuestionFragment : BaseFragment() {

    /**
     * Orders by String.compareTo on the raw body, so case and markup count: "<p>Beta" sorts before
     * "<p>alpha" because 'B' precedes 'a'.
     */
    private class BodyComparator : java.util.Comparator<PFCKQuestion> {
        override fun compare(o: PFCKQuestion, o1: PFCKQuestion): Int {
            return compareValues(o.body, o1.body)
        }
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * The index is advanced only while a later question exists. With 3 questions, Next at index 2
     * navigates onward instead of showing a question.
     */
    private fun onNextClick(view: View) {
        if (currentIndex < questions.size - 1) {
            currentIndex++
            showQuestion(questions[currentIndex])
        } else {
            // The topic goes in via putSerializable, which needs every nested question and choice
            // to be Serializable.
            val bundle = Bundle()
            bundle.putSerializable("topic", args.topic)
            bundle.putString("EMEE_title", args.emeeTitle)
            bundle.putString("EMEE", args.emee)
            bundle.putString("SECTION_TITLE", args.sectionTitle)
            // Navigation is skipped while the fragment has no activity.
            if(activity != null) {
                NavHostFragment.findNavController(this).navigate(R.id.next_action, bundle)
            }
        }
    }


    /**
     * Check stays disabled until a choice is picked, so this follows onChoiceSelected; the buttons
     * then swap so Next is offered only after checking.
     */
    private fun onCheckClick(view: View) {
        adapter.checkSelected(true, selectedChoiceId)
        buttonNext.visibility = View.VISIBLE
        buttonCheckAnswers.visibility = View.INVISIBLE
    }

    /**
     * The listener belongs to one adapter instance, so it must be set again whenever showQuestion
     * installs a new adapter.
     */
    private fun setupChoiceListener() {
        adapter.setOnItemClick { view: View, position: Int -> onChoiceSelected(view, position) }
    }

    /**
     * The second argument is the adapter position from setOnItemClick, kept as the selection that
     * onCheckClick passes on.
     */
    private fun onChoiceSelected(view: View, choiceId: Int) {
        buttonCheckAnswers.isEnabled = true
        buttonCheckAnswers.setTextColor(Color.parseColor("#FFFFFFFF"))
        selectedChoiceId = choiceId
    }
    private fun showQuestion(question: PFCKQuestion) {
        questionText.text =
            HtmlCompat.fromHtml(
                question.body,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        // Shows a one-based position: index 0 of 5 questions passes 1 and 5 to question_progress.
        progressText.text =
            resources.getString(R.string.question_progress, currentIndex + 1, questions.size)

        // A new adapter per question replaces the previous question's choices.
        adapter =
            QuestionAdapter(
                question.PFCKChoices, requireContext())
        // Same one-based count as the text: question 2 of 4 fills half the bar.
        progressBar.progress = currentIndex + 1
        progressBar.max = questions.size
        recyclerview.adapter = adapter
        setupChoiceListener()

        // Each question starts with Check shown but disabled and dimmed, and Next hidden.
        buttonNext.visibility = View.INVISIBLE
        buttonCheckAnswers.visibility = View.VISIBLE
        buttonCheckAnswers.isEnabled = false
        buttonCheckAnswers.setTextColor(Color.parseColor("#000000"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<FragmentQuestionBinding>(
                inflater, R.layout.fragment_question, container, false
            )
        binding.topic = args.topic

        if(arguments != null) {
            sectionIndex = arguments?.getInt("SECTION_INDEX") ?: 5
            emeeTitle = arguments?.getString("EMEE_title") ?: "new"
            emee = arguments?.getString("EMEE") ?: "EMEE_UK"
            sectionTitle = arguments?.getString("SECTION_TITLE") ?: "ClinicalKey Student Question Banks"
        }

        // currentIndex indexes this sorted list, not the topic's own order.
        questions = args.topic.PFCKQuestion.sortedWith(BodyComparator())
        recyclerview = binding.recyclerViewQuestion
        closeImage = binding.closeImage
        progressBar = binding.progressBar
        buttonCheckAnswers = binding.buttonCheckAnswers
        buttonNext = binding.buttonNext
        progressText = binding.progressText
        questionText = binding.questionText

        recyclerview.isNestedScrollingEnabled = false

        // Requires at least one question: an empty topic makes index 0 throw here.
        showQuestion(questions[currentIndex])

        closeImage.setOnClickListener { onBackClick(it) }
        buttonNext.setOnClickListener { onNextClick(it) }
        buttonCheckAnswers.setOnClickListener { onCheckClick(it) }

        recyclerview.layoutManager = LinearLayoutManager(context)
        setupChoiceListener()
        return binding.root
    }

    /**
     * Parsed on first use from the fragment arguments; requireArguments throws if there are none.
     */
    private val args: QuestionArgs by lazy { QuestionArgs.fromBundle(requireArguments()) }

    /**
     * Index into the sorted questions, starting at the first.
     */
    private var currentIndex = 0
    private var sectionIndex = 0
    /**
     * Adapter position of the picked choice; -1 before any pick.
     */
    private var selectedChoiceId = -1

    private var questions: List<PFCKQuestion> = emptyList()
    private var emeeTitle = "new"
    private var emee = ""
    private var sectionTitle = ""

    /**
     * Replaced on every showQuestion; the views below are bound once in onCreateView and throw if
     * read earlier.
     */
    lateinit var adapter: QuestionAdapter
    lateinit var buttonNext: Button
    lateinit var closeImage: ImageView
    lateinit var recyclerview: RecyclerView
    lateinit var progressBar: ProgressBar
    lateinit var buttonCheckAnswers: Button
    lateinit var progressText: TextView
    lateinit var questionText: TextView
}
