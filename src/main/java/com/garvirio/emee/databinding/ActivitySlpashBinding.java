/*
 * Gives typed access to the logo ImageView and the progress ProgressBar of the activity_slpash
 * layout, either by inflating that layout or by binding a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which hand the layout id to ViewDataBinding. Both views are stored once, in
 * final fields, by the protected constructor.
 */
package com.garvirio.emee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.emee.R;

/**
 * Exposes the views of activity_slpash: the launch screen: the logo and a progress indicator.
 */
public abstract class ActivitySlpashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progress;

  protected ActivitySlpashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.progress = progress;
  }

  @NonNull
  public static ActivitySlpashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlpashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root at once. With false, root only
    // supplies its layout params, and the caller adds binding.getRoot() later.
    return ViewDataBinding.<ActivitySlpashBinding>inflateInternal(inflater, R.layout.activity_slpash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlpashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlpashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlpashBinding>inflateInternal(inflater, R.layout.activity_slpash, null, false, component);
  }

  public static ActivitySlpashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is not checked at compile time: if the binding found for the view is of another type,
   * this line fails with a ClassCastException.
   */
  @Deprecated
  public static ActivitySlpashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; it must come from activity_slpash.
    return (ActivitySlpashBinding)bind(component, view, R.layout.activity_slpash);
  }
}
