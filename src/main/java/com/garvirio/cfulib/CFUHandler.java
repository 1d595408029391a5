package com.garvirio.cfulib;

import android.app.Activity;

import com.garvirio.corelib.controller.CLCoreDelegate;
import com.garvirio.corelib.controller.CLCoreWsHandler;

import java.util.Locale;

/**
 * The check-for-update service, added to the app's GarvirioPlusModel: when CLMainCoreLManager
 * asks, CFUManager checks the M+ web services for a newer version in the device's language and
 * shows its pop-up.
 */
public class CFUHandler extends CLCoreWsHandler {

    @Override
    public void checkCFUpdate(CLCoreDelegate theDelegate) {
        Locale locale = Locale.getDefault();
        CFUManager.getInstance().initCFUParams(mActivity, locale.getLanguage() + "_" + locale.getCountry(), mAppVersion, theDelegate);
        CFUManager.getInstance().clCheckForUpdate(mActivity);
    }

    @Override
    public void dismissCFUPopUp(boolean isBlockingUpdate) {
    }

    @Override
    public void checkBlockingCFU() {
    }

    @Override
    public void welcomeMsg(CLCoreDelegate delegate) {
    }

    @Override
    public void handlePushNotification(Activity activity) {
    }
}
