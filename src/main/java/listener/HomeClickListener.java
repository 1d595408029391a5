package listener;

import android.view.View;

import com.garvirio.core.entities.fromrelations.CompleteHomeCategory;

/**
 * Taps on the home cards: a locked card only reports that it is locked.
 */
public interface HomeClickListener {
    void onLockedContentClicked();

    void onCategoryClicked(View view, CompleteHomeCategory data, int position, String section, boolean hasNewLabel);
}
