/*
 * Shows the questions of every category as swipeable pages in a ViewPager2 and keeps a header with
 * the question counter and category title in step with the visible page. onCreate maps the shared
 * listQuestionCategory into the flat questionCategory list and reads the arguments. onViewCreated
 * then builds the adapter, jumps to the page whose orderValueCategory matches the passed category
 * position and registers the page callback. Reference buttons on the pages call
 * onReferenceButtonClick, which opens ReferenceDialogFragment with this fragment as target, and
 * the dialog's close button comes back through onActivityResult to dismiss it. The close icon
 * navigates to the questions screen and passes the section arguments on.
 */
package com.garvirio.engrevisionqacomponent_module.ui.questioncards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.garvirio.engrevisionqacomponent_module.util.BaseFragment
import com.elsevier.enfermeria.R
import com.garvirio.engrevision_qacomponet.util.StringUtility
import com.garvirio.engrevisionqacomponent_module.data.converter.QuestionNetworkMapper
import com.garvirio.engrevisionqacomponent_module.data.models.Question
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionAnswer
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategory
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionReference
import com.garvirio.engrevisionqacomponent_module.data.source.homeNavBar
import com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView.language
import com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView.listQuestionCategory

class QuestionAnswerFragment : BaseFragment(), ReferenceClickListener {

    /**
     * Pager page index equals index in this list, so the header lookups in the page callback
     * depend on the adapter being built from this same list.
     */
    lateinit var questionCategory: List<Question>
    private var categoryPosition: Int = 0
    lateinit var adapter:QuestionViewPagerAdapter
    private var viewPager: ViewPager2?=null
    private var referenceDialog: ReferenceDialogFragment? = null
    private var  sectionIndex: Int = 0
    private var items: List<QuestionAnswer> = emptyList()
    private var mapper = QuestionNetworkMapper()
    private var categories: List<QuestionCategory> = mutableListOf()
    var numberText:TextView?=null
    var sectionTitleView:TextView?=null
    private var emeeTitle = "new"
    private var emee = ""
    private var sectionTitle = ""

    /**
     * Sends back the values read in onCreate, or their defaults, so the questions screen reopens
     * the same section.
     */
    private fun navigateToQuestions(view: View) {
        val bundle = Bundle().apply {
            putString("EMEE_title",emeeTitle)
            putString("EMEE",emee)
            putString("SECTION_TITLE",sectionTitle)
            putInt("SECTION_INDEX", sectionIndex)
        }
        Navigation.findNavController(view).navigate(R.id.action_to_questions, bundle)
    }
    /**
     * Needs viewPager assigned first; ViewPager2 ignores setCurrentItem while it has no adapter,
     * so this must run before the first page is chosen.
     */
    private fun setupPager() {
        adapter = QuestionViewPagerAdapter(questionCategory,  this)
        viewPager?.adapter = adapter
    }

    /**
     * The target link and request code 1 let the dialog call back into onActivityResult; the
     * reference travels as a Serializable argument that the dialog reads in onCreateDialog.
     */
    override fun onReferenceButtonClick(reference: QuestionReference? ) {
        referenceDialog = ReferenceDialogFragment()
        referenceDialog?.setTargetFragment(this@QuestionAnswerFragment, 1)
        val bundleR = Bundle()
        bundleR.putSerializable("REFERENCE_KEY", reference)
        referenceDialog?.arguments = bundleR
        referenceDialog?.show(requireFragmentManager(), "dialog")
    }

    /**
     * The dialog's close button calls this with resultCode 0, which equals
     * Activity.RESULT_CANCELED; when referenceDialog is null the dialog is found by the "dialog"
     * tag it was shown with.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handle the reference dialog dismiss event
        if (resultCode == Activity.RESULT_CANCELED) {
            (referenceDialog ?: requireFragmentManager().findFragmentByTag("dialog") as? ReferenceDialogFragment)?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeNavBar.visibility = View.GONE
        categories =  listQuestionCategory

        // requireArguments throws when no arguments were passed, so the arguments block below
        // always runs; a missing key here gives 0.
        categoryPosition = requireArguments().getInt(ARG_CATEGORY_POSITION)
        questionCategory =
            mapper.mapFromEntity(listQuestionCategory)

        // Handle arguments
        arguments?.let {
            // Missing keys fall back to 0 for the index and to the literal defaults on the right
            // for the strings.
            sectionIndex = it.getInt("SECTION_INDEX")
            emeeTitle =it.getString("EMEE_title")?:"new"
            emee = it.getString("EMEE")?:"EMEE_UK"
            sectionTitle = it.getString("SECTION_TITLE")?:"Examplar Student Question Banks"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_question_answer, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPager = view.findViewById<ViewPager2>(R.id.view_pager)
        setupPager()

        // Page of the category that was opened, -1 when it is not in the list
        val newIndex = questionCategory.indexOfFirst { it.orderValueCategory == categoryPosition }
        numberText = view.findViewById<TextView>(R.id.text_question_number)
        sectionTitleView = view.findViewById<TextView>(R.id.text_section_title)
        val imageClose = view.findViewById<ImageView>(R.id.image_close)

        // ViewPager2 clamps a negative index to 0, so a category not found opens the first page.
        // Not smooth: the pager has not laid out yet and would drop a smooth scroll.
        viewPager?.setCurrentItem(newIndex, false)

        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // During a drag, position is the page at the left edge, so the header follows it.
                // orderValue is zero-based: orderValue 4 with totalQuestions 20 fills the format
                // as 5 and 20. The format string is looked up by name with the current language
                // suffix.
                numberText?.text = resources.getString(
                    StringUtility.getStringId(
                        context!!,
                        "number_questions_${language.value}"
                    ),
                    questionCategory[position].orderValue + 1,
                    questionCategory[position].totalQuestions
                )
                sectionTitleView?.text = questionCategory[position].categoryTitle

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Repeats the header update for the page that becomes selected.
                numberText?.text = resources.getString(
                    StringUtility.getStringId(
                        context!!,
                        "number_questions_${language.value}"
                    ),
                    questionCategory[position].orderValue + 1,
                    questionCategory[position].totalQuestions
                )
                sectionTitleView?.text = questionCategory[position].categoryTitle

            }
        })
        imageClose.setOnClickListener { navigateToQuestions(it) }


        Log.e("list", mapper.mapFromEntity(
            listQuestionCategory,
        ).toString())

    }

    companion object {
        private const val ARG_CATEGORY_POSITION = "category_position"
    }
}
