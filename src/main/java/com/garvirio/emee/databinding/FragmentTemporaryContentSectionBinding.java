/*
 * Inflates or attaches the temporary content section layout and returns a binding with final
 * references to its views. The toolbar is held as a nested ToolbarAnatomyBinding rather than as
 * separate views. The overloads without a component look up DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Only those deprecated overloads pass
 * R.layout.fragment_temporary_content_section to ViewDataBinding. The protected constructor
 * assigns all seven view fields once.
 */
package com.garvirio.emee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.emee.R;
import com.garvirio.viewpager.views.CustomViewPager;

/**
 * Exposes the views of fragment_temporary_content_section: the included anatomy toolbar, the
 * picture pager with its progress bar, the picture title, and the layout the section content is
 * drawn into.
 */
public abstract class FragmentTemporaryContentSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dividerContentSection;

  @NonNull
  public final ImageView imageView;

  /**
   * Container that the section content is placed into; this binding adds nothing to it itself.
   */
  @NonNull
  public final LinearLayout layoutContentSection;

  /**
   * Progress bar that goes with the picture pager; nothing here changes its visibility.
   */
  @NonNull
  public final ProgressBar progressBarViewPager;

  @NonNull
  public final TextView titlePictureContent;

  /**
   * Binding of the included toolbar, so its back icon and title are reached as
   * toolbarContentSection.iconBackAnatomy and toolbarContentSection.titleAnatomy, not as fields of
   * this class.
   */
  @NonNull
  public final ToolbarAnatomyBinding toolbarContentSection;

  /**
   * Pager of the content pictures, a CustomViewPager from com.garvirio.viewpager rather than a
   * platform widget.
   */
  @NonNull
  public final CustomViewPager viewPagerPictureContent;

  /**
   * Takes the views in the order the fields are declared and stores each one. Swapping the two
   * LinearLayout arguments would still compile but would bind the wrong views.
   */
  protected FragmentTemporaryContentSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dividerContentSection, ImageView imageView,
      LinearLayout layoutContentSection, ProgressBar progressBarViewPager,
      TextView titlePictureContent, ToolbarAnatomyBinding toolbarContentSection,
      CustomViewPager viewPagerPictureContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerContentSection = dividerContentSection;
    this.imageView = imageView;
    this.layoutContentSection = layoutContentSection;
    this.progressBarViewPager = progressBarViewPager;
    this.titlePictureContent = titlePictureContent;
    this.toolbarContentSection = toolbarContentSection;
    this.viewPagerPictureContent = viewPagerPictureContent;
  }

  @NonNull
  public static FragmentTemporaryContentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemporaryContentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemporaryContentSectionBinding>inflateInternal(inflater, R.layout.fragment_temporary_content_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add binding.getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentTemporaryContentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemporaryContentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemporaryContentSectionBinding>inflateInternal(inflater, R.layout.fragment_temporary_content_section, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentTemporaryContentSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemporaryContentSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; it must come from fragment_temporary_content_section.
    return (FragmentTemporaryContentSectionBinding)bind(component, view, R.layout.fragment_temporary_content_section);
  }
}
