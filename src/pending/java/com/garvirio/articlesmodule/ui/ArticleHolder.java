/*
 * View holder for one home section row. It looks up the title, description, picture, new badge,
 * clickable container and bottom padding views once when created, so each bind reuses these
 * references instead of searching the item view again. ArticleAdapter, in the same package, reads
 * the fields directly.
 */
package com.garvirio.articlesmodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.articlesmodule.R;

class ArticleHolder extends RecyclerView.ViewHolder {
    final TextView mTxtTitle;
    final TextView mTxtDescription;
    final ImageView mImgSurviving;
    final ImageView newIcon;
    final ConstraintLayout mConstraintLayoutSurviving;
    final LinearLayout mPaddingBottom;


    ArticleHolder(final View itemView) {
        super(itemView);
        mTxtTitle = itemView.findViewById(R.id.text_title_surviving);
        mTxtDescription = itemView.findViewById(R.id.text_description_surviving);
        mImgSurviving = itemView.findViewById(R.id.image_surviving);
        newIcon = itemView.findViewById(R.id.new_icon);
        mConstraintLayoutSurviving = itemView.findViewById(R.id.constraint_surviving_content);
        mPaddingBottom = itemView.findViewById(R.id.padding_bottom);
    }
}
