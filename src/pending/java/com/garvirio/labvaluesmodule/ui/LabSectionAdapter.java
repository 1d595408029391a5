/*
 * Shows one row per section title. Each row has a nested list of that title's values from
 * LabValueRepository, with a header above it. The selected positions list comes from the caller
 * and is stored as the same object, so selectPosition and clearSelection change the caller's list
 * too. Every bind passes this list to a new EntryAdapter as its expanded positions.
 */
package com.garvirio.labvaluesmodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.DictionaryItemClickListener;
import app.dictionary.EntryAdapter;
import app.dictionary.ItemEventListener;
import app.dictionary.SectionViewHolder;

import labdata.LabValueRepository;
import labdata.LayoutIds;

public class LabSectionAdapter extends RecyclerView.Adapter<SectionViewHolder> {
    private final Context context;
    EntryAdapter valueAdapter;
    private LayoutInflater inflater;
    private List<String> items;
    private final ItemEventListener itemListener;
    RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();

    private ArrayList<Integer> selectedPositions;
    private DictionaryItemClickListener clickListener;
    public LabSectionAdapter(Context context, List<String> items, ItemEventListener itemEventListener,ArrayList<Integer> selectedPositions,DictionaryItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.itemListener = itemEventListener;
        this.selectedPositions=selectedPositions;
        this.clickListener=clickListener;
    }



    ArrayList<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        String title = items.get(position);

        // The repository is asked for this title's values here and again for the header test
        // below.
        valueAdapter = new EntryAdapter(context, LabValueRepository.getInstance().getValues(title), itemListener,clickListener);
        valueAdapter.addExpandedPositions(selectedPositions);
        holder.recyclerView.setAdapter(valueAdapter);
        holder.recyclerView.setLayoutManager(
                new LinearLayoutManager(holder.context, LinearLayoutManager.VERTICAL, false));
        // All rows share one pool, so their nested entry views can be reused across sections.
        holder.recyclerView.setRecycledViewPool(sharedPool);

        // Three cases. Data not loaded: the header is hidden and its space freed (GONE). Loaded
        // with no values: the space is kept but the header is hidden (INVISIBLE). Loaded with
        // values: the header shows the repository's header title, which does not depend on this
        // row's title.
        if (LabValueRepository.getInstance().isDataLoaded()) {
            if (!LabValueRepository.getInstance().getValues(title).isEmpty()) {
                holder.headerView.setVisibility(View.VISIBLE);
                holder.headerText.setText(LabValueRepository.getInstance().getHeaderTitle());
            } else {
                holder.headerView.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.headerView.setVisibility(View.GONE);
        }
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.sectionItem, parent, false);
        return new SectionViewHolder(view, context);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return (items != null && !items.isEmpty()) ? items.size() : 0;
    }

    void setItems(List<String> items) {
        this.items = items;
        // Replaces the titles and rebinds all rows; the selection is kept.
        notifyDataSetChanged();
    }

    void clearSelection(){
        selectedPositions.clear();
    }

    void selectPosition(int position){
        selectedPositions.add(position);
    }
}
