/*
 * Stand-in for Auth0's Android SDK (v2 API): the result callback of every request. The stand-in
 * calls it on the main thread, as the SDK does for requests.
 */
package com.auth0.android.callback;

import com.auth0.android.Auth0Exception;

public interface Callback<T, U extends Auth0Exception> {

    void onSuccess(T result);

    void onFailure(U error);
}
