/*
 * Looks up the three views of the sign-in layout that carry ids once, at construction, and hands
 * them to the base class. The layout has no expressions, so a rebind request only sets one dirty
 * bit and executeBindings only clears it.
 */
package com.garvirio.emee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvirio.emee.R;

/**
 * Binding of fragment_sign_in_ul. The layout declares no variables, so the binding only looks up
 * views. Its root carries the tag "layout-xxxhdpi/fragment_sign_in_ul_0" that the app's
 * DataBinderMapperImpl checks.
 */
public class FragmentSignInUlBindingImpl extends FragmentSignInUlBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /** Slot 0 is the root; the views with ids run from 1 to 3. */
    private static final SparseIntArray sViewsWithIds;

    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1 and a rebind clears them.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_sign_in_ul, 1);
        sViewsWithIds.put(R.id.layout_btn_signin_ul, 2);
        sViewsWithIds.put(R.id.txt_finish_later, 3);
    }

    public FragmentSignInUlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are used, the root at 0 plus the three ids; mapBindings walks the root's tree
        // and fills each slot with the matching view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSignInUlBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is held privately because the base class exposes no field for it, and its
        // marker tag is cleared once the view has been found.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
