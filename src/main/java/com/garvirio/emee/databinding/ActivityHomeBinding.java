/*
 * Gives typed access to the views of activity_home: four FrameLayout containers, the root
 * ConstraintLayout and the binding of the included tab_bar layout. The binding is built either by
 * inflating the layout or by binding a view already inflated from it. The three-argument and
 * one-argument inflate overloads and the one-argument bind add the default component and call the
 * deprecated overloads. ActivityHomeBindingImpl reads each field from a fixed slot filled by
 * mapBindings and passes them all to the protected constructor, which stores each one once in a
 * final field.
 */
package com.garvirio.emee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.emee.R;

/**
 * Exposes the views of activity_home: the main screen: the four tab frames, each holding its
 * navigation host, and the included tab bar.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout favoritesFrame;

  @NonNull
  public final FrameLayout homeFrame;

  /**
   * A nested binding rather than a view: the Impl watches it as local field 0, so a change to it
   * marks this binding dirty, and executeBindings runs it as well.
   */
  @NonNull
  public final TabBarBinding layoutTabBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final FrameLayout settingsFrame;

  /**
   * Parameters come in alphabetical order of field name, not in slot order: the Impl passes slots
   * 4, 2, 1, 0, 3, 5, so swapping two FrameLayout arguments still compiles but points the fields
   * at the wrong frames.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout favoritesFrame, FrameLayout homeFrame, TabBarBinding layoutTabBar,
      ConstraintLayout rootLayout, FrameLayout searchFrame, FrameLayout settingsFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesFrame = favoritesFrame;
    this.homeFrame = homeFrame;
    this.layoutTabBar = layoutTabBar;
    this.rootLayout = rootLayout;
    this.searchFrame = searchFrame;
    this.settingsFrame = settingsFrame;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; it must come from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
