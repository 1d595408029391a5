package com.garvirio.articlesmodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.engnewcontentindicator.uiControler.IndicatorNew;

import res.ViewIds;

/**
 * Looks up a row's views once per inflated layout, so binds do not repeat findViewById.
 */
class ArticleViewHolder extends RecyclerView.ViewHolder {
    final TextView titleView, subtitleView;
    final ImageView imageView, thumbView;
    final ConstraintLayout container;
    final LinearLayout divider;
    /**
     * Its visibility doubles as the click-time record of whether the row was flagged as new.
     */
    final IndicatorNew newContentIndicator;

    ArticleViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(ViewIds.title);
        this.subtitleView = view.findViewById(ViewIds.subtitle);
        this.imageView = view.findViewById(ViewIds.image);
        this.thumbView = view.findViewById(ViewIds.thumb);
        this.container = view.findViewById(ViewIds.container);
        this.divider = view.findViewById(ViewIds.divider);
        this.newContentIndicator = view.findViewById(ViewIds.newContentIndicator);
    }

}
