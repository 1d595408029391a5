/*
 * Typed access to the views of the personalization_item layout, together with the
 * PersonalizationItem they display. The item is kept in mItem; only the abstract setItem writes
 * it, and getItem reads it back. Static factories inflate or bind the layout and fill in
 * DataBindingUtil's default component when none is given. The overloads that take a component make
 * the actual inflateInternal or bind call with R.layout.personalization_item.
 */
package com.garvirio.personalizationmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.personalizationmodule.R;
import com.garvirio.personalizationmodule.data.model.PersonalizationItem;

public abstract class PersonalizationItemBinding extends ViewDataBinding {
    public final ImageView checkmark;

    public final ConstraintLayout constraintLayoutContent;

    public final LinearLayout dividerBottom;

    public final TextView itemTitle;

    /**
     * Null until setItem is called; the concrete binding reads it when it fills the title text.
     */
    protected PersonalizationItem mItem;

    protected PersonalizationItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView checkmark, ConstraintLayout constraintLayoutContent,
            LinearLayout dividerBottom, TextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkmark = checkmark;
        this.constraintLayoutContent = constraintLayoutContent;
        this.dividerBottom = dividerBottom;
        this.itemTitle = itemTitle;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind, so the title view picks
     * up the change.
     */
    public abstract void setItem(PersonalizationItem item);

    public PersonalizationItem getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * view, as list adapters usually do.
     */
    public static PersonalizationItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalizationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalizationItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (PersonalizationItemBinding)ViewDataBinding.<PersonalizationItemBinding>inflateInternal(inflater, R.layout.personalization_item, root, attachToRoot, component);
    }

    @Deprecated
    public static PersonalizationItemBinding inflate(LayoutInflater inflater,
            Object component) {
        return (PersonalizationItemBinding)ViewDataBinding.<PersonalizationItemBinding>inflateInternal(inflater, R.layout.personalization_item, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static PersonalizationItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalizationItemBinding bind(View view, Object component) {
        return (PersonalizationItemBinding)bind(component, view, R.layout.personalization_item);
    }
}
