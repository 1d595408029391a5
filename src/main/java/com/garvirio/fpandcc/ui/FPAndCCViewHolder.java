/*
 * Looks up and holds the views of one fundamental_procedures_item row for FPAndCCAdapter. The
 * adapter sets their text and visibility on each bind. rowLayout carries the touch listener and
 * the press highlight, and sectionParentContainer receives the child section views while the row
 * is expanded.
 */
package com.garvirio.fpandcc.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.fpandcc.R;

public class FPAndCCViewHolder extends RecyclerView.ViewHolder {
    public Context mContext;

    public TextView letterRcvParagraphGlossary;
    public ImageView plus;
    public RelativeLayout rowLayout;
    public RelativeLayout layoutMarginTopRcvParagraphGlossary;
    public View separatorTop;
    public TextView textTitleBehindLetter;
    public TextView title;
    /**
     * This container is emptied and refilled by the adapter on every bind of an expanded row.
     */
    public LinearLayout sectionParentContainer;

    public FPAndCCViewHolder(View itemView, Context mContext) {
        super(itemView);

        this.mContext = mContext;

        letterRcvParagraphGlossary = (TextView) itemView.findViewById(R.id.letter_rcv_paragraph_glossary);
        textTitleBehindLetter = (TextView) itemView.findViewById(R.id.text_title_behind_letter);
        title = (TextView) itemView.findViewById(R.id.txt_title);
        plus = (ImageView) itemView.findViewById(R.id.plus);

        rowLayout = (RelativeLayout) itemView.findViewById(R.id.rlayout);
        sectionParentContainer = itemView.findViewById(R.id.sectionParentContainer);
		layoutMarginTopRcvParagraphGlossary = (RelativeLayout) itemView.findViewById(R.id.layout_margin_top_rcv_paragraph_glossary);
		separatorTop = itemView.findViewById(R.id.separator_top);
    }
}
