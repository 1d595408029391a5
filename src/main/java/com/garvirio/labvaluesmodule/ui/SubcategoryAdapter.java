/*
 * Shows one row per SubCategory, each with a title and a nested vertical list of that
 * subcategory's constants. Each bind builds a fresh ConstantAdapter for the row and hands it the
 * same expandedPosition list and both listeners. It also attaches the shared RecycledViewPool, so
 * nested rows can reuse views across subcategory rows. setTouchListeners builds a gesture detector
 * whose single tap toggles the row's position in expandedPosition and then rebinds every row.
 */
package com.garvirio.labvaluesmodule.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.labvaluesmodule.R;
import com.garvirio.labvaluesmodule.data.model.SubCategory;

import java.util.ArrayList;
import java.util.List;

public class SubcategoryAdapter extends RecyclerView.Adapter<SubcategoryViewHolder> {

    private final Context context;
    private List<SubCategory> subCategories;
    private final RCVCheckListCallBack listener;
    private LayoutInflater inflater;
    ConstantAdapter constantAdapter;
    /**
     * One pool serves every nested constants list; it is set on each nested RecyclerView at bind.
     */
    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    /**
     * The same list object reaches every ConstantAdapter through setExpended, so a change here
     * shows in each nested list on its next bind.
     */
    private ArrayList<Integer> expandedPosition = new ArrayList<>();
    private ConstantItemClickListener dictionaryItemClickListener;

    public SubcategoryAdapter(Context context,
                              List<SubCategory> subCategories,
                              RCVCheckListCallBack listener,
                              ConstantItemClickListener dictionaryItemClickListener) {
        this.context = context;
        this.subCategories = subCategories;
        this.listener = listener;
        this.dictionaryItemClickListener = dictionaryItemClickListener;
    }
    @Override
    public SubcategoryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        inflater = LayoutInflater.from(parent.getContext());
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subcategory_item, parent, false);

        // The adapter's own context, not the parent's, becomes the holder's mContext for the
        // nested layout manager.
        return new SubcategoryViewHolder(v, context);
    }

    @Override
    public void onBindViewHolder(SubcategoryViewHolder subcategoryViewHolder, int i) {
        final SubCategory subCategory = subCategories.get(i);
        subcategoryViewHolder.title.setText(subCategory.getTitle());
        setTouchListeners(subcategoryViewHolder, i);
        // A new adapter and layout manager are made on every bind, so each notifyDataSetChanged
        // rebuilds all visible nested lists; this field keeps only the latest adapter.
        constantAdapter = new ConstantAdapter(context,
                subCategory.getConstants(), listener, this.dictionaryItemClickListener);
        constantAdapter.setExpended(expandedPosition);
        subcategoryViewHolder.constantView.setLayoutManager(new LinearLayoutManager(subcategoryViewHolder.mContext, LinearLayoutManager.VERTICAL, false));
        subcategoryViewHolder.constantView.setAdapter(constantAdapter);
        subcategoryViewHolder.constantView.setRecycledViewPool(viewPool);
    }

    private void setTouchListeners(final SubcategoryViewHolder holder, final int position) {
        final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return super.onDown(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // position is the value captured when the row was bound, not looked up at tap
                // time.
                if (expandedPosition.contains(position)) {
                    // remove the value, not the element at that index
                    expandedPosition.remove(Integer.valueOf(position));
                } else {
                    setExpandedPosition(position);
                }
                // Every row is rebound because each nested ConstantAdapter reads the shared
                // expandedPosition list.
                notifyDataSetChanged();
                return super.onSingleTapUp(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);

            }
        });

        final View.OnTouchListener handleTouch = (v, event) -> {
            gestureDetector.onTouchEvent(event);
            v.invalidate();
            return false;
        };

    }

    @Override
    public int getItemCount() {
        // A null list and an empty one both count as zero rows.
        return (subCategories == null || subCategories.isEmpty()) ? 0 : subCategories.size();
    }
    ArrayList<Integer> getExpandedPosition() {
        return expandedPosition;
    }

    /**
     * Adds with no duplicate check; the tap handler checks contains first, so toggling alone never
     * stores a position twice.
     */
    void setExpandedPosition(int position) {
        expandedPosition.add(position);
    }
}
