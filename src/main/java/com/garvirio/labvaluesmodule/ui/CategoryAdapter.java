/*
 * Lists Category rows. Each row shows an optional note, a nested ConstantAdapter for the
 * category's constants, and a nested SubcategoryAdapter for its subcategories, hiding any part
 * that is null or empty. The expandedPosition list is created here and passed to every
 * ConstantAdapter. setTouchListeners toggles positions in that list and then rebinds all rows.
 */
package com.garvirio.labvaluesmodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.labvaluesmodule.R;
import com.garvirio.labvaluesmodule.data.model.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    private final Context context;
    private List<Category> categories;
    private LayoutInflater inflater;
    private final RCVCheckListCallBack listener;
    ConstantAdapter constantAdapter;
    SubcategoryAdapter subcategoryAdapter;
    private ConstantItemClickListener dictionaryItemClickListener;
    /**
     * The same instance goes to each ConstantAdapter in onBindViewHolder, so a toggle or reset
     * here reaches them on the next bind.
     */
    private ArrayList<Integer> expandedPosition = new ArrayList<>();
    /**
     * Subcategory lists and constant lists use separate pools, so views from one nested adapter
     * are not offered to the other.
     */
    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    RecyclerView.RecycledViewPool viewPoolConstant = new RecyclerView.RecycledViewPool();


    public CategoryAdapter(Context context, List<Category> listConstant, RCVCheckListCallBack listener, ConstantItemClickListener dictionaryItemClickListener) {
        this.context = context;
        this.categories = listConstant;
        this.listener = listener;
        this.dictionaryItemClickListener =dictionaryItemClickListener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.category_item,
                parent, false);
        return new CategoryViewHolder(v, context);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final CategoryViewHolder holder, final int position) {

        Category category = categories.get(position);

        setTouchListeners(holder, position);

        // Both branches set visibility because holders are recycled, and a hidden note must not
        // linger from a previous category.
        if(category.getNote() != null){
            holder.noteLayout.setVisibility(View.VISIBLE);
            holder.note.setText(category.getNote());
        }else{
            holder.noteLayout.setVisibility(View.GONE);
        }
        // A null or empty list hides the constants view. Otherwise a fresh adapter is built on
        // each bind, and the field keeps only the last one.
        if(category.getConstants() != null && !category.getConstants().isEmpty()) {
            holder.constantsView.setVisibility(View.VISIBLE);
            constantAdapter = new ConstantAdapter(context,
                    category.getConstants(), listener,dictionaryItemClickListener);
            constantAdapter.setExpended(expandedPosition);
            holder.constantsView.setAdapter(constantAdapter);
            holder.constantsView.setLayoutManager(new LinearLayoutManager(holder.mContext, LinearLayoutManager.VERTICAL, false));
            holder.constantsView.setRecycledViewPool(viewPoolConstant);
        }else{
            holder.constantsView.setVisibility(View.GONE);
        }

        // Subcategories follow the same rule: the view is hidden when the list is null or empty,
        // and a new adapter is built otherwise.
        if(category.getSubcategories() != null && !category.getSubcategories().isEmpty()) {
            holder.subCategoryView.setVisibility(View.VISIBLE);
            subcategoryAdapter = new SubcategoryAdapter(context,
                    category.getSubcategories(), listener,dictionaryItemClickListener);
            holder.subCategoryView.setLayoutManager(new LinearLayoutManager(holder.mContext, LinearLayoutManager.VERTICAL, false));
            holder.subCategoryView.setAdapter(subcategoryAdapter);
            holder.subCategoryView.setRecycledViewPool(viewPool);
        }else{
            holder.subCategoryView.setVisibility(View.GONE);
        }

    }
    private void setTouchListeners(CategoryViewHolder holder, int position) {

        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return super.onDown(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // remove(Integer.valueOf) removes by value, not by index. With [0, 4] and position
                // 4, it leaves [0], whereas remove(4) would throw IndexOutOfBoundsException.
                if (expandedPosition.contains(position)) {
                    expandedPosition.remove(Integer.valueOf(position));
                } else {
                    setExpandedPosition(position);
                }
                // Every row rebinds, so each new ConstantAdapter receives the updated list.
                notifyDataSetChanged();
                return super.onSingleTapUp(event);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }
        });

        // Returning false leaves the event for the view's own handling after the detector has seen
        // it.
        View.OnTouchListener gestureListener = (view, event) -> {
            gestureDetector.onTouchEvent(event);

            view.invalidate();
            return false;
        };

    }

    @Override
    public int getItemCount() {
        if (categories == null || categories.isEmpty())
            return 0;
        return categories.size();
    }

    /**
     * Clears the list shared with the constant adapters. Rows only reflect this after their next
     * bind.
     */
    void resetExpend() {
            this.expandedPosition.clear();
    }
    ArrayList<Integer> getExpandedPosition() {
        return expandedPosition;
    }

    /**
     * Appends without a duplicate check, unlike the toggle in onSingleTapUp.
     */
    void setExpandedPosition(int expandedPosition) {
            this.expandedPosition.add(expandedPosition);
    }

    /**
     * Replaces the categories and rebinds all rows, rebuilding their nested adapters.
     */
    void updateChapter(List<Category> listConstant) {
        this.categories = listConstant;
            this.notifyDataSetChanged();
    }



}
