/*
 * Exposes the three views of the sign-in layout as typed fields and offers static ways to get a
 * binding, either by inflating the layout fresh or by binding a view already inflated from it.
 * Each shorter overload fills in the default binding component and forwards to a deprecated
 * overload that takes a component. That overload calls the ViewDataBinding helpers with
 * R.layout.fragment_sign_in_ul and returns the concrete subclass that maps the views.
 */
package com.garvirio.emee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.emee.R;

/**
 * Typed view holder for R.layout.fragment_sign_in_ul (the sign-in / verify e-mail screen), in the
 * form data binding generates. Each final field is one view of that layout.
 */
public abstract class FragmentSignInUlBinding extends ViewDataBinding {
    public final ConstraintLayout layoutBtnSigninUl;

    public final ConstraintLayout parentSignInUl;

    public final TextView txtFinishLater;

    /**
     * The view arguments arrive in this order from FragmentSignInUlBindingImpl, which casts slots
     * 2, 1 and 3 into them, so a change here must be mirrored there.
     */
    protected FragmentSignInUlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutBtnSigninUl, ConstraintLayout parentSignInUl,
            TextView txtFinishLater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBtnSigninUl = layoutBtnSigninUl;
        this.parentSignInUl = parentSignInUl;
        this.txtFinishLater = txtFinishLater;
    }

    public static FragmentSignInUlBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSignInUlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignInUlBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentSignInUlBinding)ViewDataBinding.<FragmentSignInUlBinding>inflateInternal(inflater, R.layout.fragment_sign_in_ul, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentSignInUlBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passing no parent and false leaves the returned root unattached, so the caller must add
        // it to a container itself.
        return (FragmentSignInUlBinding)ViewDataBinding.<FragmentSignInUlBinding>inflateInternal(inflater, R.layout.fragment_sign_in_ul, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_sign_in_ul, or the cast fails.
     */
    public static FragmentSignInUlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignInUlBinding bind(View view, Object component) {
        return (FragmentSignInUlBinding)bind(component, view, R.layout.fragment_sign_in_ul);
    }
}
