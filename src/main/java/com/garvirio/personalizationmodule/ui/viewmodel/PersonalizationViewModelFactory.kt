/*
 * Builds PersonalizationViewModel with the two repositories it holds, so that a ViewModelProvider
 * can create the model and keep it across configuration changes; requests for any other class are
 * rejected.
 */
package com.garvirio.personalizationmodule.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvirio.personalizationmodule.data.Auth0SampleRepository
import com.garvirio.personalizationmodule.data.PersonalizationRepository

class PersonalizationViewModelFactory(
    private val personalizationRepository: PersonalizationRepository,
    private val auth0SampleRepository: Auth0SampleRepository,
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when modelClass is PersonalizationViewModel or one of its supertypes, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(PersonalizationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PersonalizationViewModel(
                personalizationRepository,
                auth0SampleRepository
            ) as T
        }
        // Reached for any class this factory cannot build.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
