/*
 * Concrete binding for fragment_register1 that finds the layout's views and hands them to the base
 * class. The layout has no variables or expressions, so a binding pass only clears the dirty flag.
 * The static table maps each view ID to a slot in the array that mapBindings fills, with slot 0
 * holding the root ConstraintLayout. The constructor reads views from those slots and then marks
 * everything dirty, so one rebind is scheduled.
 */
package com.garvirio.personalizationmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvirio.personalizationmodule.R;

public class FragmentRegister1BindingImpl extends FragmentRegister1Binding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 9 must match the indexes the private constructor reads, and the 10 passed to
        // mapBindings is the array size: slot 0 plus these nine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back_opt_in, 1);
        sViewsWithIds.put(R.id.logo_opt_in, 2);
        sViewsWithIds.put(R.id.text_login_title, 3);
        sViewsWithIds.put(R.id.input_layout_email, 4);
        sViewsWithIds.put(R.id.input_edit_text_email, 5);
        sViewsWithIds.put(R.id.input_layout_last_name, 6);
        sViewsWithIds.put(R.id.input_edit_text_last_name, 7);
        sViewsWithIds.put(R.id.next_button, 8);
        sViewsWithIds.put(R.id.text_next_register1, 9);
    }

    public FragmentRegister1BindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentRegister1BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Must come before setRootTag, since both write the root view's tag; in reverse order the
        // binding tag set by setRootTag would be erased.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here; any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Returns true for every id and stores nothing, because the layout declares no variables.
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
            // There is nothing to write to the views, so clearing the flags is all that ends the
            // pending rebind.
            mDirtyFlags = 0;
        }
    }
}
