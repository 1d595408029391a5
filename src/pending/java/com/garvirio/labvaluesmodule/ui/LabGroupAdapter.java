/*
 * Shows a list of lab groups. Each row has an optional title, a nested list of entries and a
 * nested list of sub-items. Every bind builds a new EntryAdapter and SubItemAdapter for the row
 * and hands the entry adapter the selectedPositions list as its expanded positions. The tap
 * handler built on bind toggles a position in that list and rebinds all rows, so each entry
 * adapter receives the new selection.
 */
package com.garvirio.labvaluesmodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.DictionaryItemClickListener;
import app.dictionary.EntryAdapter;
import app.dictionary.GroupViewHolder;
import app.dictionary.ItemEventListener;
import app.dictionary.SubItemAdapter;

import labdata.LayoutIds;

import model.LabGroup;

public class LabGroupAdapter extends RecyclerView.Adapter<GroupViewHolder> {
    private final Context context;
    private List<LabGroup> items;
    private final ItemEventListener itemListener;
    EntryAdapter valueAdapter;
    SubItemAdapter subAdapter;
    private LayoutInflater inflater;
    private DictionaryItemClickListener clickListener;
    /**
     * Selected positions of this adapter, in the order they were added. The same list object goes
     * to each EntryAdapter and is returned by getSelectedPositions.
     */
    private ArrayList<Integer> selectedPositions=new ArrayList<>();
    /**
     * One pool serves all sub-item lists and one serves all entry lists, so rows can reuse each
     * other's nested views while scrolling.
     */
    RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();
    RecyclerView.RecycledViewPool subPool = new RecyclerView.RecycledViewPool();
    public LabGroupAdapter(Context context, List<LabGroup> items, ItemEventListener itemEventListener, DictionaryItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.itemListener = itemEventListener;
        this.clickListener = clickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void attachTapListener(GroupViewHolder holder, int position) {

        // A new detector and listener are created on every bind, each holding the position it was
        // bound with.
        GestureDetector gestureDetector =new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return super.onDown(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (selectedPositions.contains(position)) {
                    // Integer.valueOf removes by value. With the list [0, 3] and position 3,
                    // remove(3) as an int would look for index 3 and throw; this call removes the
                    // 3.
                    selectedPositions.remove(Integer.valueOf(position));
                } else {
                     selectPosition(position);
                }

                // All rows rebind so that every row's EntryAdapter gets the updated selection.
                notifyDataSetChanged();
                return super.onSingleTapUp(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }
        });
        // The listener is built but not attached to any view.
        View.OnTouchListener touchListener = (v, event) -> dispatchTouch(gestureDetector, v, event);
    }

    private static boolean dispatchTouch(GestureDetector gestureDetector, View v, MotionEvent event){
        gestureDetector.onTouchEvent(event);
        v.invalidate();
        // Returning false leaves the event unconsumed, so the view's own handling still runs after
        // the detector sees it.
        return false;
    }

    ArrayList<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        LabGroup group = items.get(position);
        attachTapListener(holder, position);
        if(group.getTitle()!=null){
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleText.setText(group.getTitle());
        }else{
            holder.titleView.setVisibility(View.GONE);
        }


        if(group.getEntries()!=null && !group.getEntries().isEmpty()) {
            holder.entryRecycler.setVisibility(View.VISIBLE);
            // The field keeps only the adapter of the row bound last.
            valueAdapter = new EntryAdapter(context, group.getEntries(), itemListener, clickListener);
            valueAdapter.addExpandedPositions(selectedPositions);
            holder.entryRecycler.setAdapter(valueAdapter);
            holder.entryRecycler.setLayoutManager(
                    new LinearLayoutManager(holder.context, LinearLayoutManager.VERTICAL, false));
            holder.entryRecycler.setRecycledViewPool(subPool);
        }else{
            holder.entryRecycler.setVisibility(View.GONE);
        }

        if(group.getSubItems()!=null && !group.getSubItems().isEmpty()) {
            holder.subItemRecycler.setVisibility(View.VISIBLE);
            subAdapter = new SubItemAdapter(context, group.getSubItems(), itemListener, clickListener);
            holder.subItemRecycler.setLayoutManager(
                    new LinearLayoutManager(holder.context, LinearLayoutManager.VERTICAL, false));
            holder.subItemRecycler.setAdapter(subAdapter);
            holder.subItemRecycler.setRecycledViewPool(sharedPool);
        }else{
            holder.subItemRecycler.setVisibility(View.GONE);
        }
    }
    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.groupItem, parent, false);
        return new GroupViewHolder(view, context);
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so setItems(null) shows no rows.
        return (items != null && !items.isEmpty()) ? items.size() : 0;
    }

    void setItems(List<LabGroup> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    void clearSelection(){
        // Nothing is redrawn here; the caller must refresh, for example with setItems, before
        // bound rows see the change.
        selectedPositions.clear();
    }

    void selectPosition(int position){
        // Appends without a duplicate check. The tap handler checks contains first, but a direct
        // caller can add a position twice, and one removal then drops only one copy.
        selectedPositions.add(position);
    }
}
