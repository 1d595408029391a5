/*
 * Shows a Section's title in the TextView and sets the new indicator's visibility from a Boolean.
 * Each setter sets its own dirty bit (0x1 for the section, 0x2 for the new flag) and requests a
 * rebind. executeBindings clears the flags under the lock and updates only the views whose inputs
 * changed. The 0x4 bit set by invalidateAll covers both views.
 */
package com.garvirio.emee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvirio.emee.R;

public class ItemSectionAnatomyBindingImpl extends ItemSectionAnatomyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // arrow_right and divider_bottom have ids but no expressions, so they take slots 3 and 4,
        // after the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow_right, 3);
        sViewsWithIds.put(R.id.divider_bottom, 4);
    }
    private long mDirtyFlags = -1L;

    public ItemSectionAnatomyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSectionAnatomyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: arrowRight
        // comes from slot 3 and the root from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintLayoutContent.setTag(null);
        this.newIndicator.setTag(null);
        this.titleSectionAnatomy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so the next pass rebinds the title and
                // the indicator.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 1 and 6 select emSection and isHomeSectionNew, the same ids their setters pass to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setEmSection((com.garvirio.core.entities.Section) variable);
        }
        else if (6 == variableId) {
            setIsHomeSectionNew((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmSection(@Nullable com.garvirio.core.entities.Section EmSection) {
        this.mEmSection = EmSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setIsHomeSectionNew(@Nullable java.lang.Boolean IsHomeSectionNew) {
        this.mIsHomeSectionNew = IsHomeSectionNew;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setter that runs
        // meanwhile sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvirio.core.entities.Section emSection = mEmSection;
        java.lang.Boolean isHomeSectionNew = mIsHomeSectionNew;
        int isHomeSectionNewViewVISIBLEViewGONE = 0;
        java.lang.String anatomyEmSectionTitle = null;
        boolean isHomeSectionNewUnboxed = false;

        // Mask 0x5 means the section changed or everything was invalidated. A null section leaves
        // the title null, and that null is what is passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (emSection != null) {
                    // read emSection.title
                    anatomyEmSectionTitle = emSection.getTitle();
                }
        }
        // Mask 0x6 means the new flag changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isHomeSectionNew)
                isHomeSectionNewUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isHomeSectionNew);
            // Records the branch taken in the local flags: 0x10 for true and 0x8 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(isHomeSectionNewUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isHomeSectionNew) ? View.VISIBLE : View.GONE
                isHomeSectionNewViewVISIBLEViewGONE = ((isHomeSectionNewUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: null or false unboxes to false, giving GONE; true gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.newIndicator.setVisibility(isHomeSectionNewViewVISIBLEViewGONE);
        }
        // The title is applied only when it was recomputed above, under the same 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSectionAnatomy, anatomyEmSectionTitle);
        }
    }
}
