package com.garvirio.emee.util.utilities;

/**
 * The app's account settings for the outside services it talks to: the Auth0 tenant (client id,
 * scope, database connection), the M+ services (application key, web service address) and the
 * Pendo API key. `AppConfig` in other versions of this code is the same holder.
 *
 * This build ships no credentials: the client id, the M+ key and the Pendo key are empty. The M+
 * web service address is the M+ backend stand-in on this machine (stubs/mplusbackend, started by
 * the tests); where nothing listens there, the M+ services simply get no answer. The scope and
 * the connection name are Auth0's standard ones.
 */
public class VariableUtility {
    private static final VariableUtility ourInstance = new VariableUtility();

    private static final String AUTH0_SCOPE = "openid profile email offline_access";
    private static final String AUTH0_DATABASE_NAME = "Username-Password-Authentication";
    private static final String AUTH0_CLIENT_ID = "";
    private static final String GARVIRIO_PLUS_AK = "";
    private static final String GARVIRIO_PLUS_WEB_SERVICE_URL = "http://127.0.0.1:47613/mplus/";
    /** Base64 text, as PendoUseCases expects; empty here. */
    private static final String PENDO_API_KEY = "";

    public static VariableUtility getInstance() {
        return ourInstance;
    }

    private VariableUtility() {
    }

    public String getAuth0Scope() {
        return AUTH0_SCOPE;
    }

    public String getAuth0DatabaseName() {
        return AUTH0_DATABASE_NAME;
    }

    public String getAuth0ClientId() {
        return AUTH0_CLIENT_ID;
    }

    public String getGarvirioPlusAK() {
        return GARVIRIO_PLUS_AK;
    }

    public String getGarvirioPlusWebServiceUrl() {
        return GARVIRIO_PLUS_WEB_SERVICE_URL;
    }

    public static String getPendoApiKey() {
        return PENDO_API_KEY;
    }
}
