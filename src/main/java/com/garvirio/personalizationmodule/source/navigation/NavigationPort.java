/*
 * Declares the screen transitions the host app performs for the module. Every method except
 * navigateToMainActivity carries a Bundle of arguments for its target screen.
 */
package com.garvirio.personalizationmodule.source.navigation;

import android.os.Bundle;

/**
 * Port Interface
 */

public interface NavigationPort {

    void navigateToMainActivity();

    void navigateToPersonalizationContent(Bundle data);

    void navigateToPersonalization(Bundle data);

    void navigateToOptin(Bundle data);

    void navigateToCongratulation(Bundle data);

    void navigateToCompleteProfile(Bundle data);

}
