/*
 * Concrete row binding: its one variable, the category, supplies the title text. setItem, or
 * setVariable with BR.item, stores the category and raises bit 0x1, while invalidateAll raises
 * 0x2; both then request a rebind. executeBindings takes and clears the flags under the lock and
 * sets the title only when one of those bits was raised. The count, container and mark are
 * located, but their contents are never bound here.
 */
package com.garvirio.engrevisionqacomponent_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvirio.engrevisionqacomponent_module.BR;
import com.garvirio.engrevisionqacomponent_module.R;
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategory;

public class QuestionCategoryItemBindingImpl extends QuestionCategoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root (slot 0) and the bound title (slot 1) are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Category_question_total, 2);
        sViewsWithIds.put(R.id.indicatorNew, 3);
    }
    // 0x1: item, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public QuestionCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root container 0 and title 1, found by tag, then count 2 and mark 3, found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestionCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.garvirio.engnewcontentindicator.uiControler.IndicatorNew) bindings[3]
            );
        this.categoryContainer.setTag(null);
        this.categoryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare it.
        if (BR.item == variableId) {
            setItem((QuestionCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable QuestionCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is ORed in rather than assigned, so a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setItem that arrives during
            // this pass raises a fresh flag and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCategoryTitle = null;
        QuestionCategory item = mItem;

        // The mask 0x3 covers both bits: after setItem the flags are 0x1, after invalidateAll they
        // are 0x2, and either way the title is refreshed; with a null item the title receives null
        // and shows no text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.categoryTitle
                    itemCategoryTitle = item.getCategoryTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.categoryTitle, itemCategoryTitle);
        }
    }
}
