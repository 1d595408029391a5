/*
 * Inflates or attaches the anatomy sections layout and returns a binding that holds final
 * references to its views, so callers need no findViewById. Each overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and passes it to the deprecated overload
 * that takes one. Only those deprecated overloads name R.layout.fragment_anatomy_sections and call
 * into ViewDataBinding. The protected constructor sets the view fields once, and they never change
 * afterwards.
 */
package com.garvirio.emee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.emee.R;

/**
 * Exposes the views of fragment_anatomy_sections: the anatomy section list: back icon, title and
 * the list.
 */
public abstract class FragmentAnatomySectionsBinding extends ViewDataBinding {
  /**
   * Back icon of the list screen. ToolbarAnatomyBinding has a field of the same name, but here
   * this binding holds the icon directly rather than through an included toolbar binding.
   */
  @NonNull
  public final ImageView iconBackAnatomy;

  /**
   * List that shows the sections; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycleViewAnatomySections;

  @NonNull
  public final TextView titleAnatomy;

  /**
   * Keeps the views found in the inflated root, and passes the component, root and field count
   * unchanged to ViewDataBinding.
   */
  protected FragmentAnatomySectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBackAnatomy, RecyclerView recycleViewAnatomySections, TextView titleAnatomy)
      {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBackAnatomy = iconBackAnatomy;
    this.recycleViewAnatomySections = recycleViewAnatomySections;
    this.titleAnatomy = titleAnatomy;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds
   * binding.getRoot() to the hierarchy itself.
   */
  @NonNull
  public static FragmentAnatomySectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnatomySectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnatomySectionsBinding>inflateInternal(inflater, R.layout.fragment_anatomy_sections, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container provides layout parameters
   * for the root view.
   */
  @NonNull
  public static FragmentAnatomySectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnatomySectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnatomySectionsBinding>inflateInternal(inflater, R.layout.fragment_anatomy_sections, null, false, component);
  }

  public static FragmentAnatomySectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnatomySectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; it must come from fragment_anatomy_sections.
    return (FragmentAnatomySectionsBinding)bind(component, view, R.layout.fragment_anatomy_sections);
  }
}
