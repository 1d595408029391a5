/*
 * Declares one static int constant, popupContent, and nothing else.
 */
package app.constants;

public class PopupConstants {
    public final static int popupContent = 8;
}
