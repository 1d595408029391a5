/*
 * Shows the choices for one personalization step and records the user's pick. onCreate reads the
 * step index and an optional preselected value from the arguments. onCreateView reorders and
 * filters that step's items from personalizationPort.personalizationSteps, builds the adapter and
 * wires search filtering. The click listener writes the pick into user, analytics and pendo
 * metadata through the view model and then pops the back stack. A pick that differs from the
 * stored value first clears every later step's entries, and searchedText, kept by the search box,
 * decides whether an extra Firebase event is sent.
 */
package com.garvirio.personalizationmodule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.garvirio.personalizationmodule.R
import com.garvirio.personalizationmodule.data.model.PersonalizationStep
import com.garvirio.personalizationmodule.databinding.FragmentPersonalizationContentBinding
import com.garvirio.personalizationmodule.source.personalizationPort
import com.garvirio.personalizationmodule.ui.viewmodel.PersonalizationViewModel
import com.garvirio.personalizationmodule.utility.BaseFragment
import com.garvirio.personalizationmodule.utility.InjectorUtils
import com.garvirio.personalizationmodule.utility.OnListItemClick

class PersonalizationContentFragment : BaseFragment() {

    /**
     * Index into the step list, read from the arguments; it selects the step shown and marks where
     * the clearing of later steps begins.
     */
    private var currentStepPosition = 0
    /**
     * Written by the search listener on each text change; if it is non-empty when an item is
     * clicked, a searched-and-selected Firebase event is sent for the country and university
     * steps.
     */
    var searchedText = ""
    /**
     * Null when the arguments carry no "step content"; it only decides which value the adapter
     * gets as the current selection.
     */
    private var currentStepSelected: String? = null
    /**
     * Assigned only in onCreateView when the step list is non-empty, which is also the only case
     * where an adapter and click listener are attached.
     */
    lateinit var currentStep: PersonalizationStep
    lateinit var personalizationSteps: List<PersonalizationStep>
    lateinit var personalizationViewModel: PersonalizationViewModel

    private val listItemClick = object : OnListItemClick {
        override fun onClickItem(trigger: View?, mValue: String) {
            // Matches the clicked title against the step's items and takes the first match; a
            // title with no match throws here.
            val currentItem = currentStep.items.find { it.title == mValue }!!
            val metaDataKey = currentStep.id
            val metaDataValue = currentItem.value

            val auth0EventKey = currentStep.auth0EventKey
            // The first auth0 event key becomes the outer key of authData; a null or empty key
            // list throws.
            val auth0MetaDataKey = auth0EventKey!![0]
            val auth0MetaDataValue = hashMapOf(metaDataKey to metaDataValue)

            // With two or more keys the value is nested under the second key, e.g. keys ["a","b"]
            // and value "x" give {a: {"b": "x"}}; with one key it becomes {a: ["x"]}.
            val authData = if (currentStep.auth0EventKey!!.size > 1) {
                val jsonObject = JsonObject()
                jsonObject.addProperty(
                    currentStep.auth0EventKey!![1],
                    currentItem.value
                )
                hashMapOf(auth0MetaDataKey to jsonObject)
            } else {
                hashMapOf(
                    auth0MetaDataKey to arrayListOf(
                        currentItem.value
                    )
                )
            }

            val gaEventAction = currentStep.gaEventAction
            val gaEventLabel = currentStep.gaEventKey + currentItem.value

            // Only searched selections are reported here, and a step id other than "country" or
            // "university" sends nothing.
            if (searchedText.isNotEmpty()) {
                when (currentStep.id) {
                    "country" -> {
                        personalizationPort.sendFirebaseEvent(
                            "Country searched & selected",
                            "searched_country_" + currentItem.value
                        )
                    }
                    "university" -> {
                        personalizationPort.sendFirebaseEvent(
                            "University searched & selected",
                            "searched_university_" + currentItem.value
                        )
                    }
                }
            }

            val gaEventObject = hashMapOf(
                gaEventAction to gaEventLabel
            )
            val pendoEventObject = hashMapOf(currentStep.pendoEventKey to currentItem.value)
            val context = trigger!!.context
            val metaData = personalizationViewModel.getUserMetadata(context)
            // If the stored value for this step is unchanged, later steps keep their answers; a
            // null metadata map counts as changed for any non-null value.
            if (metaData?.get(metaDataKey) != metaDataValue) {
                //Clean next steps choices
                for (index in (currentStepPosition + 1) until personalizationSteps.size) {
                    // Each later step id is mapped to null in all three stores; for the last step
                    // the range is empty and nothing is cleared.
                    personalizationViewModel.updateMetaDataSecondStep(
                        context,
                        hashMapOf(
                            personalizationSteps[index].id to null
                        ),
                        null
                    )
                    personalizationViewModel.updateAnalyticsMetaDada(
                        context,
                        hashMapOf(
                            personalizationSteps[index].id to null
                        )
                    )
                    personalizationViewModel.updatePendoMetaDada(
                        context,
                        hashMapOf(
                            personalizationSteps[index].id to null
                        )
                    )
                }
            }

            // The current step's own value is written after the loop, and that loop only touches
            // later step ids.
            personalizationViewModel.updateMetaDataSecondStep(context, userMetadataMap =
            auth0MetaDataValue, auth0MetadataMap = authData)

            personalizationViewModel.updateAnalyticsMetaDada(
                context,
                gaEventObject
            )

            personalizationViewModel.updatePendoMetaDada(
                context,
                pendoEventObject
            )

            // Closes this screen once the updates have been requested.
            parentFragmentManager.popBackStack()
        }

        override fun onClick(view: View?, position: Int, title: String?) {
        }
    }

    override fun onClickBaseFragment(view: View) {
        super.onClickBaseFragment(view)
        when (view.id) {
            R.id.icon_back -> requireActivity().onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is absent, so a missing position opens the first step.
        currentStepPosition = requireArguments().getInt("step position")
        currentStepSelected = requireArguments().getString("step content")
        // Stored for the click listener's clearing loop, while onCreateView reads the port's list
        // again.
        personalizationSteps = personalizationPort.personalizationSteps
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentPersonalizationContentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_personalization_content,
            container,
            false
        )

        val recyclerView = binding.recycleViewItems
        // Scoped to this fragment and built through the injector factory.
        personalizationViewModel = ViewModelProviders.of(this, InjectorUtils.provideQuestionViewModelFactory(requireContext())).get(
            PersonalizationViewModel::class.java
        )

        binding.iconBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        val androidContext = requireActivity().applicationContext
        val layoutManager = LinearLayoutManager(androidContext)
        recyclerView.layoutManager = layoutManager

        // With no steps, nothing is bound and no adapter is set, so the list stays empty.
        if (personalizationPort.personalizationSteps.isNotEmpty()) {
            val steps = personalizationPort.personalizationSteps
            binding.step =
                steps[currentStepPosition]
            currentStep =
                steps[currentStepPosition]

            if (steps[currentStepPosition].isSearchable) {
                binding.itemSearch.visibility = View.VISIBLE
                binding.itemSearch.queryHint =
                    steps[currentStepPosition].searchPlaceholder
            } else {
                binding.itemSearch.visibility = View.GONE
            }

            // Sort these steps alphabetically while keeping their last item at the end
            if (currentStepPosition == 1 || currentStepPosition == 2) {
                // Worked example: items [C, A, B, Other] become [A, B, C, Other]. The step's item
                // list is changed in place, so the shared step object keeps the new order, and the
                // step needs at least one item.
                val lastItem =
                    steps[currentStepPosition].items[steps[currentStepPosition].items.size - 1]
                steps[currentStepPosition].items.removeAt(
                    steps[currentStepPosition].items.size - 1
                )
                if (steps[currentStepPosition].items.size > 1) {
                    steps[currentStepPosition].items.sortBy { it.title }
                }
                steps[currentStepPosition].items.add(
                    lastItem
                )
            }

            val context = requireActivity().applicationContext
            val metaData = personalizationViewModel.getUserMetadata(context)
            // An item with a "key_value" condition is shown only when the user's metadata matches it
            val filteredItems = steps[currentStepPosition].items.filter { item ->
                if (item.visibleWhen != null) {
                    // The condition splits at the first underscore, so "a_b_c" needs metadata key
                    // "a" to equal "b_c"; with null metadata every conditioned item is hidden.
                    metaData?.get(item.visibleWhen!!.substringBefore("_")) == item.visibleWhen!!.substringAfter("_")
                } else true
            }
            // Both branches build the same adapter and listeners and differ only in the selection
            // passed: the preselected value here, an empty string below.
            if (currentStepSelected != null) {
                val adapter = PersonalizationItemsAdapter(
                    currentStep,
                    filteredItems,
                    metaData!!,
                    currentStepSelected!!
                )
                recyclerView.adapter = adapter
                adapter.setOnClickSectionListener(listItemClick)
                // Typing filters the adapter's items and also records the text for the click
                // listener.
                binding.itemSearch.setOnQueryTextListener(object :
                    SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        val filter = adapter.filter
                        // The callback runs once filtering results are published and shows the
                        // no-results layout when nothing is left.
                        filter.filter(newText) {
                            if (adapter.itemCount > 0) {
                                binding.layoutNoTerms.visibility = View.GONE
                            } else binding.layoutNoTerms.visibility = View.VISIBLE
                        }
                        searchedText = if (newText.isNullOrEmpty()) {
                            ""
                        } else newText
                        // Returning false leaves the SearchView's default handling in place.
                        return false
                    }
                })
            } else {
                // Same wiring as above, with an empty string as the selected value when no step
                // content was passed.
                val adapter = PersonalizationItemsAdapter(
                    currentStep,
                    filteredItems,
                    metaData!!,""
                )
                recyclerView.adapter = adapter
                adapter.setOnClickSectionListener(listItemClick)

                binding.itemSearch.setOnQueryTextListener(object :
                    SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        val filter = adapter.filter
                        filter.filter(newText) {
                            if (adapter.itemCount > 0) {
                                binding.layoutNoTerms.visibility = View.GONE
                            } else binding.layoutNoTerms.visibility = View.VISIBLE
                        }
                        searchedText = if (newText.isNullOrEmpty()) {
                            ""
                        } else newText
                        return false
                    }
                })
            }
        }


        // The root is returned even when no step was bound.
        return binding.root
    }
}
