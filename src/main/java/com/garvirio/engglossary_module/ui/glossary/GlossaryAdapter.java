/*
 * Shows complete glossary items in a RecyclerView, one inflated row per entry. The adapter keeps
 * its own copy of the list, replaced wholesale by updateList; each bind fills the title, rebuilds
 * the content views through GlossaryContentCreatorKt and forwards link and long clicks to the
 * listener from setGlossaryItemClickListener. That listener must be set before any row is clicked,
 * because the click callbacks call it directly. getItemIndex finds a row by exact title.
 */
package com.garvirio.engglossary_module.ui.glossary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.engglossary_module.R;
import com.garvirio.engglossary_module.core.entities.CompleteGlossaryItem;
import com.garvirio.engglossary_module.ui.glossary.ui_utils.GlossaryContentCreatorKt;

import java.util.ArrayList;
import java.util.List;

public class GlossaryAdapter extends RecyclerView.Adapter<GlossaryItemHolder>{

    /**
     * The constructor and updateList copy elements in, so later edits to a caller's list do not
     * reach the adapter until updateList runs.
     */
    private List<CompleteGlossaryItem> glossaries = new ArrayList<>();
    private GlossaryItemClickListener glossaryItemClickListener;
    private Context context;
    private LayoutInflater mInflater;

    /**
     * The list passed in must not be null, because addAll throws on null.
     */
    public GlossaryAdapter(List<CompleteGlossaryItem> mCompleteGlossaryItemList, Context context) {

        glossaries.addAll(mCompleteGlossaryItemList);
        this.context = context;
    }

    @NonNull
    @Override
    public GlossaryItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // RecyclerView creates a holder before binding it, so mInflater is set here before
        // onBindViewHolder hands it to the content creator.
        mInflater = LayoutInflater.from(parent.getContext());
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.emglossary_item, parent, false);
        return new GlossaryItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GlossaryItemHolder holder, int position) {

        CompleteGlossaryItem glossary = glossaries.get(position);
        if (glossary != null) {

            // Item
            if (glossary.getGlossaryItem() != null && glossary.getGlossaryItem().getTitle() != null) {
                holder.mTitleItemGlossary.setText(glossary.getGlossaryItem().getTitle());
            }
            // Clear the content views left from a previous binding
            if (holder.mGlossaryParentContent.getChildCount() > 0) {
                holder.mGlossaryParentContent.removeAllViews();
            }

            // The anonymous listener reads glossaryItemClickListener when an event fires, not at
            // bind time, so a listener set after binding still receives link and long clicks.
            GlossaryContentCreatorKt.setGlossaryContent(context, glossary, mInflater,
                    holder.mGlossaryParentContent, holder.mGlossaryItemLayout, new GlossaryItemClickListener() {
                        @Override
                        public void onLinkClicked(CompleteGlossaryItem sourceCompleteGlossaryItem, CompleteGlossaryItem destinationCompleteGlossaryItem) {
                            glossaryItemClickListener.onLinkClicked(sourceCompleteGlossaryItem, destinationCompleteGlossaryItem);
                        }

                        @Override
                        public void onLongClick(CompleteGlossaryItem completeGlossaryItem) {
                            glossaryItemClickListener.onLongClick(completeGlossaryItem);
                        }
                    });
            // Holders are recycled between positions, so both branches set visibility; with 5
            // items, position 4 shows the bottom padding and positions 0 to 3 hide it.
            if (position == glossaries.size() -1) {
                holder.mPaddingBottom.setVisibility(View.VISIBLE);
            } else {
                holder.mPaddingBottom.setVisibility(View.GONE);
            }

            // Returning false marks the long click as not consumed.
            holder.mGlossaryItemLayout.setOnLongClickListener(view -> {
                glossaryItemClickListener.onLongClick(glossary);
                return false;
            });
        }
    }

    @Override
    public int getItemCount() {
        if (glossaries != null)
        {
            return glossaries.size();
        }else

            return 0;
    }


    /**
     * Replaces the whole list and redraws every row through notifyDataSetChanged; listItems must
     * not be null.
     */
    public void updateList(List<CompleteGlossaryItem> listItems) {
        glossaries.clear();
        glossaries.addAll(listItems);
        notifyDataSetChanged();
    }


    public void setGlossaryItemClickListener(GlossaryItemClickListener glossaryItemClickListener) {
        this.glossaryItemClickListener = glossaryItemClickListener;
    }

    /**
     * Returns the position of the first item whose title equals mSearchText exactly, case
     * included, or 0 when none matches, the same value as a match on the first row. With three
     * items where the second matches, it returns 1. Every item needs a non-null glossary item and
     * title or the loop throws.
     */
    public int getItemIndex(String mSearchText) {

        for (CompleteGlossaryItem item : glossaries) {
            if(item.getGlossaryItem().getTitle().equals(mSearchText))
            {
                return glossaries.indexOf(item);
            }
        }
        return 0;
    }
}
