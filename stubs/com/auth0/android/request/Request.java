/*
 * Stand-in for Auth0's Android SDK (v2 API): a request that start() runs and answers through the
 * callback on the main thread, or execute() runs on the calling thread.
 */
package com.auth0.android.request;

import com.auth0.android.Auth0Exception;
import com.auth0.android.callback.Callback;

public interface Request<T, U extends Auth0Exception> {

    void start(Callback<T, U> callback);

    T execute() throws U;
}
