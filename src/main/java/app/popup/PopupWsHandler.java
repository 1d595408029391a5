/*
 * Connects the welcome popup to the core library's web service handler. When the library asks for
 * the welcome message, it stores the delegate and starts LanguageManager. When the library
 * dismisses popups for an update, it closes the welcome dialog only under one push priority and
 * only for a blocking update.
 */
package app.popup;

import android.app.Activity;

import com.garvirio.corelib.controller.CLCoreDelegate;
import com.garvirio.corelib.controller.CLCoreWsHandler;
import com.garvirio.corelib.controller.MPLusServices;
import com.garvirio.corelib.forgroundManager.ForegroundManager;

public class PopupWsHandler extends CLCoreWsHandler {

    @Override
    public void dismissCFUPopUp(boolean isBlockingUpdate) {
        // The null check comes first, so equals is never called on a missing priority. The dialog
        // closes only when all three conditions hold.
        if (ForegroundManager.get().getPushPriority() != null &&
                ForegroundManager.get().getPushPriority().equals(MPLusServices.ServicePriority.AP_Not_With_Blocking_CFU) && isBlockingUpdate) {
            WelcomePopupManager.getInstance().dismissDialog();
        }
    }

    @Override
    public void checkCFUpdate(CLCoreDelegate theDelegate) {
    }

    
    @Override
    public void checkBlockingCFU() {
        
    }

    @Override
    public void welcomeMsg(CLCoreDelegate delegate) {
        // invoke Welcome Message processing when SDK calls this handler 
        LanguageManager.getInstance().setDelegate(delegate);
        // mActivity and mAppVersion are inherited fields. The delegate must already be set,
        // because init reads it.
        LanguageManager.getInstance().init(mActivity ,  mAppVersion);
    }

    @Override
    public void handlePushNotification(Activity activity){
    }
 
}
