/*
 * Holds the views of one item_article row. They are looked up once when the holder is created, so
 * ArticleListAdapter can bind text, image, divider and the new-content indicator without searching
 * the view tree on each bind.
 */
package com.garvirio.articlesmodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.engnewcontentindicator.uiControler.IndicatorNew;

import com.elsevier.enfermeria.R;

class ArticleViewHolder extends RecyclerView.ViewHolder {
    final TextView titleView, subtitleView;
    final ImageView imageView, thumbView;
    final ConstraintLayout container;
    final LinearLayout divider;
    /**
     * Its visibility is read back on click to tell whether the row was marked new.
     */
    final IndicatorNew newContentIndicator;

    ArticleViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.text_article_title);
        this.subtitleView = view.findViewById(R.id.text_article_subtitle);
        this.imageView = view.findViewById(R.id.image_article);
        this.thumbView = view.findViewById(R.id.image_article_thumb);
        this.container = view.findViewById(R.id.container_article);
        this.divider = view.findViewById(R.id.divider_article);
        this.newContentIndicator = view.findViewById(R.id.indicator_new_article);
    }

}
