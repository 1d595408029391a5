/*
 * Typed access to the revision toolbar: the back button, the title and the fragment variable held
 * in mFragment. A screen binding that includes the toolbar exposes it as this type. The fragment
 * is set through setFragment, so the concrete subclass can route back-button clicks to
 * BaseFragment.onClickBaseFragment. All inflate and bind overloads use R.layout.toolbar_revision.
 */
package com.garvirio.engrevisionqacomponent_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.engrevisionqacomponent_module.R;
import com.garvirio.engrevisionqacomponent_module.util.BaseFragment;

/**
 * Binding for R.layout.toolbar_revision: the revision screens' toolbar (back button and title). Its
 * variable is the fragment whose onClickBaseFragment receives the back button's clicks.
 */
public abstract class ToolbarRevisionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  @Nullable
  protected BaseFragment mFragment;

  protected ToolbarRevisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.title = title;
  }

  /**
   * Implementations store the value in mFragment, which is what getFragment returns.
   */
  public abstract void setFragment(@Nullable BaseFragment fragment);

  @Nullable
  public BaseFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ToolbarRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarRevisionBinding>inflateInternal(inflater, R.layout.toolbar_revision, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarRevisionBinding>inflateInternal(inflater, R.layout.toolbar_revision, null, false, component);
  }

  public static ToolbarRevisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarRevisionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning ToolbarRevisionBindingImpl for this layout; a view
    // with any other root tag fails inside the mapper.
    return (ToolbarRevisionBinding)bind(component, view, R.layout.toolbar_revision);
  }
}
