package listener;

import java.text.ParseException;

/**
 * The user's answer to the marketing opt-in card.
 */
public interface OptinCallback {
    void onOptinChanged(Boolean hasOptinBeenAccepted, String optInDate) throws ParseException;
}
