/*
 * Gives typed access to the five views of fragment_personalization_content, plus the
 * PersonalizationStep bound to them. getStep reads mStep, but only a subclass can assign it,
 * through the abstract setStep that it must implement. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through the base class bind, all with
 * R.layout.fragment_personalization_content. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvirio.personalizationmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.personalizationmodule.R;
import com.garvirio.personalizationmodule.data.model.PersonalizationStep;

/**
 * Binding for R.layout.fragment_personalization_content: the answers of one step. It holds the
 * back icon, the search box, the answer list, the "no results" layout and the step's title, and
 * the PersonalizationStep shown.
 */
public abstract class FragmentPersonalizationContentBinding extends ViewDataBinding {
    public final ImageView iconBack;

    public final SearchView itemSearch;

    public final LinearLayout layoutNoTerms;

    public final RecyclerView recycleViewItems;

    public final TextView stepContentTitle;

    /**
     * mStep is null until a subclass assigns it, so getStep returns null before then.
     */
    protected PersonalizationStep mStep;

    /**
     * Argument order must match the casts in the subclass.
     */
    protected FragmentPersonalizationContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconBack, SearchView itemSearch,
            LinearLayout layoutNoTerms, RecyclerView recycleViewItems, TextView stepContentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBack = iconBack;
        this.itemSearch = itemSearch;
        this.layoutNoTerms = layoutNoTerms;
        this.recycleViewItems = recycleViewItems;
        this.stepContentTitle = stepContentTitle;
    }

    /**
     * setStep is abstract, so how a step reaches mStep and the views is up to the concrete binding
     * class.
     */
    public abstract void setStep(PersonalizationStep step);

    public PersonalizationStep getStep() {
        return mStep;
    }

    public static FragmentPersonalizationContentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPersonalizationContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonalizationContentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentPersonalizationContentBinding)ViewDataBinding.<FragmentPersonalizationContentBinding>inflateInternal(inflater, R.layout.fragment_personalization_content, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentPersonalizationContentBinding inflate(LayoutInflater inflater,
            Object component) {
        // The parent is null and attachToRoot is false, so the returned root is detached and has
        // no parent layout params.
        return (FragmentPersonalizationContentBinding)ViewDataBinding.<FragmentPersonalizationContentBinding>inflateInternal(inflater, R.layout.fragment_personalization_content, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_personalization_content, or the cast fails.
     */
    public static FragmentPersonalizationContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonalizationContentBinding bind(View view, Object component) {
        // Narrows the ViewDataBinding returned by the base class helper to this binding type.
        return (FragmentPersonalizationContentBinding)bind(component, view, R.layout.fragment_personalization_content);
    }
}
