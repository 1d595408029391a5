/*
 * Typed entry points for the categories screen's binding. Each inflate overload and bind end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_question_categories, and the
 * object they return is the concrete implementation the module's mapper chooses. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.garvirio.engrevisionqacomponent_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.engrevisionqacomponent_module.R;

/**
 * Binding for R.layout.fragment_question_categories: the included revision toolbar and the list of
 * question categories. The layout declares no variables.
 */
public abstract class FragmentQuestionCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewQuestion;

  @NonNull
  public final ToolbarRevisionBinding toolbar;

  protected FragmentQuestionCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleViewQuestion, ToolbarRevisionBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewQuestion = recycleViewQuestion;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentQuestionCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionCategoriesBinding>inflateInternal(inflater, R.layout.fragment_question_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root is inflated without a container's
    // layout params and is not added to any view.
    return ViewDataBinding.<FragmentQuestionCategoriesBinding>inflateInternal(inflater, R.layout.fragment_question_categories, null, false, component);
  }

  public static FragmentQuestionCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns FragmentQuestionCategoriesBindingImpl for this
    // layout; a view whose root tag is not "layout/fragment_question_categories_0" fails inside
    // the mapper instead.
    return (FragmentQuestionCategoriesBinding)bind(component, view, R.layout.fragment_question_categories);
  }
}
