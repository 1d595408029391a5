/*
 * Holds one alphabet_item row for AlphabetAdapter: the nested RecyclerView filled with the
 * letter's constants and the footnote layout with its text. The adapter sets the note's visibility
 * on every bind.
 */
package com.garvirio.labvaluesmodule.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.labvaluesmodule.R;

public class AlphabetViewHolder extends RecyclerView.ViewHolder {
    public Context mContext;
    public RecyclerView constantView;
    public ConstraintLayout noteLayout;
    public TextView note;

    public AlphabetViewHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        constantView = itemView.findViewById(R.id.rcv_constant);
        noteLayout = itemView.findViewById(R.id.note_layout);
        note = itemView.findViewById(R.id.note_content);
    }
}
