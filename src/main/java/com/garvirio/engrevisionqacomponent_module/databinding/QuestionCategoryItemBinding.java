/*
 * Typed access to a category row's views and to its one variable, the QuestionCategory held in
 * mItem. Callers get an instance through the inflate or bind overloads, all of which use
 * R.layout.question_category_item, and then pass the row's category to setItem. The concrete
 * subclass stores it and schedules the title update. getItem returns whatever was last set, or
 * null before the first call.
 */
package com.garvirio.engrevisionqacomponent_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.engnewcontentindicator.uiControler.IndicatorNew;
import com.garvirio.engrevisionqacomponent_module.R;
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategory;

/**
 * Binding for R.layout.question_category_item: one revision category row (title, number of
 * questions, new-content mark). Its variable is the row's QuestionCategory, whose title it shows.
 */
public abstract class QuestionCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView CategoryQuestionTotal;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final TextView categoryTitle;

  /**
   * The new-content mark comes from the new-content indicator module; this binding only exposes
   * it, and none of the row's bindings write to it.
   */
  @NonNull
  public final IndicatorNew indicatorNew;

  /**
   * The concrete setItem writes this before raising its dirty flag, so executeBindings reads the
   * latest value.
   */
  @Nullable
  protected QuestionCategory mItem;

  protected QuestionCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CategoryQuestionTotal, LinearLayout categoryContainer, TextView categoryTitle,
      IndicatorNew indicatorNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CategoryQuestionTotal = CategoryQuestionTotal;
    this.categoryContainer = categoryContainer;
    this.categoryTitle = categoryTitle;
    this.indicatorNew = indicatorNew;
  }

  public abstract void setItem(@Nullable QuestionCategory item);

  @Nullable
  public QuestionCategory getItem() {
    return mItem;
  }

  @NonNull
  public static QuestionCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionCategoryItemBinding>inflateInternal(inflater, R.layout.question_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the row is
    // attached.
    return ViewDataBinding.<QuestionCategoryItemBinding>inflateInternal(inflater, R.layout.question_category_item, null, false, component);
  }

  public static QuestionCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails inside the mapper when the view's root tag is not "layout/question_category_item_0".
    return (QuestionCategoryItemBinding)bind(component, view, R.layout.question_category_item);
  }
}
