/*
 * Gives typed access to the two FrameLayout containers of the activity_personalisation layout,
 * either by inflating that layout or by binding a view already inflated from it. The inflate and
 * bind overloads without a component argument each look up DataBindingUtil.getDefaultComponent()
 * and delegate to a deprecated overload. Only those deprecated overloads use
 * R.layout.activity_personalisation. Both fields are final and are assigned once, in the protected
 * constructor that a concrete binding calls.
 */
package com.garvirio.emee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.emee.R;

/**
 * Exposes the views of activity_personalisation: the personalisation host: the frames its steps
 * are put into.
 */
public abstract class ActivityPersonalisationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framePersonalisation;

  @NonNull
  public final FrameLayout mainFrame;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of local fields the subclass observes.
   * The frames follow it in alphabetical order of field name: framePersonalisation before
   * mainFrame.
   */
  protected ActivityPersonalisationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framePersonalisation, FrameLayout mainFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framePersonalisation = framePersonalisation;
    this.mainFrame = mainFrame;
  }

  @NonNull
  public static ActivityPersonalisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalisationBinding>inflateInternal(inflater, R.layout.activity_personalisation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached anywhere, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityPersonalisationBinding>inflateInternal(inflater, R.layout.activity_personalisation, null, false, component);
  }

  public static ActivityPersonalisationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalisationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; it must come from activity_personalisation.
    return (ActivityPersonalisationBinding)bind(component, view, R.layout.activity_personalisation);
  }
}
