/*
 * Gives typed access to the three views of fragment_optin, each set once by the constructor that a
 * concrete binding class calls. All four inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.fragment_optin, and both bind overloads end in the base class bind with the same
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * instead.
 */
package com.garvirio.personalizationmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.personalizationmodule.R;

/**
 * Exposes the views of fragment_optin: the opt-in screen: the marketing opt-in check box and the
 * next button with its label.
 */
public abstract class FragmentOptinBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxOptinRegister;

  @NonNull
  public final ConstraintLayout layoutBtnNextOptIn;

  @NonNull
  public final TextView textNextOptIn;

  protected FragmentOptinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxOptinRegister, ConstraintLayout layoutBtnNextOptIn, TextView
      textNextOptIn) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these view references stay fixed for the life of the binding.
    this.checkboxOptinRegister = checkboxOptinRegister;
    this.layoutBtnNextOptIn = layoutBtnNextOptIn;
    this.textNextOptIn = textNextOptIn;
  }

  @NonNull
  public static FragmentOptinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and the inflated view is also added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentOptinBinding>inflateInternal(inflater, R.layout.fragment_optin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentOptinBinding>inflateInternal(inflater, R.layout.fragment_optin, null, false, component);
  }

  public static FragmentOptinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; it must come from fragment_optin.
    return (FragmentOptinBinding)bind(component, view, R.layout.fragment_optin);
  }
}
