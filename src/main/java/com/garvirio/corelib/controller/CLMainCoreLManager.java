package com.garvirio.corelib.controller;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.garvirio.corelib.api.managers.NetworkManager;
import com.garvirio.corelib.api.models.ResponseWS;
import com.garvirio.corelib.cache.CLCacheModelManager;
import com.garvirio.corelib.forgroundManager.ForegroundManager;
import com.garvirio.corelib.model.CLModelNotificationInfo;
import com.garvirio.corelib.model.CLModelPushInfo;
import com.garvirio.corelib.model.GarvirioPlusModel;
import com.garvirio.corelib.persistance.CFUPersistence;
import com.garvirio.corelib.persistance.CLPersistModelManager;
import com.garvirio.corelib.persistance.WMPersistance;
import com.garvirio.corelib.ws.ClUpdateDeviceInformationWS;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point of the M+ core library. The app hands it its services configuration at start-up.
 * From then on it follows the app's activities: when the first activity that is not excluded comes
 * to the foreground (one launch), it registers the device with the M+ web services, then runs the
 * services in the app's order: the check for update first; once it is done (and unless the
 * update found blocks the app) a push the user opened shows at once and the welcome message is
 * checked. Later resumes show any push that waits.
 */
public class CLMainCoreLManager {

    private static final String TAG = "CLMainCoreLManager";

    private static CLMainCoreLManager instance;
    private GarvirioPlusModel garvirioPlusModel;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Application registeredApplication;
    private boolean launchStarted;
    private boolean updateChecked;
    private boolean blockingUpdate;

    public static synchronized CLMainCoreLManager getInstance() {
        if (instance == null) {
            instance = new CLMainCoreLManager();
        }
        return instance;
    }

    private CLMainCoreLManager() {
    }

    /**
     * Keeps the configuration for the services and starts following the app's activities. A later
     * call replaces it and starts a new launch.
     */
    public void initMPlusServices(GarvirioPlusModel model) {
        garvirioPlusModel = model;
        launchStarted = false;
        updateChecked = false;
        blockingUpdate = false;
        Context context = model == null ? null : model.getAppContext();
        if (context instanceof Application && context != registeredApplication) {
            registeredApplication = (Application) context;
            registeredApplication.registerActivityLifecycleCallbacks(lifecycle);
        }
    }

    /**
     * The configuration given to initMPlusServices, or null before that.
     */
    public GarvirioPlusModel garvirioPModel() {
        return garvirioPlusModel;
    }

    /**
     * Registers the device's push token: it is kept with the device's M+ information and, once the
     * device is registered, sent to the M+ web services.
     */
    public static void clRegisterPushInformation(CLModelPushInfo pushInfo, Context context) {
        CLPersistModelManager.savePushInfo(pushInfo, context);
        if (!CLPersistModelManager.getMpDeviceIdentifier(context).isEmpty()) {
            ClUpdateDeviceInformationWS.getInstance().mpUpdateDeviceInformationsWS(context,
                    CLCacheModelManager.getAdditionnelParam(context));
        }
    }

    /**
     * Records that the user opened a push notification: its campaign and time are kept and sent to
     * the M+ web services (registering the device first when it is new). A null info (a push without campaign) records nothing.
     */
    public static void clRegisterOpenedNotification(final CLModelNotificationInfo info, Activity activity) {
        if (info == null || activity == null) {
            return;
        }
        final Context context = activity.getApplicationContext();
        CLPersistModelManager.saveOpenedNotification(info, context);
        getInstance().executor.execute(() -> {
            registerNewDevice(context);
            String device = CLPersistModelManager.getMpDeviceIdentifier(context);
            if (device.isEmpty()) {
                return;
            }
            try {
                NetworkManager.getInstance().registerOpenedNotification(device, info.getCampId(), info.getTimeStamp());
            } catch (Exception e) {
                Log.w(TAG, "Opened notification not sent: " + e.getMessage());
            }
        });
    }

    /**
     * Registers the device with the M+ web services: a new device gets its M+ identifier; a known
     * one sends its current information (push token, extra parameters).
     */
    public void clRegisterDevice(final Context context) {
        if (context == null) {
            return;
        }
        final Context app = context.getApplicationContext();
        if (CLPersistModelManager.getMpDeviceIdentifier(app).isEmpty()) {
            executor.execute(() -> registerNewDevice(app));
        } else {
            ClUpdateDeviceInformationWS.getInstance().mpUpdateDeviceInformationsWS(app,
                    CLCacheModelManager.getAdditionnelParam(app));
        }
    }

    /** Runs on the executor. */
    private static void registerNewDevice(Context app) {
        if (!CLPersistModelManager.getMpDeviceIdentifier(app).isEmpty()) {
            return;
        }
        try {
            ResponseWS answer = NetworkManager.getInstance().registerDevice(
                    CLModelFactoryManager.createDeviceInfo(app).toMap());
            if (answer != null && "200".equals(answer.getResponseCode())) {
                CLPersistModelManager.saveDeviceRegistration(answer.getDeviceId(), answer.getAuthorizationKey(), app);
            }
        } catch (Exception e) {
            Log.w(TAG, "Device not registered: " + e.getMessage());
        }
    }

    private List<CLCoreWsHandler> handlers(Activity activity) {
        List<CLCoreWsHandler> handlers = new ArrayList<>();
        if (garvirioPlusModel == null) {
            return handlers;
        }
        for (MPLusServices service : garvirioPlusModel.getServices()) {
            if (service instanceof CLCoreWsHandler) {
                ((CLCoreWsHandler) service).attach(activity, garvirioPlusModel.getAppVersion());
                handlers.add((CLCoreWsHandler) service);
            }
        }
        return handlers;
    }

    private boolean excluded(Activity activity) {
        return garvirioPlusModel == null
                || garvirioPlusModel.getExcludedActivities().contains(activity.getClass().getName());
    }

    /**
     * A new launch: counts it for the pop-ups' launch limits, registers the device, then checks
     * for an update.
     */
    private void startLaunch(final Activity activity) {
        launchStarted = true;
        final Context app = activity.getApplicationContext();
        CFUPersistence.getInstance().saveLaunchCount(CFUPersistence.getLaunchCount(app) + 1, app);
        WMPersistance.getInstance().saveLunshcount(WMPersistance.getInstance().getLunshcount(app) + 1, app);
        executor.execute(() -> {
            registerNewDevice(app);
            main.post(() -> checkForUpdate(activity));
        });
    }

    private void checkForUpdate(Activity activity) {
        Activity current = ForegroundManager.get().getResumedActivity();
        if (current != null && !excluded(current)) {
            activity = current;
        }
        if (CLPersistModelManager.getMpDeviceIdentifier(activity).isEmpty()) {
            // Without a registration the services answer no update check.
            updateDone();
            return;
        }
        for (CLCoreWsHandler handler : handlers(activity)) {
            handler.checkCFUpdate(delegate);
        }
    }

    private void updateDone() {
        updateChecked = true;
        Activity activity = ForegroundManager.get().getResumedActivity();
        if (activity == null || excluded(activity)) {
            return;
        }
        showPendingPush();
        for (CLCoreWsHandler handler : handlers(activity)) {
            handler.welcomeMsg(delegate);
        }
    }

    /**
     * Shows on the foreground activity a push the user opened, once the launch's update check is
     * done and unless the update found blocks the app.
     */
    public void showPendingPush() {
        main.post(() -> {
            Activity activity = ForegroundManager.get().getResumedActivity();
            if (activity == null || excluded(activity) || !updateChecked || blockingUpdate) {
                return;
            }
            for (CLCoreWsHandler handler : handlers(activity)) {
                handler.handlePushNotification(activity);
            }
        });
    }

    private final CLCoreDelegate delegate = new CLCoreDelegate() {
        @Override
        public void CFUVersionErrorReceived() {
            updateDone();
        }

        @Override
        public void CFUVersionNoUpdateAvailable() {
            updateDone();
        }

        @Override
        public void CFUVersionUpdateAvailable() {
            Activity activity = ForegroundManager.get().getResumedActivity();
            Context context = garvirioPlusModel.getAppContext();
            blockingUpdate = CFUPersistence.getInstance().getLastCFUVersionIsBloquante(context);
            if (blockingUpdate && activity != null) {
                for (CLCoreWsHandler handler : handlers(activity)) {
                    handler.dismissCFUPopUp(true);
                    handler.checkBlockingCFU();
                }
            }
        }

        @Override
        public void CFUVersionPopupCanceled() {
            updateDone();
        }

        @Override
        public void CFUVersionPopupAccepted() {
            if (!blockingUpdate) {
                updateDone();
            }
        }

        @Override
        public void WMPopupDismissed() {
        }

        @Override
        public void WMPopupShown() {
        }

        @Override
        public void WMNoWMAvailable() {
        }
    };

    private final Application.ActivityLifecycleCallbacks lifecycle = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            ForegroundManager.get().setResumedActivity(activity);
            if (excluded(activity)) {
                return;
            }
            if (!launchStarted) {
                startLaunch(activity);
            } else {
                showPendingPush();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (ForegroundManager.get().getResumedActivity() == activity) {
                ForegroundManager.get().setResumedActivity(null);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
}
