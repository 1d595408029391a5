/*
 * Caches the title and category TextViews of one inflated search result row, so SearchHomeAdapter
 * can fill them without repeating the view lookups.
 */
package com.garvirio.searchmodule.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.searchmodule.R;

class SearchHomeHolder extends RecyclerView.ViewHolder {

    final TextView mTextResultSearch;
    final TextView mCategoryResultSearch;

    SearchHomeHolder(View itemView) {
        super(itemView);
        mTextResultSearch= itemView.findViewById(R.id.text_result_search);
        mCategoryResultSearch = itemView.findViewById(R.id.category_result_search);
    }
}
