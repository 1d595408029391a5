package com.garvirio.corelib.api.interfaces;

import android.util.Log;

import com.garvirio.corelib.api.models.ResponseWS;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the callbacks of the M+ device web services: logs each answer; subclasses act on it.
 */
public abstract class MpRetrofitCallBack implements Callback<ResponseWS> {

    private static final String TAG = "MpRetrofitCallBack";

    @Override
    public void onResponse(Call<ResponseWS> call, Response<ResponseWS> response) {
        Log.d(TAG, call.request().url() + " -> HTTP " + response.code());
    }

    @Override
    public void onFailure(Call<ResponseWS> call, Throwable t) {
        Log.w(TAG, call.request().url() + " failed", t);
    }
}
