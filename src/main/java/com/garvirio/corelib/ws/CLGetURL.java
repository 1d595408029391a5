package com.garvirio.corelib.ws;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garvirio.corelib.api.managers.NetworkManager;
import com.garvirio.corelib.http.CLIResponseHttp;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Resolves a push's forward value (an "av" that is not an http or https address) into the
 * address to open, through the M+ forward-address service: onSuccess with the address, or
 * onFailed when the services know none or cannot be reached.
 */
public class CLGetURL {

    private static CLGetURL instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized CLGetURL getInstance() {
        if (instance == null) {
            instance = new CLGetURL();
        }
        return instance;
    }

    private CLGetURL() {
    }

    /**
     * Asks on the calling thread and answers before returning: call it off the main thread.
     */
    public void mpGetUrlWS(Context context, String url, CLIResponseHttp callback) {
        String forward;
        try {
            forward = NetworkManager.getInstance().forwardUrl(url);
        } catch (IOException | RuntimeException e) {
            callback.onFailed(url, String.valueOf(e.getMessage()));
            return;
        }
        if (forward == null) {
            callback.onFailed(url, "Unknown forward address");
        } else {
            callback.onSuccess(forward);
        }
    }

    /**
     * Asks on a worker thread and answers on the main thread.
     */
    public void mpGetUrlWSAsync(Context context, final String url, final CLIResponseHttp callback) {
        if (callback == null) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> mpGetUrlWS(context, url, new CLIResponseHttp() {
            @Override
            public void onSuccess(String response) {
                main.post(() -> callback.onSuccess(response));
            }

            @Override
            public void onFailed(String failedUrl, String msg) {
                main.post(() -> callback.onFailed(failedUrl, msg));
            }
        }));
    }
}
