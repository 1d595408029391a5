/*
 * Shows one section's question categories and opens the questions screen for the tapped one.
 * onCreateView reads the section from the arguments, gets that section's not-yet-viewed titles
 * from contentViewModel and builds the adapter; QuestionCategoryViewModel's LiveData then fills
 * listQuestionCategory. A tap records the title as viewed, then navigates with the list, the
 * position and the section arguments.
 */
package com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirio.engrevisionqacomponent_module.databinding.FragmentQuestionCategoriesBinding
import app.category.CategoryAdapter
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategory
import com.garvirio.engrevisionqacomponent_module.data.source.homeNavBar
import com.garvirio.engrevisionqacomponent_module.util.CategoryClickListener
import com.garvirio.engrevisionqacomponent_module.util.BaseFragment
import com.garvirio.engrevisionqacomponent_module.util.InjectorUtils
import dagger.hilt.android.AndroidEntryPoint
import com.garvirio.engrevisionqacomponent_module.viewmodel.QuestionCategoryViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.content.viewmodel.ContentViewModel
import com.elsevier.enfermeria.R

@AndroidEntryPoint(BaseFragment::class)
class QuestionCategoriesListFragment : Hilt_QuestionCategoriesListFragment() {

    /**
     * Hilt injects this field while the fragment attaches, before onCreateView reads it.
     */
    @Inject
    lateinit var contentViewModel: ContentViewModel
    /**
     * Titles from getNonViewedBySection for the current section; replaced each time the view is
     * created and given to the adapter.
     */
    private var categories: MutableList<String> = ArrayList()
    /**
     * These four hold defaults until onCreateView reads the arguments, and are sent on unchanged
     * under the same keys when a category is tapped.
     */
    private var sectionIndex = 0
    private var emeeTitle: String = "new"
    private var emee: String = ""
    private var sectionTitle: String = ""

    private val listItemClick: CategoryClickListener = object : CategoryClickListener {

        override fun onClick(view: View?, position: Int, categoryTitle: String, isFromLongClick: Boolean) {
            // Marks the category as viewed before opening its questions.
            runBlocking {
                // runBlocking waits on the calling thread until addViewedContent returns, so the
                // record is in place before navigate runs.
                contentViewModel.addViewedContent(sectionTitle, categoryTitle, sectionIndex,emee)
            }
            clickedCategoryTitle = categoryTitle

            // The whole current list goes with the tapped position, so the next screen can index
            // into it, e.g. position 2 means listQuestionCategory[2].
            val bundle = bundleOf("question_category" to listQuestionCategory)
            bundle.putInt("category_position", position)
            // view!! throws NullPointerException if the adapter reports a click with a null view.
            val controller = Navigation.findNavController(view!!)
            bundle.putString("EMEE_title", emeeTitle)
            bundle.putString("EMEE", emee)
            bundle.putString("SECTION_TITLE", sectionTitle)
            bundle.putInt("SECTION_INDEX", sectionIndex)
            controller.navigate(R.id.questionsAction, bundle)
        }
    }

    private fun updateCategories (
        mAdapter: CategoryAdapter, categories: List<QuestionCategory> ) {
        // Clearing and refilling in place keeps the list instance the adapter was built with; an
        // empty emission leaves it empty.
        listQuestionCategory.clear()
        if (categories.isNotEmpty()) {
            listQuestionCategory.addAll(categories)
        }
        mAdapter.updateList(listQuestionCategory)
    }

    private fun onBackClick(view: View) {
        hostActivity.onBackPressed()
    }

    /**
     * Base handling runs first; here only back_button is acted on.
     */
    override fun onClickBaseFragment(view: View) {
        super.onClickBaseFragment(view)
        when(view.id)
        {
            R.id.back_button -> requireActivity().onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeNavBar.visibility = View.VISIBLE
        val mBinding: FragmentQuestionCategoriesBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_question_categories,
            container,
            false
        )

        mBinding.toolbar.setFragment(this)

        val recycler = mBinding.recycleViewQuestion
        // Scoped to this fragment, so the same view model instance outlives re-creation of the
        // view.
        val categoryListViewModel: QuestionCategoryViewModel =
            ViewModelProviders.of(
                this,
                InjectorUtils.provideQuestionViewModelFactory()
            ).get(
                QuestionCategoryViewModel::class.java
            )

        mBinding.toolbar.title.text = toolbarTitle
        mBinding.toolbar.backButton.setOnClickListener { view -> onBackClick(view) }
        recycler.layoutManager = LinearLayoutManager(requireActivity().applicationContext)

        // Each missing key falls back to its default; with no arguments the fields keep their
        // current values.
        if (arguments != null) {
            sectionIndex = arguments?.getInt("SECTION_INDEX") ?: 5
            emeeTitle = arguments?.getString("EMEE_title") ?: "new"
            emee = arguments?.getString("EMEE") ?: "EMEE_UK"
            sectionTitle = arguments?.getString("SECTION_TITLE") ?: "ClinicalKey Student Question Banks"

        }

        // Runs after the arguments are read, so the query uses the passed emee and sectionTitle.
        categories = contentViewModel.getNonViewedBySection(emee,sectionTitle).toMutableList()
        val mAdapter = CategoryAdapter(listQuestionCategory, emeeTitle, categories)
        recycler.adapter = mAdapter
        mAdapter.setItemClickListener(listItemClick)

        // The fragment's view is the lifecycle owner, so the observer is removed when this
        // fragment's view is destroyed.
        val owner: LifecycleOwner =
            viewLifecycleOwner

        val liveData =
            categoryListViewModel.getQuestions(requireActivity())

        // Every emission replaces the adapter's list with the new categories.
        liveData.observe(owner) {
                categories ->
            updateCategories(mAdapter, categories)
        }
        return mBinding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
