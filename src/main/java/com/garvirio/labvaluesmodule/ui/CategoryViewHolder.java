/*
 * Holds one category_item row for CategoryAdapter. It keeps the note layout and text, plus two
 * nested RecyclerViews for constants and subcategories, each shown or hidden per category.
 */
package com.garvirio.labvaluesmodule.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.labvaluesmodule.R;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public Context mContext;
    public ConstraintLayout noteLayout;
    public TextView note;
    /**
     * Each of these gets a new adapter on every bind and shares a pool with the same kind of list
     * in other rows.
     */
    public RecyclerView constantsView, subCategoryView;

    public CategoryViewHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        noteLayout = itemView.findViewById(R.id.note_layout);
        subCategoryView = itemView.findViewById(R.id.rcv_subcategory);
        constantsView = itemView.findViewById(R.id.rcv_category_constants);
        note = itemView.findViewById(R.id.note_content);
    }
}
