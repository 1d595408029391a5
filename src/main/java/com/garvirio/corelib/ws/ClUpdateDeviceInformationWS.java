/*
 * Sends the device's current information to the server in the background and reacts to the reply.
 * mpUpdateDeviceInformationsWS builds a new callback object on a worker thread, fills it with the
 * context, the device info and the cached additional parameters, signs the request and passes it
 * to NetworkManager. The reply reaches that same object's onResponse or onFailure. A 200 code
 * persists the device info and moves the cached parameters into persistent storage, while a 401
 * code clears the stored identifiers and starts registration again.
 */
package com.garvirio.corelib.ws;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.garvirio.corelib.api.interfaces.MpRetrofitCallBack;
import com.garvirio.corelib.api.managers.NetworkManager;
import com.garvirio.corelib.api.models.ResponseWS;
import com.garvirio.corelib.cache.CLCacheModelManager;
import com.garvirio.corelib.controller.CLMainCoreLManager;
import com.garvirio.corelib.controller.CLModelFactoryManager;
import com.garvirio.corelib.model.CLModelDeviceInfo;
import com.garvirio.corelib.model.CLModelParamAdditionel;
import com.garvirio.corelib.model.CLModelPushInfo;
import com.garvirio.corelib.persistance.CLPersistModelManager;
import com.garvirio.corelib.util.CLUtilities;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class represente UpdateDeviceInformations WS of CoreLib
 */


public class ClUpdateDeviceInformationWS extends MpRetrofitCallBack {
    /**
     * Each request gets its own callback instance, so onResponse uses the mDevice and mContext
     * stored for that request.
     */
    private static ClUpdateDeviceInformationWS mInstance = null;
    private CLModelDeviceInfo mDevice;
    private List<CLModelParamAdditionel> additionalParams;
    private String listParam = "";
    private Context mContext;

    /**
     * Lazily creates one shared instance, and the check and the assignment are not synchronized.
     * The shared instance is only an entry point, because each update call builds its own request
     * object.
     */
    public static ClUpdateDeviceInformationWS getInstance() {
        if (mInstance == null)
        { mInstance = new ClUpdateDeviceInformationWS(); }
        return mInstance;
    }

    public void mpUpdateDeviceInformationsWS(final Context context, final List<CLModelParamAdditionel> modifiedAdditionnelParam)
    {
        AsyncTask<Void, Void, Void> updateDeviceInfoTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    final ClUpdateDeviceInformationWS request = new ClUpdateDeviceInformationWS();
                    request.mContext = context;
                    request.mDevice = CLModelFactoryManager.createDeviceInfo(context);
                    // These cached parameters, not the modifiedAdditionnelParam sent below, are
                    // the list that onResponse persists on success.
                    request.additionalParams = CLCacheModelManager.getAdditionnelParam(context);
                    Map<String, String> optionalParameters = new HashMap<>();
                    // A null or empty list sends an empty map. Otherwise each entry becomes a key
                    // of the form push_additional_params[key], so a parameter with key lang and
                    // value fr is sent as push_additional_params[lang]=fr. A repeated key keeps
                    // its last value.
                    if (modifiedAdditionnelParam == null || modifiedAdditionnelParam.size() <= 0) {
                        listParam = "";
                    } else {

                        for (CLModelParamAdditionel param : modifiedAdditionnelParam) {
                            optionalParameters.put("push_additional_params[" + param.getKey_param() + "]", param.getValue_param());
                        }
                    }
                    // The timestamp is read once because the same value must be both sent and
                    // included in the signature.
                    String time = CLUtilities.getInstance().getTimeStamp();
                    // Request signature: MD5 of the upper-cased "deviceId||timestamp||authorizationKey"
                    String md5String = CLPersistModelManager.getMpDeviceIdentifier(context) + "||"
                            + time
                            + "||"
                            + CLPersistModelManager.getAuthorizationKey(context);
                    NetworkManager.getInstance().updateDeviceInfo("mpUpdateDeviceInformation",
                            CLPersistModelManager.getMpDeviceIdentifier(context),
                            time,
                            CLUtilities.getInstance().stringToMD5(md5String.toUpperCase()),
                            request.mDevice.toMap(),optionalParameters
                            , request);
                } catch (Exception e) {
                    // Any failure while building or sending, such as a null device info, is only
                    // printed, and the caller is not told.
                    e.printStackTrace();
                }
                return null;
            }

        };
        // AsyncTask requires execute() to be called from the main thread. The method returns at
        // once, and the result arrives later in the callbacks.
        updateDeviceInfoTask.execute();
    }

    @Override
    public void onFailure(Call<ResponseWS> call, Throwable t) {
        super.onFailure(call, t);
        Log.e("UpdateDeviceInformation", "onFailure: " + t.getMessage());
    }

    @Override
    public void onResponse(Call<ResponseWS> call, Response<ResponseWS> response) {
        super.onResponse(call, response);
        // Both branches need a non-null body. A null body or any other response code leaves the
        // stored data unchanged.
        if (response.body() != null && response.body().getResponseCode().equals("200")) {
            CLPersistModelManager.saveDeviceInfo(mDevice, mContext);
            if (additionalParams != null && additionalParams.size() > 0) {
                CLPersistModelManager.saveAdditionnelParam(additionalParams, mContext);
                CLCacheModelManager.deleteAdditionnelParam(mContext);
            }
        } else if (response.body() != null && response.body().getResponseCode().equals("401")) {
            // Unauthorized: drop the stored identifiers and register the device again
            CLPersistModelManager.deleteMpDeviceIdentifier(mContext);
            // Push info is read before deletePushInfo below so that it can be registered again.
            // When none is stored, only the device registration runs.
            CLModelPushInfo pushInfo = CLPersistModelManager.getPushInfo(mContext);
            if (pushInfo != null)
                CLMainCoreLManager.clRegisterPushInformation(pushInfo, mContext);
            CLPersistModelManager.deletePushInfo(mContext);
            CLMainCoreLManager.getInstance().clRegisterDevice(mContext);
        }
    }
}
