/*
 * Shows the personalization screen: a welcome line with the given name, a list of steps, and a
 * Next control that opens the congratulation screen. onCreate copies the names from the arguments
 * into the top-level variables, and onCreateView then builds the view. It first seeds first-step
 * metadata through the view model when stored metadata is missing. The step adapter gets the
 * port's step list plus the user metadata, and a live-data observer later refills that same list.
 * Tapping a step row sends its position and text to the content screen.
 */
package com.garvirio.personalizationmodule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirio.personalizationmodule.R
import com.garvirio.personalizationmodule.data.model.PersonalizationStep
import com.garvirio.personalizationmodule.databinding.FragmentPersonalizationBinding
import com.garvirio.personalizationmodule.source.navigation.navigationPort
import com.garvirio.personalizationmodule.source.personalizationPort
import com.garvirio.personalizationmodule.ui.viewmodel.PersonalizationViewModel
import com.garvirio.personalizationmodule.utility.BaseFragment
import com.garvirio.personalizationmodule.utility.InjectorUtils
import com.garvirio.personalizationmodule.utility.OnListItemClick

/**
 * Top-level, so these are shared by every instance of the fragment. When a fragment is created
 * without arguments, the values from the previous one stay in place.
 */
var givenName:String = ""
var familyName:String = ""

class PersonalizationFragment :  BaseFragment() {


    private var listItemClick:OnListItemClick = object : OnListItemClick {
        override fun onClick(view: View?, position:Int, step:String?) {
            // The row's position and step text are handed to the content screen under these
            // literal keys.
            val bundle = bundleOf("step position" to position,"step content" to step)
            navigationPort.navigateToPersonalizationContent(bundle)
        }

        // Item clicks are ignored here; step rows only use onClick.
        override fun onClickItem(view: View?, title: String) {
        }
    }

    override fun onClickBaseFragment(v: View) {
        super.onClickBaseFragment(v)
        // Of the clicks routed through the base fragment, only the back icon is acted on.
        when(v.id){
            R.id.icon_back -> requireActivity().onBackPressed()
        }
    }

    /**
     * Next stays off while the last visible step has no answer, whether its key is missing or
     * mapped to null. With no visible step, Next stays off.
     */
    private fun isNextButtonDeactivated(stepsList:List<PersonalizationStep>,data :Map<String, Any?>):Boolean{
        // Example: with visible steps [a, b] and data {b: "x"}, the last id is b and it has a
        // value, so this returns false and Next is enabled.
        val step = stepsList.lastOrNull()?.id ?: return true
        return !data.containsKey(step) || data[step] == null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments != null){
            // A missing key falls back to an empty name rather than null.
            givenName = requireArguments().getString("Argument given name") ?: ""
            familyName = requireArguments().getString("Argument family name") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val binding: FragmentPersonalizationBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_personalization,
            container,
            false)

        val recycleView = binding.recycleViewSteps
        binding.txtWelcome.text = resources.getString(R.string.text_welcome,
            givenName)
        val factory = InjectorUtils.provideQuestionViewModelFactory(requireContext())
        // The factory builds the model, and it is scoped to this fragment.
        val model: PersonalizationViewModel = ViewModelProviders.of(this, factory).get(PersonalizationViewModel::class.java)
        // Store the names as first-step metadata when none has been saved yet
        if (model.getUserMetadata(requireActivity().applicationContext) == null ||
            model.getAuth0Metadata(requireActivity().applicationContext) == null) {
                model.updateMetaDataFirstStep(requireActivity().applicationContext,
                    givenName,
                    familyName)
        }
        binding.iconBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Read after the possible seeding above. The adapter below requires it to be non-null.
        val userMetaData = model.getUserMetadata(requireActivity().applicationContext)
        recycleView.layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        val stepList = personalizationPort.personalizationSteps
        val stepsAdapter = PersonalizationStepsAdapter(stepList,userMetaData!!)
        recycleView.adapter= stepsAdapter
        stepsAdapter.setOnClickSectionListener(listItemClick)
        // Keeps the port's order and drops hidden or skipped steps, so the last element is the
        // last step the user actually sees.
        val stepsList = ArrayList<PersonalizationStep>()
        stepList.forEach { personalStep ->
            if (stepsAdapter.isStepVisible(personalStep, userMetaData) && !stepsAdapter.isStepSkipped(
                    personalStep,
                    userMetaData
                )
            ) {
                stepsList.add(personalStep)
            }
        }
        // Enabled and clickable both come from this one flag. It is computed only once, from the
        // metadata read at view creation; later step updates from the observer do not recompute
        // it.
        isNextButtonDeactivated(stepsList,userMetaData).also {
            binding.layoutNextPersonalisation.isEnabled = !it
            binding.layoutNextPersonalisation.isClickable = !it
        }

        binding.layoutNextPersonalisation.setOnClickListener {
            // Pushes the metadata through the three view-model setters in this order before
            // navigating. The given name travels on under the same key that onCreate reads.
            model.setAuth0Metadata(requireContext())
            model.setAnalyticsMetaData(requireContext())
            model.setPendoMetaData(requireContext())
            val bundle = bundleOf("Argument given name" to givenName)
            navigationPort.navigateToCongratulation(bundle)
        }
        // Bound to the view's lifecycle, so updates stop when the view is destroyed. Each emission
        // replaces the list's contents, and an empty emission leaves it cleared before the adapter
        // refreshes.
        model.getSteps(this.requireActivity())
            .observe(viewLifecycleOwner,
                { steps ->
                    stepList.clear()
                    if (steps.isNotEmpty()) {
                        stepList.addAll(steps)
                    }
                    stepsAdapter.updateList(stepList)
                })
        return binding.root
    }
}
