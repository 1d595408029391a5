/*
 * Holds one subcategory row's title TextView and its nested constants RecyclerView, both looked up
 * by id once at creation, plus the context SubcategoryAdapter uses for the nested layout manager.
 */
package com.garvirio.labvaluesmodule.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.labvaluesmodule.R;

public class SubcategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public RecyclerView constantView;
    public Context mContext;
    public SubcategoryViewHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        title = itemView.findViewById(R.id.subcategory_title);
        constantView = itemView.findViewById(R.id.rcv_constant);
    }
}
