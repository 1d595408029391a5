/*
 * Caches the views of one list row, looked up once by id when the holder is built: the title and
 * message text, the whole row layout, the content container that GlossaryRenderer refills, and the
 * separator. MessageListAdapter reads these final fields on every bind instead of searching the
 * row again.
 */
package app.ui.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView messageView;
    public final ConstraintLayout itemLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout separatorLayout;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(ViewIds.title);
        messageView = itemView.findViewById(ViewIds.message);
        itemLayout = itemView.findViewById(ViewIds.itemLayout);
        contentLayout = itemView.findViewById(ViewIds.contentLayout);
        separatorLayout = itemView.findViewById(ViewIds.separator);
    }
}
