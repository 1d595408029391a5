/*
 * Gives typed access to the views of the activity_full_image layout, either by inflating that
 * layout or by binding a view already inflated from it. Every inflate and bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
 * and only those deprecated overloads hand the layout id to ViewDataBinding. The fields are final
 * and set once by the protected constructor; ActivityFullImageBindingImpl fills them from the
 * slots that mapBindings returns.
 */
package com.garvirio.emee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.emee.R;

/**
 * Exposes the views of activity_full_image: the full-screen image screen: the included image pager
 * and a close icon.
 */
public abstract class ActivityFullImageBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: the Impl registers it with setContainedBinding, so
   * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings on this binding also
   * reach it.
   */
  @NonNull
  public final ContentFullImageBinding contentFullImage;

  @NonNull
  public final ImageView iconCloseFullImage;

  protected ActivityFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentFullImageBinding contentFullImage, ImageView iconCloseFullImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFullImage = contentFullImage;
    this.iconCloseFullImage = iconCloseFullImage;
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root view; with
    // true, that view is also added to root at once.
    return ViewDataBinding.<ActivityFullImageBinding>inflateInternal(inflater, R.layout.activity_full_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFullImageBinding>inflateInternal(inflater, R.layout.activity_full_image, null, false, component);
  }

  public static ActivityFullImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; it must come from activity_full_image.
    return (ActivityFullImageBinding)bind(component, view, R.layout.activity_full_image);
  }
}
