/*
 * Lists the quiz topics for a section and opens the question screen for a tapped topic.
 * onCreateView sets up the toolbar, reads the section strings from the arguments, asks the
 * injected ContentViewModel for names in that section, then fills the list from
 * Bootstrap.readTopics after Bootstrap.init. A tap builds QuestionArgs from the topic and the same
 * strings and navigates with them.
 */
package com.garvirio.ckassesmentcomponent.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirio.apptoolbar.AppToolBar
import com.garvirio.ckassesmentcomponent.R
import dagger.hilt.android.AndroidEntryPoint
import com.garvirio.apptoolbar.Reference
import com.garvirio.ckassesmentcomponent.data.PFCKTopic
import javax.inject.Inject
import startup.Bootstrap
import app.content.viewmodel.ContentViewModel

/**
 * Hilt injects contentViewModel when the fragment attaches, before onCreateView uses it.
 */
@AndroidEntryPoint(Fragment::class)
class QuizListFragment : Hilt_QuizListFragment() {

    private fun setupToolbar(v: View) {
        // No reference or subtitle is supplied; back is forwarded to the activity and the title
        // comes from choose_topic.
        v.findViewById<AppToolBar>(R.id.toolbar).setUpToolbarListener(
            object : AppToolBar.ToolbarListener {
                override fun getReference(): Reference? {
                    return null
                }

                override fun getSubtitle(): String? {
                    return null
                }

                override fun onBackClick() {
                    activity!!.onBackPressed()
                }

                override fun getTitle(): String {
                    return resources.getString(R.string.choose_topic)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_quiz_list, container, false)
        val quizList = root.findViewById<RecyclerView>(R.id.recycler_view)
        setupToolbar(root)
        quizList.layoutManager = LinearLayoutManager(context)

        // Each string falls back to its default only when its key is absent.
        if(arguments != null) {
            sectionIndex = arguments?.getInt("SECTION_INDEX") ?: 5
            emeeTitle = arguments?.getString("EMEE_title") ?: "neu"
            emee = arguments?.getString("EMEE") ?: ""
            sectionTitle = arguments?.getString("SECTION_TITLE") ?: "ClinicalKey Student Question Banks"
        }

        // Uses the emee and section values just read, so it must follow the argument block.
        topicNames = contentViewModel.getNonViewedBySection(emee, sectionTitle).toList()


        Bootstrap.init()

        // Each topic of the quiz asset; a tap opens its questions.
        quizList.adapter = TopicAdapter(Bootstrap.readTopics(requireContext()), topicNames) { openTopic(it) }
        return root
    }

    private fun openTopic(topic: PFCKTopic) {
        // Carries the topic itself plus the three strings; QuestionFragment reads them back with
        // QuestionArgs.fromBundle.
        val args = QuestionArgs.Builder(topic, emeeTitle, emee, sectionTitle).build()
        NavHostFragment.findNavController(this).navigate(R.id.action_quizListFragment_to_questionFragment, args.toBundle())
    }

    @Inject
    lateinit var contentViewModel: ContentViewModel
    private var sectionIndex = 0
    private var emeeTitle = "new"
    private var emee = ""
    private var sectionTitle = ""
    /**
     * Names from the view model, handed to TopicAdapter alongside the topics.
     */
    private var topicNames: List<String> = ArrayList()
}
