/*
 * Inflates or attaches the tab bar layout and returns a binding with final references to its root
 * ConstraintLayout and its four tab icons. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Only those deprecated
 * overloads pass R.layout.tab_bar to ViewDataBinding. The protected constructor sets the fields
 * once.
 */
package com.garvirio.emee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.emee.R;

/**
 * Exposes the views of tab_bar: the bottom tab bar: its root and the four tab icons.
 */
public abstract class TabBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favoriteNav;

  @NonNull
  public final ImageView homeNav;

  /**
   * Root layout of the bar, exposed beside the icons so the whole bar can be reached as one view.
   */
  @NonNull
  public final ConstraintLayout layoutTabBar;

  @NonNull
  public final ImageView searchNav;

  @NonNull
  public final ImageView settingNav;

  /**
   * Parameters follow the fields' alphabetical order, not the layout order. The four icon
   * parameters share one type, so swapping two of them would compile but attach the wrong icon to
   * a field.
   */
  protected TabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favoriteNav, ImageView homeNav, ConstraintLayout layoutTabBar, ImageView
      searchNav, ImageView settingNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteNav = favoriteNav;
    this.homeNav = homeNav;
    this.layoutTabBar = layoutTabBar;
    this.searchNav = searchNav;
    this.settingNav = settingNav;
  }

  /**
   * With attachToRoot true the inflated view is added to root at once; with false, root only lends
   * layout parameters.
   */
  @NonNull
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabBarBinding>inflateInternal(inflater, R.layout.tab_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabBarBinding>inflateInternal(inflater, R.layout.tab_bar, null, false, component);
  }

  public static TabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; it must come from tab_bar.
    return (TabBarBinding)bind(component, view, R.layout.tab_bar);
  }
}
