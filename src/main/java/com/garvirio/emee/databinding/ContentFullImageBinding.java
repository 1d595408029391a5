/*
 * Gives typed access to the one view of content_full_image, a ViewPager, either by inflating that
 * layout or by binding a view already inflated from it. The overloads without a component argument
 * add DataBindingUtil.getDefaultComponent() and call the deprecated ones, which pass the layout id
 * to ViewDataBinding. ActivityFullImageBindingImpl also receives an instance of this class through
 * its include slot 1 and invalidates and executes it as a contained binding.
 */
package com.garvirio.emee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvirio.emee.R;

/**
 * Exposes the views of content_full_image: the pager of full-screen images.
 */
public abstract class ContentFullImageBinding extends ViewDataBinding {
  /**
   * Stored once by the constructor. Nothing here sets an adapter, so the pager shows no pages
   * until its owner sets one.
   */
  @NonNull
  public final ViewPager viewPagerFullImage;

  protected ContentFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPagerFullImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerFullImage = viewPagerFullImage;
  }

  @NonNull
  public static ContentFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentFullImageBinding>inflateInternal(inflater, R.layout.content_full_image, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated pager layout stands alone until the caller
    // adds binding.getRoot() to a container.
    return ViewDataBinding.<ContentFullImageBinding>inflateInternal(inflater, R.layout.content_full_image, null, false, component);
  }

  public static ContentFullImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFullImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; it must come from content_full_image.
    return (ContentFullImageBinding)bind(component, view, R.layout.content_full_image);
  }
}
