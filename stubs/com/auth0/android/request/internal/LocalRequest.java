/*
 * Part of the stand-in for Auth0's Android SDK (not an SDK class): a Request answered on this
 * machine. start() works the answer out at once and hands it to the callback on the main thread.
 */
package com.auth0.android.request.internal;

import android.os.Handler;
import android.os.Looper;

import com.auth0.android.Auth0Exception;
import com.auth0.android.callback.Callback;
import com.auth0.android.request.Request;

public final class LocalRequest<T, U extends Auth0Exception> implements Request<T, U> {

    /** Works out the answer, or throws the request's error. */
    public interface Answer<T, U extends Auth0Exception> {
        T get() throws U;
    }

    private final Answer<T, U> answer;
    private final Class<U> errorType;

    public LocalRequest(Class<U> errorType, Answer<T, U> answer) {
        this.errorType = errorType;
        this.answer = answer;
    }

    @Override
    public void start(final Callback<T, U> callback) {
        T result = null;
        U error = null;
        try {
            result = answer.get();
        } catch (Auth0Exception e) {
            if (!errorType.isInstance(e)) {
                throw e;
            }
            error = errorType.cast(e);
        }
        final T finalResult = result;
        final U finalError = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (finalError != null) {
                callback.onFailure(finalError);
            } else {
                callback.onSuccess(finalResult);
            }
        });
    }

    @Override
    public T execute() throws U {
        return answer.get();
    }
}
