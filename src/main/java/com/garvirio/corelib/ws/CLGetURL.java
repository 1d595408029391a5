package com.garvirio.corelib.ws;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garvirio.corelib.http.CLIResponseHttp;

/**
 * Resolves a push's forward address (an "av" value that is not an http or https address) into
 * the address to open. This build has no M+ forward-address service to ask, so no address is
 * resolved: every lookup answers onFailed, without any network request.
 */
public class CLGetURL {

    private static CLGetURL instance;

    public static synchronized CLGetURL getInstance() {
        if (instance == null) {
            instance = new CLGetURL();
        }
        return instance;
    }

    private CLGetURL() {
    }

    /**
     * Answers on the main thread after the caller returns, as an asynchronous request would.
     */
    public void mpGetUrlWSAsync(Context context, final String url, final CLIResponseHttp callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onFailed(url, "No forward-address service is available"));
    }
}
