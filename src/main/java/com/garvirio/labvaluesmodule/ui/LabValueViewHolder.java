/*
 * Looks up and holds one lab value row. The label is shown beside its value and unit in SI form
 * and in conventional form. parentview is the row's root ConstraintLayout.
 */
package com.garvirio.labvaluesmodule.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.labvaluesmodule.R;

public class LabValueViewHolder extends RecyclerView.ViewHolder {

	public Context mContext;
	public TextView labLabel;
	public TextView siValue;
	public TextView siUnit;
	public TextView conventionalValue;
	public TextView conventionalUnit;
	public ConstraintLayout parentview;

	public LabValueViewHolder(View itemView, Context mContext) {
		super(itemView);
		this.mContext = mContext;
		// The explicit casts pick the view type, where the other holders here rely on generic
		// inference from findViewById.
		labLabel = (TextView) itemView.findViewById(R.id.txt_lab_label);
		siValue = (TextView) itemView.findViewById(R.id.txt_value_si);
		siUnit = (TextView) itemView.findViewById(R.id.txt_unit_si);
		conventionalValue = (TextView) itemView.findViewById(R.id.txt_value_conventional);
		conventionalUnit = (TextView) itemView.findViewById(R.id.txt_unit_conventional);
		parentview = (ConstraintLayout) itemView.findViewById(R.id.parent_labvalue_holder);

	}
}
