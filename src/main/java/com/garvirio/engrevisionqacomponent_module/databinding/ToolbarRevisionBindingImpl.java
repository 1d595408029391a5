/*
 * Concrete toolbar binding whose single variable, a BaseFragment, becomes the back button's click
 * target. setFragment raises bit 0x1 and invalidateAll raises bit 0x2. executeBindings then reuses
 * one OnClickListenerImpl, points it at the current fragment and installs it, or removes the
 * listener when the fragment is null. The listener keeps the fragment until a later pass replaces
 * it.
 */
package com.garvirio.engrevisionqacomponent_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvirio.engrevisionqacomponent_module.BR;
import com.garvirio.engrevisionqacomponent_module.R;
import com.garvirio.engrevisionqacomponent_module.util.BaseFragment;

public class ToolbarRevisionBindingImpl extends ToolbarRevisionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The back button carries the click expression, so it is found through its binding tag;
        // the title has only an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mFragmentOnClickBaseFragmentAndroidViewViewOnClickListener;
    // 0x1: fragment, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ToolbarRevisionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, back button 1 found by its tag, and title 2 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarRevisionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tag that mapBindings used to find the button.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only BR.fragment (13) is accepted; any other id returns false.
        if (BR.fragment == variableId) {
            setFragment((BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable BaseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORed in, so a pending full rebind (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickBaseFragment = null;

        // Either bit triggers the update: after setFragment(f) the flags are 0x1, the listener's
        // value becomes f, and that listener is set on the button.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // read fragment::onClickBaseFragment
                    fragmentOnClickBaseFragment = (((mFragmentOnClickBaseFragmentAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBaseFragmentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickBaseFragmentAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment the listener stays null, so this call removes any earlier click
            // handler from the button.
            this.backButton.setOnClickListener(fragmentOnClickBaseFragment);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private BaseFragment value;
        public OnClickListenerImpl setValue(BaseFragment value) {
            this.value = value;
            // Returning null for a null fragment leaves the button without a listener, so onClick
            // never runs while value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the fragment's hook.
            this.value.onClickBaseFragment(arg0);
        }
    }
}
