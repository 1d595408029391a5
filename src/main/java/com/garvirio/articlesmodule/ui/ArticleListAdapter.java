/*
 * Turns a list of HomeSection items into article rows, resolving each title, description and
 * picture from resource names. Taps go to an ItemClickListener along with the row's resolved title
 * and whether the row was marked new. The hosting fragment must call setVisibleTitles before the
 * first bind, because binding reads that list directly.
 */
package com.garvirio.articlesmodule.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listener.ItemClickListener;
import com.elsevier.enfermeria.R;
import com.garvirio.articlesmodule.data.model.HomeSection;
import com.garvirio.articlesmodule.util.ViewUtility;

import java.util.List;




/**
 * Binds HomeSection rows. A row shows the new-content indicator when its resolved title is in
 * visibleTitles.
 */
public class ArticleListAdapter extends RecyclerView.Adapter<ArticleViewHolder> {
    private List<HomeSection> articles;
    private String languageSuffix;
    private Context context;
    private ItemClickListener itemClickListener;
    /**
     * Titles of articles to flag as new, compared against resolved title strings rather than
     * resource names.
     */
    List<String> visibleTitles;
    /**
     * Text applied to each row's indicator when not null.
     */
    String title;

    ArticleListAdapter(Context context, String title, String languageSuffix, List<HomeSection> articles) {
        this.articles = articles;
        this.languageSuffix = languageSuffix;
        this.context = context;
        this.title = title;
    }

    /**
     * Reads the indicator state at click time, so it reflects the most recent bind.
     * getAdapterPosition reports the holder's current position rather than the one it had when
     * bound.
     */
    private void onItemClicked(ArticleViewHolder holder, HomeSection item, View v) {
        // true while the new-content indicator is shown
        Boolean isMarkedNew = holder.newContentIndicator.getVisibility() == View.VISIBLE;
        if (itemClickListener != null) {
            String title = ViewUtility.getInstance().getStringResourceByName(context, item.getTitle());
            itemClickListener.onItemClick(v, holder.getAdapterPosition(), title, isMarkedNew);
        }
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {
        HomeSection item = articles.get(position);
        if (title != null) {
            holder.newContentIndicator.setTitle(title);
        }
        // When visibleTitles is empty the indicator is hidden, so a recycled holder does not keep its
        // previous visibility.
        if (!visibleTitles.isEmpty()) {
            String articleTitle = ViewUtility.getInstance().getStringResourceByName(context, item.getTitle());
            if (visibleTitles.contains(articleTitle)) {
                holder.newContentIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.newContentIndicator.setVisibility(View.GONE);
            }
        } else {
            holder.newContentIndicator.setVisibility(View.GONE);
        }
        if (item == null) {
            return;
        }
        holder.titleView.setText(ViewUtility.getInstance().getStringResourceByName(context, item.getTitle()));
        holder.subtitleView.setText(ViewUtility.getInstance().getStringResourceByName(context, item.getDescription()));
        // Pictures containing pic_chapter are looked up by name as is; others get the language
        // suffix appended. A zero id falls back to top_article_N_uk with N counted from one, so
        // row 0 uses top_article_1_uk.
        int id = item.getPicture().contains("pic_chapter") ? ViewUtility.getInstance().getDrawableResourceByName(context, item.getPicture())
        : ViewUtility.getInstance().getDrawableResourceByName(context, item.getPicture() + "_" + languageSuffix);
        if (id == 0) {
            holder.imageView.setImageResource(ViewUtility.getInstance().getDrawableResourceByName(context, "top_article_" + (position + 1) + "_uk"));
        } else {
            holder.imageView.setImageResource(id);
        }

        // Set again on every bind so that a recycled holder reports the item it now shows.
        holder.container.setOnClickListener(v -> onItemClicked(holder, item, v));

        // Only the last row shows its divider; with four items, only position 3 does.
        if (position == articles.size() - 1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article, parent, false);
        return new ArticleViewHolder(view);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Rebinds every row, so indicator visibility is recomputed from the new list.
     */
    public void setVisibleTitles(List<String> visibleTitles) {
        this.visibleTitles = visibleTitles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }
}
