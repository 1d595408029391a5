/*
 * Shows one anatomy section row: a title, a new-item indicator and a lock icon, driven by three
 * variables. Each setter stores its value, sets its own dirty bit, notifies observers of the
 * property id and asks for a rebind. executeBindings later snapshots and clears the flags under
 * the lock and pushes only the changed values into the views. Setters called before the frame runs
 * merge into one pass, because their bits are ORed together.
 */
package com.garvirio.emee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvirio.emee.R;

public class ItemSectionInteractiveAnatomyBindingImpl extends ItemSectionInteractiveAnatomyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow and divider have ids but no expressions, so they take slots 4 and 5. The
        // tagged views (root, title, new indicator, lock icon) fill slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow_right, 4);
        sViewsWithIds.put(R.id.divider_bottom, 5);
    }
    private long mDirtyFlags = -1L;

    public ItemSectionInteractiveAnatomyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are used: four views found by their binding tags and two found by id. The
        // casts in the private constructor must match the view types at those slots, or
        // construction throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSectionInteractiveAnatomyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // The binding tags only served mapBindings to locate these views, so they are cleared;
        // setRootTag then records this binding on the root so a later bind of that view finds it.
        this.constraintLayoutContent.setTag(null);
        this.newIndicator.setTag(null);
        this.titleSectionAnatomy.setTag(null);
        this.unlockIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces a full rebind, 0x1 marks isHomeSectionLocked changed, 0x2 marks
                // isHomeSectionNew changed and 0x4 marks homeSectionTitle changed.
                mDirtyFlags = 0x8L;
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
        // Variable id 5 is isHomeSectionLocked, 6 is isHomeSectionNew and 4 is homeSectionTitle.
        // Any other id returns false.
        if (5 == variableId) {
            setIsHomeSectionLocked((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setIsHomeSectionNew((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setHomeSectionTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHomeSectionLocked(@Nullable java.lang.Boolean IsHomeSectionLocked) {
        this.mIsHomeSectionLocked = IsHomeSectionLocked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Worked case: calling this and then setHomeSectionTitle before the frame leaves the flags
        // at 0x5, so one executeBindings updates the lock icon and the title and skips the new
        // indicator.
        notifyPropertyChanged(5);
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
    public void setHomeSectionTitle(@Nullable java.lang.String HomeSectionTitle) {
        this.mHomeSectionTitle = HomeSectionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
            // Reading and zeroing under the same lock the setters use means a setter that runs
            // meanwhile either lands in this snapshot or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHomeSectionLocked = mIsHomeSectionLocked;
        java.lang.Boolean isHomeSectionNew = mIsHomeSectionNew;
        java.lang.String homeSectionTitle = mHomeSectionTitle;
        // Both default to 0 but are only written to a view under the same mask that computes them.
        // safeUnbox maps a null Boolean to false, so an unset flag yields GONE.
        int isHomeSectionLockedViewVISIBLEViewGONE = 0;
        int isHomeSectionNewViewVISIBLEViewGONE = 0;

        // 0x9 covers a lock change or a full rebind, 0xa a new-flag change and 0xc a title change.
        // Each view is touched only when its own input changed.
        if ((dirtyFlags & 0x9L) != 0) {

                // read safeUnbox(isHomeSectionLocked) ? View.VISIBLE : View.GONE
                isHomeSectionLockedViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isHomeSectionLocked)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(isHomeSectionNew) ? View.VISIBLE : View.GONE
                isHomeSectionNewViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isHomeSectionNew)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setIsHomeSectionNew(true) alone gives flags 0x2. 0x2 & 0x9 is 0, so the lock
        // icon keeps its state, while 0x2 & 0xa is non-zero, so the indicator turns VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

            this.unlockIcon.setVisibility(isHomeSectionLockedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.newIndicator.setVisibility(isHomeSectionNewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Goes through the binding adapter rather than calling setText directly; the adapter
            // compares the new text with the current one before setting it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSectionAnatomy, homeSectionTitle);
        }
    }
}
