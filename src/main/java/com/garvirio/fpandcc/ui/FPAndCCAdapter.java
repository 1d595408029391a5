/*
 * Shows a list of Section rows in a RecyclerView, with at most one row expanded at a time. The
 * expanded index lives in expandedPosition. A single tap on a row toggles that index, reports the
 * tapped section to the RCVCheckListCallBack, and rebinds every row. Binding the expanded row
 * loads its child sections by parent id and passes them to PFEnContentUtilityKt.setSectionLayout,
 * which draws them into the row's container. Long presses go to the FPAndCCClickListener, which
 * must be set through setDictionaryItemClickListener before any long press or long click on a
 * nested row.
 */
package com.garvirio.fpandcc.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.core.entities.Section;
import com.garvirio.core.scenarios.checklist.CheckListUseCasesKt;
import com.garvirio.core.scenarios.nestedlist.NestedListUseCasesKt;
import com.garvirio.fpandcc.R;
import com.garvirio.fpandcc.utility.PFEnContentUtilityKt;

import java.util.List;

public class FPAndCCAdapter extends RecyclerView.Adapter<FPAndCCViewHolder> {

	private Context context;
	private List<Section> mListSection;
	private RCVCheckListCallBack listener;
	private LayoutInflater inflater;
	/**
	 * A value of -1 means no row is expanded. Only one index is stored, so expanding a row
	 * replaces the previous one.
	 */
	private int expandedPosition = -1;
	private String title;
	private FPAndCCClickListener dictionaryItemClickListener;

	/**
	 * listSection may be null, in which case getItemCount reports 0. The title is shown in
	 * textTitleBehindLetter on every row.
	 */
	FPAndCCAdapter(Context context, List<Section> listSection, RCVCheckListCallBack listener, String title) {
		this.context = context;
		this.mListSection = listSection;
		this.listener = listener;
		this.title = title;
	}


	int getExpandedPosition() {
		return expandedPosition;
	}

	void setExpandedPosition(int expandedPosition) {
		this.expandedPosition = expandedPosition;
	}

	@NonNull
	@Override
	public FPAndCCViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The inflater is kept for setSectionLayout during binding, so binding relies on
		// onCreateViewHolder having run first.
		inflater = LayoutInflater.from(parent.getContext());
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.fundamental_procedures_item,
				parent, false);

		return new FPAndCCViewHolder(v, context);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder(@NonNull final FPAndCCViewHolder holder, final int position) {

		// Only position 0 shows the top separator and the top margin layout. Both branches set
		// visibility because holders are recycled between positions.
		if (position != 0)
			holder.separatorTop.setVisibility(View.GONE);
		else
			holder.separatorTop.setVisibility(View.VISIBLE);

		holder.title.setText(mListSection.get(position).getTitle());
		holder.textTitleBehindLetter.setText(title);

		if (position == 0)
			holder.layoutMarginTopRcvParagraphGlossary.setVisibility(View.VISIBLE);
		else
			holder.layoutMarginTopRcvParagraphGlossary.setVisibility(View.GONE);
		// The touch listener is rebuilt on each bind, so the position it captures matches the row
		// now shown in this holder.
		setTouchListeners(holder, position);
		/***				handle Expanded	Section				***/
		if (position == expandedPosition) {
			holder.plus.setImageResource(R.drawable.collapse);
			holder.title.setMaxLines(2);
			holder.title.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_bold));
			holder.sectionParentContainer.setVisibility(View.VISIBLE);
			// Clearing first stops a rebind from appending a second copy of the child layouts.
			holder.sectionParentContainer.removeAllViews();

            // Children are fetched again on every bind of the expanded row and stored on the
            // Section, replacing what was there before.
            mListSection.get(position).setSections(NestedListUseCasesKt.retrieveSectionsByParent(mListSection.get(position).getId()));
            PFEnContentUtilityKt.setSectionLayout(context,
					mListSection.get(position),
					0,
					inflater,
					holder.sectionParentContainer, new LevelTowRowListener() {
						// Presses on nested rows tint and clear this outer row, and a long click
						// on them reports the parent section, not the nested one.
						@Override
						public void onDown() {
							holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.super_light_orange_favorite));
						}

						@Override
						public void onUp() {
							holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
						}

						@Override
						public void onLongClick() {
							dictionaryItemClickListener.onLongClick(mListSection.get(position));
						}
					});

		} else {
			// The collapsed state undoes everything the expanded branch set: child views,
			// container visibility, font, icon and line limit.
			if (holder.sectionParentContainer.getChildCount() > 0) {
				holder.sectionParentContainer.removeAllViews();
			}
			holder.sectionParentContainer.setVisibility(View.GONE);
			holder.title.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_light));
			holder.plus.setImageResource(R.drawable.expand);
			holder.title.setMaxLines(1);
		}
	}

		/**
		 * Each bind makes a new GestureDetector, so taps are read through the listener set on
		 * rowLayout at the end of this method.
		 */
		private void setTouchListeners( FPAndCCViewHolder holder, int position){

        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.super_light_orange_favorite));
                return super.onDown(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

                // The tap toggles expansion. For example, with expandedPosition 2, tapping row 5
                // sets it to 5, and tapping row 5 again sets it to -1.
                if (position == expandedPosition) {

                    setExpandedPosition(-1);

                } else {
                    setExpandedPosition(position);
                }
                // The callback fires on both expand and collapse, with the tapped section either
                // way.
                listener.onCheckListExpended(mListSection.get(position));
                // A full refresh is needed because both the old and the new expanded rows change
                // how they look.
                notifyDataSetChanged();
                return super.onSingleTapUp(event);
            }

            @Override
            public void onLongPress(MotionEvent e) {
				holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
				dictionaryItemClickListener.onLongClick(mListSection.get(position));
                super.onLongPress(e);
            }
        });

        // UP and CANCEL clear the highlight even when the detector reports no tap, as when a press
        // turns into a scroll. Returning false lets the view go on handling the event.
        View.OnTouchListener gestureListener = (view, event) -> {
            gestureDetector.onTouchEvent(event);

            if (event.getAction() == MotionEvent.ACTION_CANCEL)
                holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

            if (event.getAction() == MotionEvent.ACTION_UP)
                holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

            view.invalidate();
            return false;
        };

        holder.rowLayout.setOnTouchListener(gestureListener);

    }

	@Override
	public int getItemCount() {
		if (mListSection == null || mListSection.isEmpty())
			return 0;
		return mListSection.size();
	}

	/**
	 * Lets nested rows drawn by setSectionLayout drive the outer row's highlight and long click.
	 */
	public interface LevelTowRowListener {
		void onDown();

		void onUp();

		void onLongClick();
	}

	/**
	 * Finds where the given section sits in the current list through the checklist use case.
	 */
	int getItemIndex(Section item) {
	    return CheckListUseCasesKt.getSectionItemIndex(mListSection, item);
    }

    void setDictionaryItemClickListener(FPAndCCClickListener dictionaryItemClickListener) {
	    this.dictionaryItemClickListener = dictionaryItemClickListener;
    }
}
