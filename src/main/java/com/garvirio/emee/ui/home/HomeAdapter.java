/*
 * Binds home categories to item_home rows in a RecyclerView. Each shown category gets its resolved
 * title, subtitle, cover image, a new badge and a lock icon. A click reports either locked content
 * or the chosen category to the HomeClickListener. Text and image fields on a category are
 * resource names resolved through ViewUtility. updateList swaps the whole list, redraws every row
 * and then notifies the ListChangeListener, so both listeners need to be set before clicks or
 * updates arrive.
 */
package com.garvirio.emee.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elsevier.enfermeria.R;
import com.garvirio.core.entities.fromrelations.CompleteHomeCategory;
import com.garvirio.emee.util.utilities.ViewUtility;

import java.util.ArrayList;
import java.util.List;

import com.garvirio.core.scenarios.common.LockedContentUseCasesKt;
import listener.HomeClickListener;

public class HomeAdapter extends RecyclerView.Adapter<HomeViewHolder> {

    private List<CompleteHomeCategory> categories = new ArrayList<>();
    private Context context;
    private HomeClickListener clickListener;
    private ListChangeListener updateListener;
    /**
     * Titles that get the new badge; matched against the resolved title string, not the raw
     * resource name.
     */
    List<String> newLabels;

    public HomeAdapter(Context context,
                       List<CompleteHomeCategory> categories, List<String> newLabels) {
        this.context = context;
        this.categories = categories;
        this.newLabels = newLabels;
    }

    public void setClickListener(HomeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setUpdateListener(ListChangeListener updateListener) {
        this.updateListener = updateListener;
    }

    public void setNewLabels(List<String> newLabels) {
        this.newLabels = newLabels;
        notifyDataSetChanged();
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        CompleteHomeCategory category = categories.get(position);
        if (category == null) {
            return;
        }
        // A hidden value of 0 means the row is shown; any other value blanks every view and
        // removes the click handler, so a recycled holder keeps nothing from an earlier category.
        if (category.getHomeCategory().getHidden() == 0) {
            String newLabelName = ViewUtility.getInstance()
                    .getStringResourceByName(context, category.getHomeCategory().getDescription());

            // Exact string match: a category whose description resolves to a text listed in
            // newLabels shows the badge, any other gets GONE.
            if (newLabels.contains(newLabelName))
                holder.newIndicator.setVisibility(View.VISIBLE);
            else
                holder.newIndicator.setVisibility(View.GONE);

            holder.subTitleView.setText(ViewUtility.getInstance()
                    .getStringResourceByName(context, category.getHomeCategory().getDescription()));
            holder.descriptionView.setText(ViewUtility.getInstance()
                    .getStringResourceByName(context, category.getHomeCategory().getSubDescription()));

            holder.imageView.setImageResource(ViewUtility.getInstance()
                    .getDrawableResourceByName(context, category.getHomeCategory().getCoverImage()));

            // Read after the badge is set, so the click reports whether the badge was showing when
            // this row was bound.
            boolean newIndicatorShowing = holder.newIndicator.getVisibility() == View.VISIBLE;

            if ( LockedContentUseCasesKt.isContentLocked(category.getHomeCategory().getActivated())) {
                holder.lockIcon.setVisibility(View.VISIBLE);

            }else {
                holder.lockIcon.setVisibility(View.GONE);
            }

            // The listener captures this bind's category and position; each rebind replaces it.
            holder.container.setOnClickListener(v-> {
                onItemClicked(category, position, newIndicatorShowing, v);
            });
        } else {
            holder.newIndicator.setVisibility(View.GONE);
            holder.subTitleView.setText("");
            holder.descriptionView.setText("");
            holder.imageView.setImageResource(0);
            holder.lockIcon.setVisibility(View.GONE);
            holder.container.setOnClickListener(null);
        }

    }

    private void onItemClicked(CompleteHomeCategory category, int position, boolean hasNewLabel, View view) {
        // Lock state is read again at click time from the activated value, the same test that set
        // the lock icon.
        if ( LockedContentUseCasesKt.isContentLocked(category.getHomeCategory().getActivated()) ) {
            clickListener.onLockedContentClicked();
        } else {

            clickListener.onCategoryClicked(
                    view,
                    category,
                    position,
                    ViewUtility.getInstance().getStringResourceByName(context,category.getHomeCategory().getDescription()),
                    hasNewLabel);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return categories != null ? categories.size() : 0;
    }

    public void updateList(List<CompleteHomeCategory> updatedList) {
        this.categories = updatedList;
        notifyDataSetChanged();
        updateListener.onListChanged();
    }
}
