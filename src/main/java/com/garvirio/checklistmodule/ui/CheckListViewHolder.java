/*
 * Looks up a check list row's views once, when the holder is created, so the adapter's bind and
 * touch code can reach the title, both icons, the child container and the touchable row layout
 * directly.
 */
package com.garvirio.checklistmodule.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.checklistmodule.R;

public class CheckListViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    ImageView expandIcon;
    ImageView collapseIcon;
    LinearLayout sectionParentContainer;
    RelativeLayout rowLayout;

    public Context mContext;

    public CheckListViewHolder(View itemView, Context mContext) {
        super(itemView);

        this.mContext = mContext;

        // If an id is missing from the inflated layout, findViewById leaves the matching field
        // null.
        title = itemView.findViewById(R.id.txt_title);
        expandIcon = itemView.findViewById(R.id.expandIcon);
        collapseIcon = itemView.findViewById(R.id.collapseIcon);
        sectionParentContainer = itemView.findViewById(R.id.sectionParentContainer);
        rowLayout = itemView.findViewById(R.id.rlayout);
    }

}
