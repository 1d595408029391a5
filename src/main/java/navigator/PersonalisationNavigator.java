package navigator;

/**
 * What the last personalisation screen (CongratulationFragment) needs from its host: leave the
 * onboarding for the main screen. PersonalisationActivity implements it.
 */
public interface PersonalisationNavigator {

    void openMainScreen();
}
