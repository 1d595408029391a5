/*
 * Abstract binding for the item_section_interactive_anatomy layout. It has the same row views as
 * the plain section item plus an unlock icon, and three bindable variables: a locked flag, a new
 * flag and a title string. It holds no model object; callers pass the title and flags directly
 * through setters that subclasses implement. The static inflate and bind overloads create or
 * attach this binding for R.layout.item_section_interactive_anatomy and fall back to the default
 * component.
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

import com.garvirio.emee.R;

public abstract class ItemSectionInteractiveAnatomyBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView unlockIcon;

  /**
   * Boxed Boolean, so null is possible as well as true and false.
   */
  @Bindable
  protected Boolean mIsHomeSectionLocked;

  @Bindable
  protected Boolean mIsHomeSectionNew;

  /**
   * Holds the title text itself, not an entity to read it from.
   */
  @Bindable
  protected String mHomeSectionTitle;

  /**
   * The views are stored once in final fields. _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected ItemSectionInteractiveAnatomyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowRight, ConstraintLayout constraintLayoutContent,
      LinearLayout dividerBottom, ImageView newIndicator, TextView titleSectionAnatomy,
      ImageView unlockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.constraintLayoutContent = constraintLayoutContent;
    this.dividerBottom = dividerBottom;
    this.newIndicator = newIndicator;
    this.titleSectionAnatomy = titleSectionAnatomy;
    this.unlockIcon = unlockIcon;
  }

  public Boolean getIsHomeSectionLocked() {
    return mIsHomeSectionLocked;
  }

  public abstract void setIsHomeSectionLocked(Boolean model);

  public Boolean getIsHomeSectionNew() {
    return mIsHomeSectionNew;
  }

  public abstract void setIsHomeSectionNew(Boolean model);

  public String getHomeSectionTitle() {
    return mHomeSectionTitle;
  }

  public abstract void setHomeSectionTitle(String model);

  @NonNull
  public static ItemSectionInteractiveAnatomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionInteractiveAnatomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root before the binding is returned.
    return ViewDataBinding.<ItemSectionInteractiveAnatomyBinding>inflateInternal(inflater, R.layout.item_section_interactive_anatomy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionInteractiveAnatomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionInteractiveAnatomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return ViewDataBinding.<ItemSectionInteractiveAnatomyBinding>inflateInternal(inflater, R.layout.item_section_interactive_anatomy, null, false, component);
  }

  public static ItemSectionInteractiveAnatomyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionInteractiveAnatomyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an item_section_interactive_anatomy layout.
    return (ItemSectionInteractiveAnatomyBinding)bind(component, view, R.layout.item_section_interactive_anatomy);
  }
}
