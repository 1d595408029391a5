/*
 * Fills home-screen cards from CompleteHomeCategory entries. The texts and cover image come from
 * resources named by the category's fields, and a new badge and a lock icon are shown or hidden
 * per entry. Taps go to the parent listener, and a locked card reports onLockedHomeItemClicked
 * instead of opening its category. updateList swaps in a new list, redraws every row and then
 * notifies the loaded listener, so both listeners must be set before taps or new data arrive,
 * since neither call checks for null.
 */
package com.garvirio.emee.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.core.entities.fromrelations.CompleteHomeCategory;
import com.garvirio.core.scenarios.common.LockedContentUseCasesKt;
import com.garvirio.core.scenarios.home.HomeUseCasesKt;
import com.garvirio.emee.R;
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository;
import com.garvirio.emee.util.interfaces.ClickHomeItemListener;
import com.garvirio.emee.util.utilities.ViewUtility;

import java.util.List;

public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemHolder> {

    private Context mContext;
    private List<CompleteHomeCategory> mHomeCategoryList;
    private ClickHomeItemListener mListener;
    private HomeLoadedListener mHomeLoadedListener;

    /**
     * Takes a raw List, so the element type is not checked here. Binding treats each entry as a
     * CompleteHomeCategory.
     */
    public HomeItemAdapter(Context context, List homeCategoryList) {
        mContext = context;
        mHomeCategoryList = homeCategoryList;
    }

    public void setParentHomeItemListener(ClickHomeItemListener listener) {
        mListener = listener;
    }

    public void setmHomeLoadedListener(HomeLoadedListener homeLoadedListener) {
        this.mHomeLoadedListener = homeLoadedListener;
    }

    @Override
    public HomeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_home, parent, false);
        return new HomeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeItemHolder holder, int position) {
        // Only a non-null category whose hidden flag is 0 gets bound. Other positions are cleared
        // of whatever the recycled holder last showed.
        CompleteHomeCategory homeCategory = mHomeCategoryList.get(position);
        if (homeCategory != null && homeCategory.getHomeCategory().getHidden() == 0) {
            holder.mTextSubTitle.setText(ViewUtility.getInstance().getStringResourceByName(mContext, homeCategory.getHomeCategory().getDescription()));
            holder.mTextDescription.setText(ViewUtility.getInstance().getStringResourceByName(mContext, homeCategory.getHomeCategory().getSubDescription()));

            holder.mImageItem.setImageResource(ViewUtility.getInstance().getDrawableResourceByName(mContext, homeCategory.getHomeCategory().getCoverImage()));

            // The use case decides whether the badge shows, from the category, the negation of the
            // stored first-installed flag and the app's title_revision string.
            if (HomeUseCasesKt.isHomeCategoryNew(homeCategory,
                    !SharedPreferenceRepository.getInstance(mContext).getFirstInstalled(),
                    mContext.getResources().getString(R.string.title_revision))) {
                holder.mImageNewIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.mImageNewIndicator.setVisibility(View.GONE);
            }

            if (LockedContentUseCasesKt.isContentLocked(homeCategory.getHomeCategory().getActivated())) {
                holder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
            }

            // The lock state is read again when the card is tapped rather than captured at bind
            // time, so a change to the activation value between binding and the tap changes which
            // callback runs.
            holder.mConstraintLayoutContent.setOnClickListener(v -> {
                if (LockedContentUseCasesKt.isContentLocked(homeCategory.getHomeCategory().getActivated())) {
                    mListener.onLockedHomeItemClicked();
                } else {
                    mListener.onClickHomeCategory(v, homeCategory);
                }
            });
        } else {
            holder.mTextSubTitle.setText(null);
            holder.mTextDescription.setText(null);
            holder.mImageItem.setImageDrawable(null);
            holder.mImageNewIndicator.setVisibility(View.GONE);
            holder.lockIcon.setVisibility(View.GONE);
            holder.mConstraintLayoutContent.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        if (mHomeCategoryList != null)
            return mHomeCategoryList.size();
        else
            return 0;
    }

    /**
     * Replaces the reference instead of copying the list. Every row is redrawn, since no per-item
     * change is computed.
     */
    public void updateList(List<CompleteHomeCategory> homeCategoryList) {
        this.mHomeCategoryList = homeCategoryList;
        notifyDataSetChanged();
        // Called right after notifyDataSetChanged, which only schedules the redraw, so the rows
        // may not be laid out yet when the listener fires.
        mHomeLoadedListener.onHomeLoaded();
    }
}
