/*
 * Looks up and holds the views of one lab constant row: the title, the SI and conventional unit
 * headings, the expand and collapse icons, the container for expanded content, a nested
 * RecyclerView for lab values, and the minimum and maximum conversion factor texts.
 */
package com.garvirio.labvaluesmodule.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.labvaluesmodule.R;

public class ConstantViewHolder extends RecyclerView.ViewHolder {
    public Context mContext;
    public TextView title;
    /**
     * These fields are package-private, so only classes in this ui package can read them.
     */
    TextView siUnitTitle;
    TextView conventionalUnitTitle;
    /**
     * Expand and collapse are separate ImageViews rather than one image swapped, so callers switch
     * their visibility.
     */
    ImageView expandIcon;
    ImageView collapseIcon;
    ConstraintLayout sectionParentContainer;
    RelativeLayout rowLayout;
    /**
     * A nested list of lab values, one row per value.
     */
    RecyclerView labValueContainer;
    ConstraintLayout conversionFactorLayout;
    TextView conversionFactorMax;
    TextView conversionFactorMin;

    public ConstantViewHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        title = itemView.findViewById(R.id.txt_title);
        expandIcon = itemView.findViewById(R.id.expandIcon);
        collapseIcon = itemView.findViewById(R.id.collapseIcon);
        sectionParentContainer = itemView.findViewById(R.id.sectionParentContainer);
        rowLayout = itemView.findViewById(R.id.rlayout);
        labValueContainer = itemView.findViewById(R.id.labValueContainer);
        siUnitTitle = itemView.findViewById(R.id.txt_si_units);
        conventionalUnitTitle = itemView.findViewById(R.id.txt_conventional_units);
        conversionFactorLayout = itemView.findViewById(R.id.conversion_factor_layout);
        conversionFactorMax = itemView.findViewById(R.id.txt_conversion_factor_max);
        conversionFactorMin = itemView.findViewById(R.id.txt_conversion_factor_min);
    }
}
