/*
 * Binds a list of sections to expandable RecyclerView rows and keeps at most one row open through
 * expandedPosition. A tap seen by the gesture detector in setTouchListeners flips that position,
 * reports the section to the RCVCheckListCallBack and rebinds every row. onBindViewHolder then
 * either builds the open row's child tree from the check list builder and lays it out, or clears
 * and hides a closed row's container. A long press hands the section to the glossary listener.
 */
package com.garvirio.checklistmodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.checklistmodule.R;
import com.garvirio.checklistmodule.data.model.Section;
import com.garvirio.checklistmodule.utility.PFContentUtilityKt;

import java.util.ArrayList;
import java.util.List;

import static com.garvirio.checklistmodule.CheckListModuleIntegrationKt.getCheckListBuilder;

public class CheckListAdapter extends RecyclerView.Adapter<CheckListViewHolder> {
    final Context context;
    List<Section> sections;
    /**
     * Set in onCreateViewHolder and read by onBindViewHolder, so it exists before any bind runs.
     */
    private LayoutInflater inflater;

    final RCVCheckListCallBack listener;
    GlossaryItemClickListener dictionaryItemClickListener;

    /**
     * Adapter position of the single open row, or -1 when every row is closed.
     */
    int expandedPosition = -1;

    public CheckListAdapter(Context context, List<Section> sections, RCVCheckListCallBack listener) {
        this.context = context;
        this.sections = sections;
        this.listener = listener;
    }

    int getExpandedPosition(){
        return  expandedPosition;
    }
    void setExpandedPosition(int position){
        this.expandedPosition = position;
    }

    @Override
    public CheckListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.care_plan_item, parent, false);
        return new CheckListViewHolder(v, context);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(CheckListViewHolder holder, int position) {
        holder.title.setText(sections.get(position).getTitle());
        setTouchListeners(holder, position);
        // The open row is rebuilt on every bind, and its container is emptied first so repeated
        // binds don't stack duplicate child layouts.
        if (position == expandedPosition) {
            holder.expandIcon.setVisibility(View.VISIBLE);
            holder.collapseIcon.setVisibility(View.GONE);
            holder.sectionParentContainer.setVisibility(View.VISIBLE);
            holder.title.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_bold), Typeface.NORMAL);
            holder.sectionParentContainer.removeAllViews();

            List<Section> sectionList = new ArrayList<>();
            // Fetches two levels below the bound section: its direct children here, then each
            // child's own children in the loop. The result is stored on the section before it is
            // laid out.
            List<Section> rootSections = new ArrayList<>(getCheckListBuilder().retrieveSectionsByParent(sections.get(position).getId()));

            for (Section tempSection : rootSections){
                tempSection.setSections(getCheckListBuilder().retrieveSectionsByParent(tempSection.getId()));
                sectionList.add(tempSection);
            }

            sections.get(position).setSections(sectionList);

            PFContentUtilityKt.setSectionLayout(sections.get(position), 0, inflater, holder.sectionParentContainer);
        } else {
            // A recycled holder may still hold a previously open row's child views, so a closed
            // row clears them.
            if (holder.sectionParentContainer.getChildCount() > 0) {
                holder.sectionParentContainer.removeAllViews();
            }
            holder.title.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_light), Typeface.NORMAL);
            holder.sectionParentContainer.setVisibility(View.GONE);
            holder.expandIcon.setVisibility(View.GONE);
            holder.collapseIcon.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListeners(CheckListViewHolder holder, int position) {

        // A new detector is built on every bind and captures this bind's position. Because each
        // tap calls notifyDataSetChanged, every row rebinds and picks up current positions.
        final GestureDetector gesture = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onDown(MotionEvent e) {
                        // Highlights the row while it is pressed. The tap, long-press, up and
                        // cancel paths reset it to transparent.
                        holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.super_light_orange_favorite));
                        return super.onDown(e);
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                        // Toggles expansion. If row 2 is open, tapping row 2 sets -1 and closes
                        // it. Tapping row 3 instead sets 3, and the full rebind closes row 2.
                        if (position == expandedPosition) {
                            setExpandedPosition(-1);
                        } else {
                            setExpandedPosition(position);
                        }
                        listener.onCheckListExpended(sections.get(position));
                        notifyDataSetChanged();
                        return super.onSingleTapUp(e);
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                        // setDictionaryItemClickListener must have been called before a long press
                        // reaches a row.
                        dictionaryItemClickListener.onLongClick(sections.get(position));
                        super.onLongPress(e);
                    }
                });

        // Feeds every event to the detector and clears the highlight on up or cancel. It returns
        // false so the row's own touch handling still runs.
        View.OnTouchListener preventClick = (view, event) -> {

            gesture.onTouchEvent(event);

            // When Cancel generate Remove onLongPress Color
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            }
            view.invalidate();
            return false;
        };

        holder.rowLayout.setOnTouchListener(preventClick);
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        return sections != null && !sections.isEmpty() ? sections.size() : 0;
    }

    /**
     * expandedPosition is kept, so the same index stays open in the new list.
     */
    void updateChapter(List<Section> sections) {
        this.sections = sections;
        notifyDataSetChanged();
    }

    int getItemIndex(Section section) {
        Integer index = getCheckListBuilder().getSectionItemIndex(sections, section);
        // A null index from the builder maps to -1.
        return index != null ? index : -1;
    }

    void setDictionaryItemClickListener(GlossaryItemClickListener listener) {
        dictionaryItemClickListener = listener;
    }

}
