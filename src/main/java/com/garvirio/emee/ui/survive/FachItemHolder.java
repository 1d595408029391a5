/*
 * Holds one row of the section title list and looks up its title text view once, when the row view
 * is created.
 */
package com.garvirio.emee.ui.survive;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.emee.R;

public class FachItemHolder extends RecyclerView.ViewHolder {

    public final TextView mTitleFach;

    public FachItemHolder(View itemView) {
        super(itemView);
        mTitleFach = itemView.findViewById(R.id.txt_title_fach);
    }
}
