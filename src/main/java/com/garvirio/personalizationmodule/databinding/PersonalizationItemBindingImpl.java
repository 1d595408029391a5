/*
 * Concrete binding for personalization_item that writes the bound item's title into the title
 * TextView. setItem, which setVariable also reaches, stores the item and sets dirty bit 0x1;
 * invalidateAll sets bit 0x2; both then request a rebind. executeBindings takes and clears the
 * flags under the lock and, when either bit is set, reads the title and applies it. The root
 * content layout and the title have no ID in the table and are reached through view tags, which
 * the constructor then clears.
 */
package com.garvirio.personalizationmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvirio.personalizationmodule.BR;
import com.garvirio.personalizationmodule.R;
import com.garvirio.personalizationmodule.data.model.PersonalizationItem;

public class PersonalizationItemBindingImpl extends PersonalizationItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by ID and slots 0 and 1 by tag, so mapBindings is asked for 4
        // slots.
        sViewsWithIds.put(R.id.checkmark, 2);
        sViewsWithIds.put(R.id.divider_bottom, 3);
    }

    public PersonalizationItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PersonalizationItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintLayoutContent.setTag(null);
        this.itemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full refresh: executeBindings tests mask 0x3, so the title is
                // written even if no item was set, and then it gets null text.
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
        // Only BR.item is accepted; other ids return false so the caller can see the variable does
        // not belong here, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.garvirio.personalizationmodule.data.model.PersonalizationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(PersonalizationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new item before the rebind that updates the view is scheduled.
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
            // Copying and clearing the flags in one locked step means a setItem arriving later in
            // this method sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pojoValueItemTitle = null;
        com.garvirio.personalizationmodule.data.model.PersonalizationItem itemVar = mItem;

        // Example: after setItem alone the flags are 0x1, 0x1 & 0x3 is nonzero, so the title is
        // read; with a null item it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemVar != null) {
                    // read item.title
                    pojoValueItemTitle = itemVar.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itemTitle, pojoValueItemTitle);
        }
    }
}
