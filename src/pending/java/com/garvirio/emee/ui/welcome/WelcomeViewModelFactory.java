/*
 * Supplies ViewModelProvider with a WelcomeViewModel built around the repository given at
 * construction.
 */
package com.garvirio.emee.ui.welcome;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvirio.emee.data.source.remote.auth0.Auth0SampleRepository;

public class WelcomeViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private Auth0SampleRepository auth0SampleRepository;

    public WelcomeViewModelFactory(Auth0SampleRepository auth0SampleRepository) {
        this.auth0SampleRepository = auth0SampleRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked. Every call returns a new WelcomeViewModel that shares the
        // same repository, cast unchecked to T.
        return (T) new WelcomeViewModel(auth0SampleRepository);
    }
}
