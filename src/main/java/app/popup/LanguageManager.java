/*
 * Builds a language_country code from the device's default locale and starts the welcome message
 * flow with it. init hands the activity, that code, the app version and the stored delegate to
 * WelcomePopupManager, then starts loading the message. setDelegate must run before init, because
 * init passes the delegate field as it is at that moment.
 */
package app.popup;

import android.app.Activity;

import com.garvirio.corelib.controller.CLCoreDelegate;

public class LanguageManager {
    private static LanguageManager instance = null;

      static  boolean initialized ;

     private CLCoreDelegate delegate = null;

    private LanguageManager() {
    }

    public static LanguageManager getInstance() {
        if (instance == null) {
            instance = new LanguageManager();
            initialized = false;
        }
        return (instance) ;
    }

    public void init(Activity activity, String appVersion){
        System.out.println("getDeviceLanguage()   :  "+ getLocaleCode());
        WelcomePopupManager.getInstance().init(activity, getLocaleCode(), appVersion, delegate);

        WelcomePopupManager.getInstance().loadWelcomeMessage(activity);
    }

    public String getLocaleCode() {
        try {
            String language = java.util.Locale.getDefault().getLanguage();
            String country = java.util.Locale.getDefault().getCountry();
            String dest = java.util.Locale.getDefault().toString();
            // Joins language and country with an underscore, so Spanish in Spain gives es_ES. With
            // no country set, the result ends in the underscore.
            return language +"_"+country ;
        }catch (Exception ex){
            ex.printStackTrace();
            // Used only when reading the locale throws.
            return "en_US";
        }
    }

    public void setDelegate(CLCoreDelegate delegate) {
        this.delegate = delegate;
    }
}
