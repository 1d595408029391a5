/*
 * Gives typed access to the four views of fragment_personalization, each set once by the
 * constructor that a concrete binding class calls. The short overloads only add
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts, which do the
 * work. Inflating goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_personalization, and binding goes through the base class bind with the same
 * id. As a result, the layout id appears only in the three deprecated methods.
 */
package com.garvirio.personalizationmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.personalizationmodule.R;

/**
 * Exposes the views of fragment_personalization: the personalisation overview: back icon, welcome
 * text, the list of steps and the next button.
 */
public abstract class FragmentPersonalizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ConstraintLayout layoutNextPersonalisation;

  @NonNull
  public final RecyclerView recycleViewSteps;

  @NonNull
  public final TextView txtWelcome;

  protected FragmentPersonalizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, ConstraintLayout layoutNextPersonalisation, RecyclerView
      recycleViewSteps, TextView txtWelcome) {
    // _localFieldCount is the number of observable fields the base class listens to for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.layoutNextPersonalisation = layoutNextPersonalisation;
    this.recycleViewSteps = recycleViewSteps;
    this.txtWelcome = txtWelcome;
  }

  @NonNull
  public static FragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot follow the usual LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies the layout params for the
    // inflated view.
    return ViewDataBinding.<FragmentPersonalizationBinding>inflateInternal(inflater, R.layout.fragment_personalization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the root element cannot become layout params, and
    // the caller must attach the view.
    return ViewDataBinding.<FragmentPersonalizationBinding>inflateInternal(inflater, R.layout.fragment_personalization, null, false, component);
  }

  public static FragmentPersonalizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalizationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; it must come from fragment_personalization.
    return (FragmentPersonalizationBinding)bind(component, view, R.layout.fragment_personalization);
  }
}
