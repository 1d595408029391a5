/*
 * Concrete binding for personalization_step that writes the bound step's title into the title
 * TextView; the answer text, arrow and disabled view are only exposed as fields and are never
 * written here. setStep, which setVariable also reaches, stores the step and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings copies and clears the
 * flags under the lock, then sets the title when either bit was set. The root and the title are
 * found through view tags rather than the ID table.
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

public class PersonalizationStepBindingImpl extends PersonalizationStepBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by ID and slots 0 and 1 by tag, giving the 6 slots passed to
        // mapBindings; the constructor's casts must use these same indexes.
        sViewsWithIds.put(R.id.disabled, 2);
        sViewsWithIds.put(R.id.step_answer, 3);
        sViewsWithIds.put(R.id.arrow_right, 4);
        sViewsWithIds.put(R.id.divider_bottom, 5);
    }

    public PersonalizationStepBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PersonalizationStepBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that located these views are cleared first, so the binding tag from setRootTag
        // is the one left on the root.
        this.constraintLayoutContent.setTag(null);
        this.stepTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything; it falls inside mask 0x3, so the first pass writes
                // the title even if no step was set, giving null text.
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
        // Only BR.step is accepted; any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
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
        // Property-change listeners for BR.step are told before the rebind that updates the view
        // is requested.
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
            // Reading and clearing the flags together under the lock means a setStep arriving
            // after this point sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pojoValueStepTitle = null;
        com.garvirio.personalizationmodule.data.model.PersonalizationStep stepVar = mStep;

        // Example: after setStep alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title
        // is read; a null step leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (stepVar != null) {
                    // read step.title
                    pojoValueStepTitle = stepVar.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the read, so the view is written only when the step or a
            // full refresh is pending.
            TextViewBindingAdapter.setText(this.stepTitle, pojoValueStepTitle);
        }
    }
}
