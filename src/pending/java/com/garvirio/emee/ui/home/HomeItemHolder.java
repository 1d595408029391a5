/*
 * Caches the views of one home card so that binding does not repeat findViewById lookups. These
 * are the tappable container, two text fields, the cover image, the new badge, the lock icon and a
 * register layout.
 */
package com.garvirio.emee.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.emee.R;

public class HomeItemHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout mConstraintLayoutContent;
    public final TextView mTextSubTitle;
    public final TextView mTextDescription;
    public final ImageView mImageItem;
    public final ImageView mImageNewIndicator;
    public final View registerLayout;
    public final ImageView lockIcon;

    public HomeItemHolder(View itemView) {
        super(itemView);
        mConstraintLayoutContent = itemView.findViewById(R.id.constraint_layout_home_item);
        mTextSubTitle = itemView.findViewById(R.id.text_sub_title);
        mTextDescription = itemView.findViewById(R.id.text_description);
        mImageItem = itemView.findViewById(R.id.image_item);
        mImageNewIndicator = itemView.findViewById(R.id.image_new_indicator);
        registerLayout = itemView.findViewById(R.id.register_layout);
        // findViewById returns null for an id that is absent from the inflated layout, so binding
        // relies on each of these ids existing in item_home.
        lockIcon = itemView.findViewById(R.id.lock_icon);

    }
}
