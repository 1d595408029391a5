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
import ag.FragmentQuestionCategoriesBinding
import app.category.CategoryAdapter
import app.category.HostRegistry
import com.garvirio.engrevisionqacomponent_module.util.CategoryClickListener
import com.garvirio.engrevisionqacomponent_module.util.ViewModelFactoryProvider
import dagger.hilt.android.AndroidEntryPoint
import app.questions.QuestionCategoryViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.content.viewmodel.ContentViewModel
import wf.IdRes
import wf.LayoutIds
import zf.LoadingIndicatorHolder

@AndroidEntryPoint
class QuestionCategoriesListFragment : Hilt_QuestionCategoriesListFragment() {

    @Inject
    lateinit var contentViewModel: ContentViewModel
    private var categories: MutableList<String> = ArrayList()
    private var sectionIndex = 0
    private var emeeTitle: String = "new"
    private var emee: String = ""
    private var sectionTitle: String = ""

    private val listItemClick: CategoryClickListener = object : CategoryClickListener {

        override fun onClick(view: View?, position: Int, categoryTitle: String, isFromLongClick: Boolean) {
            // Marks the category as viewed before opening its questions.
            runBlocking {
                contentViewModel.addViewedContent(sectionTitle, categoryTitle, sectionIndex,emee)
            }

            // The bundle is built from the shared HostRegistry.contentItems list, the same one the
            // adapter shows.
            val bundle = bundleOf("question_category" to HostRegistry.contentItems)
            bundle.putInt("category_position", position)
            // Throws if the listener is called with a null view.
            val controller = Navigation.findNavController(view!!)
            // These keys, including the space in "EMEE title", match the ones onCreateView reads
            // from arguments.
            bundle.putString("EMEE title", emeeTitle)
            bundle.putString("EMEE", emee)
            bundle.putString("SECTION_TITLE", sectionTitle)
            controller.navigate(IdRes.questionsAction, bundle)
        }
    }

    private fun updateCategories (
        mAdapter: CategoryAdapter, categories: List<String> ) {
        // The adapter holds this same list, so it is cleared and refilled in place. An empty
        // result leaves it empty.
        HostRegistry.contentItems.clear()
        if (categories.isNotEmpty()) {
            HostRegistry.contentItems.addAll(categories)
        }
        mAdapter.updateList(HostRegistry.contentItems)
    }

    private fun onBackClick(view: View) {
        HostRegistry.hostActivity.onBackPressed()
    }

    override fun onClickBaseFragment(view: View) {
        super.onClickBaseFragment(view)
        when(view.id)
        {
            IdRes.backButton -> requireActivity().onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoadingIndicatorHolder.loadingView.visibility = View.VISIBLE
        val mBinding: FragmentQuestionCategoriesBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragmentQuestionCategories,
            container,
            false
        )

        mBinding.toolbar.setFragment(this)

        val recycler = mBinding.recycleViewQuestion
        val categoryListViewModel: QuestionCategoryViewModel =
            ViewModelProviders.of(
                this,
                ViewModelFactoryProvider.getFactory()
            ).get(
                QuestionCategoryViewModel::class.java
            )

        mBinding.toolbar.title.text = HostRegistry.searchText
        mBinding.toolbar.backButton.setOnClickListener { view -> onBackClick(view) }
        recycler.layoutManager = LinearLayoutManager(requireActivity().applicationContext)

        if (arguments != null) {
            // getInt returns 0 for a missing key, so a missing SECTION_INDEX reads as 0.
            sectionIndex = arguments?.getInt("SECTION_INDEX") ?: 5
            emeeTitle = arguments?.getString("EMEE title") ?: "new"
            emee = arguments?.getString("EMEE") ?: "EMEE_UK"
            sectionTitle = arguments?.getString("SECTION_TITLE") ?: "ClinicalKey Student Question Banks"

        }

        // Read once per view creation, so categories marked viewed by a click are not removed from
        // this list until the view is created again.
        categories = contentViewModel.getNonViewedBySection(emee,sectionTitle).toMutableList()
        val mAdapter = CategoryAdapter(HostRegistry.contentItems, emeeTitle, categories)
        recycler.adapter = mAdapter
        mAdapter.setItemClickListener(listItemClick)

        // The activity is the lifecycle owner, so the observer stays active until the activity is
        // destroyed, even after this fragment's view is destroyed.
        val owner: LifecycleOwner =
            requireActivity()

        val liveData =
            categoryListViewModel.loadCategories(requireActivity())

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
