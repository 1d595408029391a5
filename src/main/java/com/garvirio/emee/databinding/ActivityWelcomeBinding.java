/*
 * Gives typed access to the views of activity_welcome: a title TextView, the sign-in and skip
 * Buttons and a FrameLayout container. The binding is built either by inflating that layout or by
 * binding a view already inflated from it. The overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, and only those pass
 * R.layout.activity_welcome on. All four views are stored once, in final fields, by the protected
 * constructor.
 */
package com.garvirio.emee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.emee.R;

/**
 * Exposes the views of activity_welcome: the welcome screen: title, sign-in and skip buttons, and
 * the frame the sign-in screens go into.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final FrameLayout frameWelcome;

  @NonNull
  public final TextView txtWelcomeTitle;

  /**
   * The views follow _localFieldCount in alphabetical order of field name. The two Button
   * parameters share a type, so passing them in the wrong order still compiles but swaps which
   * view each field refers to.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn, Button btnSkip, FrameLayout frameWelcome, TextView txtWelcomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.btnSkip = btnSkip;
    this.frameWelcome = frameWelcome;
    this.txtWelcomeTitle = txtWelcomeTitle;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for inflating with no parent and without attaching: the caller must add the
    // result's root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; it must come from activity_welcome.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
