/*
 * Stand-in for the Pendo Android SDK (sdk.pendo.io), which no registry here serves: only the
 * members emee/usecases/PendoUseCases calls. It keeps the visitor in memory, reports the init
 * phases to the callback and sends nothing anywhere, so it needs no API key. Switching to the
 * visitor already set adds the given data to it; another visitor starts afresh.
 */
package sdk.pendo.io;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Pendo {

    private static String visitorId;
    private static final Map<String, Object> visitorData = new HashMap<>();

    public static class PendoInitParams {
        private String visitorId;
        private Map<String, Object> visitorData;
        private PendoPhasesCallbackInterface callbackInterface;

        public PendoInitParams setVisitorId(String visitorId) {
            this.visitorId = visitorId;
            return this;
        }

        public PendoInitParams setVisitorData(Map<String, Object> visitorData) {
            this.visitorData = visitorData;
            return this;
        }

        public PendoInitParams setCallbackInterface(PendoPhasesCallbackInterface callbackInterface) {
            this.callbackInterface = callbackInterface;
            return this;
        }
    }

    public static synchronized void initSDK(Context context, String apiKey, PendoInitParams params) {
        PendoPhasesCallbackInterface callback = params != null ? params.callbackInterface : null;
        if (callback != null) callback.onInitStarted();
        if (params != null) {
            setVisitor(params.visitorId, params.visitorData);
        }
        if (callback != null) callback.onInitComplete();
    }

    public static synchronized void switchVisitor(String visitorId, String accountId,
                                                  Map<String, Object> visitorData,
                                                  Map<String, Object> accountData) {
        if (visitorId == null || !visitorId.equals(Pendo.visitorId)) {
            setVisitor(visitorId, visitorData);
        } else if (visitorData != null) {
            Pendo.visitorData.putAll(visitorData);
        }
    }

    public static synchronized void clearVisitor() {
        visitorId = null;
        visitorData.clear();
    }

    private static void setVisitor(String id, Map<String, Object> data) {
        visitorId = id;
        visitorData.clear();
        if (data != null) visitorData.putAll(data);
    }
}
