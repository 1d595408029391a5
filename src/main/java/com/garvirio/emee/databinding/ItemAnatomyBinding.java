/*
 * Abstract binding for the item_anatomy layout. It exposes a ConstraintLayout root and two
 * TextViews, and holds two bindable variables, a HomeSection and a SubItemTypes, whose setters
 * subclasses implement. Every static inflate and bind overload ends in the data binding library's
 * inflateInternal or bind for R.layout.item_anatomy. Overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.garvirio.emee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.core.entities.HomeSection;
import com.garvirio.core.util.constants.SubItemTypes;
import com.garvirio.emee.R;

public abstract class ItemAnatomyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintAnatomyContent;

  @NonNull
  public final TextView titleAnatomy;

  @NonNull
  public final TextView txtNbrFigures;

  /**
   * The section's content subtype decides the text colors and the figure-count text applied during
   * binding.
   */
  @Bindable
  protected HomeSection mHomeSection;

  @Bindable
  protected SubItemTypes mSubItemTypes;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views come from the
   * subclass's mapped bindings array.
   */
  protected ItemAnatomyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintAnatomyContent, TextView titleAnatomy, TextView txtNbrFigures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintAnatomyContent = constraintAnatomyContent;
    this.titleAnatomy = titleAnatomy;
    this.txtNbrFigures = txtNbrFigures;
  }

  public HomeSection getHomeSection() {
    return mHomeSection;
  }

  public abstract void setHomeSection(HomeSection model);

  public SubItemTypes getSubItemTypes() {
    return mSubItemTypes;
  }

  public abstract void setSubItemTypes(SubItemTypes model);

  @NonNull
  public static ItemAnatomyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnatomyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. The result is cast to this type.
    return ViewDataBinding.<ItemAnatomyBinding>inflateInternal(inflater, R.layout.item_anatomy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnatomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnatomyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ItemAnatomyBinding>inflateInternal(inflater, R.layout.item_anatomy, null, false, component);
  }

  public static ItemAnatomyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnatomyBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_anatomy layout.
    return (ItemAnatomyBinding)bind(component, view, R.layout.item_anatomy);
  }
}
