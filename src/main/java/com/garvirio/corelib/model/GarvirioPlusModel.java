/*
 * Holds the app's M+ configuration, fixed once built: GarvirioPlusBuilder collects values through
 * chained calls, and build copies them into a new model. CLMainCoreLManager reads the services
 * list to find the handlers it drives, matches activities against the excluded class names, and
 * uses the app version and context for registration and persistence. ForegroundManager reads the
 * push priority. Both lists are copied, so builder calls made after build do not change a model
 * already built.
 */
package com.garvirio.corelib.model;

import android.app.Application;
import android.content.Context;

import com.garvirio.corelib.controller.MPLusServices;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's M+ services configuration: its key and web service address, app version and context,
 * the pop-up priority of each service, the activities on which no pop-up is shown, and the
 * services themselves. Built with GarvirioPlusBuilder and handed to
 * CLMainCoreLManager.initMPlusServices.
 */
public class GarvirioPlusModel {

    private final String appKey;
    private final String webServiceUrl;
    private final String appVersion;
    private final Context appContext;
    private final MPLusServices.ServicePriority cfuPriority;
    private final MPLusServices.ServicePriority welcomeMessagePriority;
    private final MPLusServices.ServicePriority pushPriority;
    private final MPLusServices.ServicePriority otherPriority;
    /**
     * Compared with activity.getClass().getName(), so entries must be fully qualified class names,
     * such as com.example.SplashActivity rather than SplashActivity.
     */
    private final List<String> excludedActivities;
    /**
     * CLMainCoreLManager calls the handlers in this order and skips entries that are not
     * CLCoreWsHandler instances.
     */
    private final List<MPLusServices> services;

    private GarvirioPlusModel(GarvirioPlusBuilder builder) {
        appKey = builder.appKey;
        webServiceUrl = builder.webServiceUrl;
        appVersion = builder.appVersion;
        // initMPlusServices registers its lifecycle callbacks only when this is an Application
        // instance, so a null context means no launch is ever started.
        appContext = builder.appContext;
        cfuPriority = builder.cfuPriority;
        welcomeMessagePriority = builder.welcomeMessagePriority;
        pushPriority = builder.pushPriority;
        otherPriority = builder.otherPriority;
        // Each list is copied before it is wrapped, so a builder reused after build yields a
        // separate model and leaves this one unchanged.
        excludedActivities = Collections.unmodifiableList(new ArrayList<>(builder.excludedActivities));
        services = Collections.unmodifiableList(new ArrayList<>(builder.services));
    }

    public String getAppKey() {
        return appKey;
    }

    public String getWebServiceUrl() {
        return webServiceUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * The application context of the Application passed to configure.
     */
    public Context getAppContext() {
        return appContext;
    }

    public MPLusServices.ServicePriority getCfuPriority() {
        return cfuPriority;
    }

    public MPLusServices.ServicePriority getWelcomeMessagePriority() {
        return welcomeMessagePriority;
    }

    public MPLusServices.ServicePriority getPushPriority() {
        return pushPriority;
    }

    public MPLusServices.ServicePriority getOtherPriority() {
        return otherPriority;
    }

    /**
     * Class names of the activities on which no service shows a pop-up.
     */
    public List<String> getExcludedActivities() {
        return excludedActivities;
    }

    public List<MPLusServices> getServices() {
        return services;
    }

    public static class GarvirioPlusBuilder {
        private String appKey;
        private String webServiceUrl;
        private String appVersion;
        private Context appContext;
        private MPLusServices.ServicePriority cfuPriority;
        private MPLusServices.ServicePriority welcomeMessagePriority;
        private MPLusServices.ServicePriority pushPriority;
        private MPLusServices.ServicePriority otherPriority;
        private final List<String> excludedActivities = new ArrayList<>();
        private final List<MPLusServices> services = new ArrayList<>();

        public GarvirioPlusBuilder init(String appKey, String webServiceUrl) {
            this.appKey = appKey;
            this.webServiceUrl = webServiceUrl;
            return this;
        }

        /**
         * The application must be non-null. If configure is never called, appVersion stays null
         * and registration sends a null app_version.
         */
        public GarvirioPlusBuilder configure(String appVersion, Application application) {
            this.appVersion = appVersion;
            this.appContext = application.getApplicationContext();
            return this;
        }

        /**
         * Priorities in this order: check for update, welcome message, push, any other pop-up.
         */
        public GarvirioPlusBuilder setServicesPriority(MPLusServices.ServicePriority cfuPriority,
                                                      MPLusServices.ServicePriority welcomeMessagePriority,
                                                      MPLusServices.ServicePriority pushPriority,
                                                      MPLusServices.ServicePriority otherPriority) {
            // A priority left unset stays null, and getPushPriority then returns null to
            // ForegroundManager.
            this.cfuPriority = cfuPriority;
            this.welcomeMessagePriority = welcomeMessagePriority;
            this.pushPriority = pushPriority;
            this.otherPriority = otherPriority;
            return this;
        }

        public GarvirioPlusBuilder excludeActivities(String... activityClassNames) {
            // Appends, so repeated calls add up, and a duplicate name still matches in the
            // contains check.
            excludedActivities.addAll(Arrays.asList(activityClassNames));
            return this;
        }

        public GarvirioPlusBuilder addListeners(MPLusServices... listeners) {
            // Appends in call order, which is the order the services run. A service added twice is
            // called twice on each pass.
            services.addAll(Arrays.asList(listeners));
            return this;
        }

        public GarvirioPlusModel build() {
            return new GarvirioPlusModel(this);
        }
    }
}
