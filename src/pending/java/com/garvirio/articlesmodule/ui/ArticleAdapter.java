/*
 * RecyclerView adapter that shows each home section as a card with a title, description, picture
 * and "new" badge, inflating item_surviving and binding through ArticleHolder. Title and
 * description hold string resource names and picture holds a drawable name, and ViewUtility
 * resolves all of them at bind time. A click on a card goes to the listener set by
 * setOnClickSurvivingSectionListener, along with the holder's current adapter position. The list
 * is stored by reference, not copied.
 */
package com.garvirio.articlesmodule.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.articlesmodule.R;
import com.garvirio.articlesmodule.data.model.HomeSection;
import com.garvirio.articlesmodule.source.ArticleModuleIntegrationKt;
import com.garvirio.articlesmodule.util.ViewUtility;
import com.garvirio.articlesmodule.util.interfaces.OnListItemClick;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleHolder> {
    private List<HomeSection> mSurvivingList;
    private OnListItemClick mClickListener;
    private Context mContext;

    ArticleAdapter(Context context, List<HomeSection> survivingList) {
        this.mSurvivingList = survivingList;
        this.mContext = context;
    }

    public void setOnClickSurvivingSectionListener(OnListItemClick clickListener) {
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_surviving, parent, false);
        return new ArticleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ArticleHolder holder, final int position) {
        // A null entry still counts as a row, but all binding is skipped for it.
        final HomeSection survivingSection = mSurvivingList.get(position);
        if (survivingSection != null) {
            holder.mTxtTitle.setText(ViewUtility.getInstance().getStringResourceByName(mContext, survivingSection.getTitle()));
            holder.mTxtDescription.setText(ViewUtility.getInstance().getStringResourceByName(mContext, survivingSection.getDescription()));
            int drawableId = ViewUtility.getInstance().getDrawableResourceByName(mContext, survivingSection.getPicture());
            // 0 means no drawable matches the section's picture name. The fallback is picked by
            // position, so the third row (position 2) loads top_tip_3.
            if (drawableId == 0) {
                holder.mImgSurviving.
                        setImageResource(ViewUtility.getInstance().getDrawableResourceByName(mContext, "top_tip_" + (position + 1)));
            } else {
                holder.mImgSurviving.setImageResource(drawableId);
            }

            holder.mConstraintLayoutSurviving.setOnClickListener(view -> {
                if (mClickListener != null) {
                    // The position is read at click time, not captured at bind time, so it follows
                    // moves made after binding.
                    mClickListener.onclick(view, holder.getAdapterPosition());
                }
            });
            // Only the last row shows the bottom padding view. Visibility is set in both branches
            // because holders are recycled between rows.
            if (position == (mSurvivingList.size() - 1)) {
                holder.mPaddingBottom.setVisibility(View.VISIBLE);
            } else {
                holder.mPaddingBottom.setVisibility(View.GONE);
            }
            // The badge is looked up through articlePort by section title on every bind.
            if (ArticleModuleIntegrationKt.articlePort.isHomeSectionItemNew(survivingSection.getTitle())) {
                holder.newIcon.setVisibility(View.VISIBLE);
            } else {
                holder.newIcon.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mSurvivingList.size();
    }
}
