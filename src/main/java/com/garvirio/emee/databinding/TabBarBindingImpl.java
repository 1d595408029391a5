/*
 * Finds the tab bar's root and its four tab icons once, at construction, and exposes them through
 * the base class fields. The layout binds no values, so a rebind only clears the single dirty bit
 * that invalidateAll sets.
 */
package com.garvirio.emee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvirio.emee.R;

public class TabBarBindingImpl extends TabBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots. These slots must match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_nav, 1);
        sViewsWithIds.put(R.id.search_nav, 2);
        sViewsWithIds.put(R.id.favorite_nav, 3);
        sViewsWithIds.put(R.id.setting_nav, 4);
    }
    /**
     * All bits stay set until the constructor's invalidateAll, so hasPendingBindings is true from
     * the start.
     */
    private long mDirtyFlags = -1L;

    public TabBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: the tagged root at 0 and the four ids at 1 to 4, as listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: favorite comes from slot
        // 3, home from 1, root from 0, search from 2 and setting from 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // The root's binding tag was only a marker for mapBindings, so it is cleared before
        // setRootTag records this binding on the root for later bind calls.
        this.layoutTabBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This layout binds no values of its own.
            mDirtyFlags = 0;
        }
    }
}
