/*
 * Inflates or attaches the anatomy toolbar layout and returns a binding with final references to
 * its back icon and title. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Only those
 * deprecated overloads pass R.layout.toolbar_anatomy to ViewDataBinding.
 * FragmentTemporaryContentSectionBinding holds one of these bindings in its toolbarContentSection
 * field.
 */
package com.garvirio.emee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.emee.R;

/**
 * Exposes the views of toolbar_anatomy: the anatomy screens' toolbar: back icon and title.
 */
public abstract class ToolbarAnatomyBinding extends ViewDataBinding {
  /**
   * Back icon; nothing in this class attaches a click listener, so whoever holds the binding sets
   * up its action.
   */
  @NonNull
  public final ImageView iconBackAnatomy;

  @NonNull
  public final TextView titleAnatomy;

  /**
   * Both views are assigned once here and stay fixed for the binding's lifetime.
   */
  protected ToolbarAnatomyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBackAnatomy, TextView titleAnatomy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBackAnatomy = iconBackAnatomy;
    this.titleAnatomy = titleAnatomy;
  }

  @NonNull
  public static ToolbarAnatomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAnatomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarAnatomyBinding>inflateInternal(inflater, R.layout.toolbar_anatomy, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarAnatomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAnatomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarAnatomyBinding>inflateInternal(inflater, R.layout.toolbar_anatomy, null, false, component);
  }

  /**
   * Uses the default component, the same one the inflate overloads without a component use.
   */
  public static ToolbarAnatomyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarAnatomyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; it must come from toolbar_anatomy.
    return (ToolbarAnatomyBinding)bind(component, view, R.layout.toolbar_anatomy);
  }
}
