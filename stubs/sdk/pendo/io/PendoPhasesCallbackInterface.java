/*
 * Stand-in for the Pendo Android SDK's init callback (sdk.pendo.io), which no registry here
 * serves; see Pendo.java beside it.
 */
package sdk.pendo.io;

public interface PendoPhasesCallbackInterface {
    void onInitStarted();

    void onInitComplete();

    void onInitFailed();
}
