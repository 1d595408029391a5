package listener;

import android.view.View;

/**
 * A tap on a row of the articles list: the row's view and position, its shown title, and whether
 * the row was marked as new when it was tapped.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position, String title, Boolean isMarkedNew);
}
