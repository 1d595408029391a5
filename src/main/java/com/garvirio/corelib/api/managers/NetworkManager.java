/*
 * Sends the M+ service requests through Retrofit. The client is built on first use from the
 * address in the core manager's model and rebuilt whenever that address changes. Each public
 * method builds a form field map and then calls api(). updateDeviceInfo queues its request and
 * reports to a callback on the main thread. The other methods run synchronously and return the
 * parsed body, so they block the calling thread and must not be called on the main thread.
 */
package com.garvirio.corelib.api.managers;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garvirio.corelib.api.models.ResponseWS;
import com.garvirio.corelib.controller.CLMainCoreLManager;
import com.garvirio.corelib.model.CFUVersionInfo;
import com.garvirio.corelib.model.CLModelWelcomeMessage;
import com.garvirio.corelib.model.GarvirioPlusModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The M+ web services client. Requests go to the web service address of the app's
 * GarvirioPlusModel (VariableUtility's setting); asynchronous answers arrive on the main thread.
 */
public class NetworkManager {

    /**
     * Created lazily by getInstance, which is synchronized so that concurrent first calls share
     * one instance.
     */
    private static NetworkManager instance;

    /**
     * The cached Retrofit and the address it was built for. api() compares the current address
     * with baseUrl to decide whether to rebuild.
     */
    private Retrofit retrofit;
    private String baseUrl;

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    private NetworkManager() {
    }

    /**
     * The client for the current services address; IOException when the app set none.
     */
    private synchronized MPlusApi api() throws IOException {
        // The model is read on every call, so a changed address takes effect on the next request.
        GarvirioPlusModel model = CLMainCoreLManager.getInstance().garvirioPModel();
        String url = model == null ? null : model.getWebServiceUrl();
        // This branch is reached when the model is null and when the address is null or empty.
        // Callers see either case as an ordinary IOException.
        if (TextUtils.isEmpty(url)) {
            throw new IOException("No M+ web service address is set");
        }
        // Retrofit rejects a base address that does not end in a slash. For example, a base ending
        // in /ws becomes /ws/, and relative paths such as mpGetUrl are resolved under it.
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        // The comparison uses the address after the slash is added, so an address given with or
        // without the slash does not force a rebuild.
        if (retrofit == null || !url.equals(baseUrl)) {
            // The timeouts are 5 seconds to connect and 10 seconds to read. A slower server shows
            // up as an IOException, or in onFailure for queued calls.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
            // Posting to the main looper makes queued callbacks run on the UI thread. Synchronous
            // execute does not use this executor.
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            baseUrl = url;
        }
        // A new service proxy is created on every call, always from the cached Retrofit.
        return retrofit.create(MPlusApi.class);
    }

    /**
     * A non-2xx reply becomes an IOException carrying its code; a 404 gives "HTTP 404". A 204 or
     * 205 reply returns null.
     */
    private static <T> T body(Call<T> call) throws IOException {
        Response<T> response = call.execute();
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        return response.body();
    }

    /**
     * Sends the device's information, signed; the answer goes to the callback.
     */
    public void updateDeviceInfo(String action, String deviceId, String timeStamp, String signature,
                                 Map<String, String> deviceInfo, Map<String, String> optionalParameters,
                                 Callback<ResponseWS> callback) throws IOException {
        // The caller's maps are copied and neither may be null. Later puts override earlier ones,
        // so optional parameters override device info and the three signature fields override
        // both.
        Map<String, String> fields = new HashMap<>(deviceInfo);
        fields.putAll(optionalParameters);
        fields.put("device_id", deviceId);
        fields.put("timestamp", timeStamp);
        fields.put("md5", signature);
        // This method returns at once, but a missing address still throws here before anything is
        // queued.
        api().device(action, fields).enqueue(callback);
    }

    /**
     * Registers a new device; the answer holds its M+ identifier and signing key.
     */
    public ResponseWS registerDevice(Map<String, String> deviceInfo) throws IOException {
        // api() runs before the app key is read, so a missing address fails first. The app key
        // overrides any app_key value already in deviceInfo.
        MPlusApi service = api();
        Map<String, String> fields = new HashMap<>(deviceInfo);
        fields.put("app_key", CLMainCoreLManager.getInstance().garvirioPModel().getAppKey());
        return body(service.device("mpRegisterDevice", fields));
    }

    /**
     * Retrofit rejects null field values, so none of these three arguments may be null.
     */
    public ResponseWS registerOpenedNotification(String deviceId, String campaignId, String timeStamp) throws IOException {
        Map<String, String> fields = new HashMap<>();
        fields.put("device_id", deviceId);
        fields.put("campaign_id", campaignId);
        fields.put("timestamp", timeStamp);
        return body(api().device("mpRegisterOpenedNotification", fields));
    }

    public CFUVersionInfo checkForUpdate(String appVersion, String culture) throws IOException {
        Map<String, String> fields = new HashMap<>();
        fields.put("app_version", appVersion);
        // A null culture is sent as an empty string, because Retrofit rejects null field values.
        // appVersion has no such fallback.
        fields.put("culture", culture == null ? "" : culture);
        return body(api().checkForUpdate(fields));
    }

    public CLModelWelcomeMessage welcomeMessage(String culture, String appVersion) throws IOException {
        Map<String, String> fields = new HashMap<>();
        fields.put("app_version", appVersion);
        fields.put("culture", culture == null ? "" : culture);
        return body(api().welcomeMessage(fields));
    }

    /**
     * The address a push's forward value stands for, or null when the services know none.
     */
    public String forwardUrl(String value) throws IOException {
        Map<String, String> fields = new HashMap<>();
        fields.put("av", value);
        ResponseWS answer = body(api().forwardUrl(fields));
        // Only a body whose response_code is exactly "200" yields the address. A null body or any
        // other code, such as "401", returns null, while HTTP errors still throw from body.
        return answer == null || !"200".equals(answer.getResponseCode()) ? null : answer.getUrl();
    }
}
