/*
 * Declares the Retrofit calls that NetworkManager makes. Every method sends its fields
 * form-encoded in a POST to a path relative to the base address Retrofit was built with. Each
 * returns a Call that has not been run yet.
 */
package com.garvirio.corelib.api.managers;

import com.garvirio.corelib.api.models.ResponseWS;
import com.garvirio.corelib.model.CFUVersionInfo;
import com.garvirio.corelib.model.CLModelWelcomeMessage;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The M+ web services, each a form POST to the services' address followed by the action's name.
 */
interface MPlusApi {

    /**
     * The action name is filled into the path, so this one method serves every device action, such
     * as registration and notification reports.
     */
    @FormUrlEncoded
    @POST("{action}")
    Call<ResponseWS> device(@Path("action") String action, @FieldMap Map<String, String> fields);

    /**
     * The Gson converter parses the answer into the typed model instead of ResponseWS.
     */
    @FormUrlEncoded
    @POST("mpCheckForUpdate")
    Call<CFUVersionInfo> checkForUpdate(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("mpGetWelcomeMessage")
    Call<CLModelWelcomeMessage> welcomeMessage(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("mpGetUrl")
    Call<ResponseWS> forwardUrl(@FieldMap Map<String, String> fields);
}
