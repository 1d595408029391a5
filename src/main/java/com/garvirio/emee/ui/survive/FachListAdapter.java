/*
 * Binds a list of HomeSection entries to rows that show each section's title, resolved from a
 * string resource named by that title. Taps go to an optional listener along with the row's
 * current adapter position. The list is kept by reference and not copied, so the caller must
 * notify the adapter when it changes the list.
 */
package com.garvirio.emee.ui.survive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.core.entities.HomeSection;
import com.garvirio.emee.R;
import com.garvirio.emee.util.interfaces.OnListItemClick;
import com.garvirio.emee.util.utilities.ViewUtility;

import java.util.List;

public class FachListAdapter extends RecyclerView.Adapter<FachItemHolder> {

    private Context mContext;
    private List<HomeSection> mFachList;
    private OnListItemClick mClickListener;

    public FachListAdapter(Context context, List<HomeSection> fachList) {
        mContext = context;
        mFachList = fachList;
    }

    public void setOnClickHomeSectionListener(OnListItemClick listener) {
        mClickListener = listener;
    }

    @Override
    public FachItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_fach, parent, false);
        return new FachItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FachItemHolder holder, int position) {
        HomeSection section = mFachList.get(position);
        // A null entry leaves the recycled row's previous text and click handler in place.
        if (section != null) {
            holder.mTitleFach.setText(ViewUtility.getInstance().getStringResourceByName(mContext, section.getTitle()));
            holder.itemView.setOnClickListener(v -> {
                // The listener is read at tap time, so one set after binding still receives taps.
                // getAdapterPosition reflects any moves made since the row was bound.
                if (mClickListener != null)
                    mClickListener.onClick(v, holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        return mFachList.size();
    }
}
