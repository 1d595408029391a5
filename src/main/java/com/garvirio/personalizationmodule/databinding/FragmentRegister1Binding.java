/*
 * Holds typed references to the views of the fragment_register1 layout and offers static factories
 * that either inflate that layout or wrap a view that already holds it. Each factory without a
 * component argument fills in DataBindingUtil's default component and passes the call to an
 * overload taking one. Those overloads hand R.layout.fragment_register1 to ViewDataBinding's
 * inflate or bind helper and cast the result. The view fields are final and set once in the
 * constructor, so a subclass must supply every view when it is built.
 */
package com.garvirio.personalizationmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvirio.personalizationmodule.R;

public abstract class FragmentRegister1Binding extends ViewDataBinding {
    public final ImageView iconBackOptIn;

    public final TextInputEditText inputEditTextEmail;

    public final TextInputEditText inputEditTextLastName;

    public final TextInputLayout inputLayoutEmail;

    public final TextInputLayout inputLayoutLastName;

    public final ImageView logoOptIn;

    public final ConstraintLayout nextButton;

    public final TextView textLoginTitle;

    public final TextView textNextRegister1;

    /**
     * Takes the binding component, root view and observed-field count for the superclass, then the
     * nine views in a fixed order that a subclass must match argument by argument.
     */
    protected FragmentRegister1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconBackOptIn, TextInputEditText inputEditTextEmail,
            TextInputEditText inputEditTextLastName, TextInputLayout inputLayoutEmail,
            TextInputLayout inputLayoutLastName, ImageView logoOptIn,
            ConstraintLayout nextButton, TextView textLoginTitle, TextView textNextRegister1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBackOptIn = iconBackOptIn;
        this.inputEditTextEmail = inputEditTextEmail;
        this.inputEditTextLastName = inputEditTextLastName;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutLastName = inputLayoutLastName;
        this.logoOptIn = logoOptIn;
        this.nextButton = nextButton;
        this.textLoginTitle = textLoginTitle;
        this.textNextRegister1 = textNextRegister1;
    }

    /**
     * With attachToRoot true the new layout is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    public static FragmentRegister1Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static FragmentRegister1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegister1Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentRegister1Binding)ViewDataBinding.<FragmentRegister1Binding>inflateInternal(inflater, R.layout.fragment_register1, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentRegister1Binding inflate(LayoutInflater inflater,
            Object component) {
        return (FragmentRegister1Binding)ViewDataBinding.<FragmentRegister1Binding>inflateInternal(inflater, R.layout.fragment_register1, null, false, component);
    }

    /**
     * Wraps a view that already contains this layout instead of inflating a new copy.
     */
    public static FragmentRegister1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegister1Binding bind(View view, Object component) {
        return (FragmentRegister1Binding)bind(component, view, R.layout.fragment_register1);
    }
}
