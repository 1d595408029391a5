/*
 * Lists letters of the alphabet, each row holding a nested RecyclerView of the lab constants for
 * that letter. Constants and the footnote come from
 * LabValueModuleIntegrationKt.getLabValueBuilder(). The caller's expandedPosition list is handed,
 * as the same instance, to every nested ConstantAdapter, so adding to or clearing it here reaches
 * those adapters when they are next bound. All nested lists share one RecycledViewPool.
 */
package com.garvirio.labvaluesmodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.labvaluesmodule.LabValueModuleIntegrationKt;
import com.garvirio.labvaluesmodule.R;

import java.util.ArrayList;
import java.util.List;

public class AlphabetAdapter extends RecyclerView.Adapter<AlphabetViewHolder> {

    private final Context context;
    private List<String> alphabet;
    private LayoutInflater inflater;
    private final RCVCheckListCallBack listener;
    ConstantAdapter constantAdapter;
    private ConstantItemClickListener dictionaryItemClickListener;
    /**
     * One pool serves every nested constant list, so constant row views can be reused across
     * letters.
     */
    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    /**
     * Owned by the caller and shared with each ConstantAdapter. Entries are appended without a
     * duplicate check.
     */
    private ArrayList<Integer> expandedPosition;


    public AlphabetAdapter(Context context, List<String> alphabet, RCVCheckListCallBack listener,
                           ArrayList<Integer> expandedPosition, ConstantItemClickListener dictionaryItemClickListener) {
        this.context = context;
        this.alphabet = alphabet;
        this.listener = listener;
        this.expandedPosition = expandedPosition;
        this.dictionaryItemClickListener =dictionaryItemClickListener;
    }

    @NonNull
    @Override
    public AlphabetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.alphabet_item,
                parent, false);
        return new AlphabetViewHolder(v, context);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final AlphabetViewHolder holder, final int position) {

        String letter = alphabet.get(position);
        // A new ConstantAdapter is built on every bind, so the constantAdapter field only refers
        // to the one bound last.
        constantAdapter = new ConstantAdapter(context,
                LabValueModuleIntegrationKt.getLabValueBuilder().retrieveConstantByLetter(letter),
                listener, dictionaryItemClickListener);
        constantAdapter.setExpended(expandedPosition);
        holder.constantView.setAdapter(constantAdapter);
        holder.constantView.setLayoutManager(new LinearLayoutManager(holder.mContext, LinearLayoutManager.VERTICAL, false));
        holder.constantView.setRecycledViewPool(viewPool);

        // When footnotes are enabled, letters without constants use INVISIBLE, which keeps the
        // note's space. When footnotes are disabled, GONE removes it entirely.
        if (LabValueModuleIntegrationKt.getLabValueBuilder().isFootnoteVisible()) {
            // The constants are fetched again here rather than reusing the list passed to the
            // adapter above.
            if (LabValueModuleIntegrationKt.getLabValueBuilder().retrieveConstantByLetter(letter).isEmpty()) {
                holder.noteLayout.setVisibility(View.INVISIBLE);
            } else {
                holder.noteLayout.setVisibility(View.VISIBLE);
                holder.note.setText(LabValueModuleIntegrationKt.getLabValueBuilder().retrieveFootNote());
            }
        } else {
            holder.noteLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (alphabet == null || alphabet.isEmpty())
            return 0;
        return alphabet.size();
    }

    ArrayList<Integer> getExpandedPosition() {
        return expandedPosition;
    }

    /**
     * Appends without checking, so calling this twice with 3 leaves the list as [3, 3].
     */
    void setExpandedPosition(int expandedPosition) {
            this.expandedPosition.add(expandedPosition);
    }

    /**
     * Clears the shared list, so nested adapters built from it see no expanded entries when they
     * are next bound.
     */
    void resetExpend() {
        this.expandedPosition.clear();
    }

    /**
     * Replaces the letters and rebinds everything, which rebuilds each nested ConstantAdapter.
     */
    void updateChapter(List<String> listConstant) {
        this.alphabet = listConstant;
            this.notifyDataSetChanged();
    }
}
