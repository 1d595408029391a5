/*
 * Declares two static int constants named for the app and dialog styles.
 */
package app.constants;

public final class StyleIds {
    public final static int appStyle = 2131886142;
    public final static int dialogStyle = 2131886560;
}
