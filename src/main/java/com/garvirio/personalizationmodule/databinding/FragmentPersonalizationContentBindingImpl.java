/*
 * Binds a PersonalizationStep to the step content layout. setStep stores the step, sets bit 0x1
 * and asks for a rebind, and executeBindings later reads the step's title and writes it into
 * stepContentTitle. The constructors map the inflated tree into six slots, cast them into the base
 * class's fields and call invalidateAll, so the first pass writes the title even if no step was
 * set. Each pass reads and clears the flags under the lock before touching the views.
 */
package com.garvirio.personalizationmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvirio.personalizationmodule.BR;
import com.garvirio.personalizationmodule.R;
import com.garvirio.personalizationmodule.data.model.PersonalizationStep;

/**
 * Writes the step's title into stepContentTitle. The other views are only looked up.
 */
public class FragmentPersonalizationContentBindingImpl extends FragmentPersonalizationContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Lists only views without an expression. The root (slot 0) and the title (slot 1) are found
     * through the tags the layout gives them.
     */
    private static final SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the step changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 2);
        sViewsWithIds.put(R.id.item_search, 3);
        sViewsWithIds.put(R.id.recycle_view_items, 4);
        sViewsWithIds.put(R.id.layout_no_terms, 5);
    }

    public FragmentPersonalizationContentBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Six slots: root, title, back icon, search box, list and the "no results" layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalizationContentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SearchView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once the title view is mapped, its tag is cleared like the root's.
        this.stepContentTitle.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the step variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.step == variableId) {
            setStep((com.garvirio.personalizationmodule.data.model.PersonalizationStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(PersonalizationStep Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that step changed, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(BR.step);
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
            // Reading and clearing the flags together means a setStep arriving during this pass
            // sets a bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepTitle = null;
        com.garvirio.personalizationmodule.data.model.PersonalizationStep stepVar = mStep;

        // Either bit triggers the title write. After the constructor the flags are 0x2, a later
        // setStep(s) makes them 0x3, and 0x3 & 0x3 is non-zero, so s.getTitle() is read. With a
        // null step the adapter receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (stepVar != null) {
                    // read step.title
                    stepTitle = stepVar.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.stepContentTitle, stepTitle);
        }
    }
}
