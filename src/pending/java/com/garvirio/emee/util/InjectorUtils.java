/*
 * Builds the welcome screen's ViewModel factory and wires in the Auth0SampleRepository obtained
 * for the application context.
 */
package com.garvirio.emee.util;

import android.content.Context;

import com.garvirio.emee.data.source.remote.auth0.Auth0SampleRepository;
import com.garvirio.emee.ui.welcome.WelcomeViewModelFactory;

import java.util.Objects;

/**
 * Static methods used to inject classes needed for various Activities and Fragments.
 */
public class InjectorUtils {
    /**
     * Private, so the class is used only through its static methods.
     */
    private InjectorUtils() {

    }

    private static Auth0SampleRepository provideRepository(Context context) {
        Objects.requireNonNull(context);
        return Auth0SampleRepository.getInstance(context);
    }

    public static WelcomeViewModelFactory provideWelcomeViewModelFactory(Context context) {
        // The caller's context is swapped for the application context before the repository
        // lookup, so the repository receives a context tied to the app's lifetime.
        Auth0SampleRepository repository = provideRepository(context.getApplicationContext());
        return new WelcomeViewModelFactory(repository);
    }
}
