/*
 * Abstract binding for the item_section_anatomy layout. It holds five views (two ImageViews, a
 * ConstraintLayout, a LinearLayout and a TextView) and two bindable variables, a Section and a
 * boxed Boolean "new" flag. Subclasses implement the setters and apply the values to the views.
 * The static inflate and bind overloads go through the data binding library for
 * R.layout.item_section_anatomy and use the default component when none is given.
 */
package com.garvirio.emee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.core.entities.Section;
import com.garvirio.emee.R;

public abstract class ItemSectionAnatomyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final LinearLayout dividerBottom;

  @NonNull
  public final ImageView newIndicator;

  @NonNull
  public final TextView titleSectionAnatomy;

  /**
   * The section whose title fills titleSectionAnatomy during binding.
   */
  @Bindable
  protected Section mEmSection;

  /**
   * Boxed, so it may be null. The implementation unboxes null as false, which hides the new
   * indicator.
   */
  @Bindable
  protected Boolean mIsHomeSectionNew;

  /**
   * The views are assigned once here, and the fields are final, so these references stay fixed for
   * the life of the binding.
   */
  protected ItemSectionAnatomyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, ConstraintLayout constraintLayoutContent, LinearLayout dividerBottom,
      ImageView newIndicator, TextView titleSectionAnatomy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.constraintLayoutContent = constraintLayoutContent;
    this.dividerBottom = dividerBottom;
    this.newIndicator = newIndicator;
    this.titleSectionAnatomy = titleSectionAnatomy;
  }

  public Section getEmSection() {
    return mEmSection;
  }

  public abstract void setEmSection(Section model);

  public Boolean getIsHomeSectionNew() {
    return mIsHomeSectionNew;
  }

  public abstract void setIsHomeSectionNew(Boolean model);

  @NonNull
  public static ItemSectionAnatomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionAnatomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionAnatomyBinding>inflateInternal(inflater, R.layout.item_section_anatomy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionAnatomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionAnatomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<ItemSectionAnatomyBinding>inflateInternal(inflater, R.layout.item_section_anatomy, null, false, component);
  }

  public static ItemSectionAnatomyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionAnatomyBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_section_anatomy layout.
    return (ItemSectionAnatomyBinding)bind(component, view, R.layout.item_section_anatomy);
  }
}
