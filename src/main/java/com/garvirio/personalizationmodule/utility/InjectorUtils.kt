/*
 * Builds the view model factory by getting both repositories through their getInstance calls and
 * passing them to its constructor, in the order the factory expects.
 */
package com.garvirio.personalizationmodule.utility

import android.content.Context
import com.garvirio.personalizationmodule.data.Auth0SampleRepository
import com.garvirio.personalizationmodule.data.PersonalizationRepository
import com.garvirio.personalizationmodule.ui.viewmodel.PersonalizationViewModelFactory

object InjectorUtils {

    fun provideQuestionViewModelFactory(
        context: Context
    ): PersonalizationViewModelFactory {
        val personalizationRepository = PersonalizationRepository.getInstance()
        val repository = Auth0SampleRepository.getInstance(context)

        return PersonalizationViewModelFactory(personalizationRepository, repository)
    }
}
