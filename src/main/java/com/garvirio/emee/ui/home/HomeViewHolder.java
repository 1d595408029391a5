/*
 * Holds the views of one item_home row. They are looked up once by id when the holder is created,
 * so HomeAdapter can bind them on each scroll without searching again.
 */
package com.garvirio.emee.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elsevier.enfermeria.R;
import com.garvirio.engnewcontentindicator.uiControler.IndicatorNew;

public class HomeViewHolder extends RecyclerView.ViewHolder {

    public final TextView subTitleView;
    public final TextView descriptionView;
    public final ImageView imageView;
    public final ImageView lockIcon;
    public final ImageView newIndicatorImage;
    public final ConstraintLayout container;
    /**
     * The badge whose visibility HomeAdapter toggles for new categories; a custom IndicatorNew
     * view rather than an ImageView.
     */
    public final IndicatorNew newIndicator;
    public final View registerLayout;

    public HomeViewHolder(View itemView) {
        super(itemView);

        // findViewById returns null for an id absent from the inflated layout, so each field
        // relies on item_home declaring that id.
        container = itemView.findViewById(R.id.constraint_layout_home_item);
        subTitleView = itemView.findViewById(R.id.text_sub_title);
        descriptionView = itemView.findViewById(R.id.text_description);
        imageView = itemView.findViewById(R.id.image_item);
        newIndicatorImage = itemView.findViewById(R.id.image_new_indicator);
        registerLayout = itemView.findViewById(R.id.register_layout);
        lockIcon = itemView.findViewById(R.id.lock_icon);
        newIndicator = itemView.findViewById(R.id.indicatorNew);
    }

}
