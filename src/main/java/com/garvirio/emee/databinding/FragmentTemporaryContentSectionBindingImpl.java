/*
 * Binds a fragment layout whose root is a ConstraintLayout and which includes one toolbar_anatomy
 * layout as a nested binding. The constructor maps eight views through mapBindings, passes them to
 * the base class, registers the toolbar as a contained binding and marks everything dirty. The
 * layout has no variables of its own, so executeBindings only clears its flags and then binds the
 * nested toolbar. Invalidation, the pending check and the lifecycle owner are all passed on to
 * that toolbar binding as well.
 */
package com.garvirio.emee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvirio.emee.R;

public class FragmentTemporaryContentSectionBindingImpl extends FragmentTemporaryContentSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots in total. Slot 0, the root, includes toolbar_anatomy, and its binding
        // goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_anatomy"},
            new int[] {1},
            new int[] {R.layout.toolbar_anatomy});
        // These views have ids but no expressions, so they are mapped to slots 2 to 7 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager_picture_content, 2);
        sViewsWithIds.put(R.id.progress_bar_view_pager, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.title_picture_content, 5);
        sViewsWithIds.put(R.id.divider_content_section, 6);
        sViewsWithIds.put(R.id.layout_content_section, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentTemporaryContentSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTemporaryContentSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included toolbar is the one observed field, at local
        // field id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.garvirio.emee.databinding.ToolbarAnatomyBinding) bindings[1]
            , (com.garvirio.viewpager.views.CustomViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar rebinds through
        // this one.
        setContainedBinding(this.toolbarContentSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is invalid. Bit 0x1 is used only for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        toolbarContentSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar also counts, so this returns true even when this
        // binding's own flags are 0.
        if (toolbarContentSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContentSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarContentSection((com.garvirio.emee.databinding.ToolbarAnatomyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarContentSection(com.garvirio.emee.databinding.ToolbarAnatomyBinding ToolbarContentSection, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 keeps hasPendingBindings true until executeBindings clears the
                    // flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here reads a variable, so clearing the flags is all the local work before
            // the toolbar rebinds.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContentSection);
    }
}
