package com.garvirio.corelib.http;

/**
 * The answer of an M+ web service request: onSuccess with the response text, or onFailed with the
 * requested address and a message.
 */
public interface CLIResponseHttp {

    void onSuccess(String response);

    void onFailed(String url, String msg);
}
