/*
 * Declares the view fields and the topic variable of the question screen, plus the static ways to
 * obtain a binding. The inflate overloads inflate R.layout.fragment_question, and bind attaches to
 * a view already inflated from it. Without a component argument, they use DataBindingUtil's
 * default component. The mapper builds FragmentQuestionBindingImpl, which fills the fields from
 * the view tree and implements setTopic.
 */
package com.garvirio.ckassesmentcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.ckassesmentcomponent.R;
import com.garvirio.ckassesmentcomponent.data.PFCKTopic;

/**
 * Binding for R.layout.fragment_question: the quiz question screen (close, topic name, progress,
 * question, choices, Check and Next). Its variable is the topic, whose name it shows.
 */
public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCheckAnswers;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RecyclerView recyclerViewQuestion;

  @NonNull
  public final TextView topicName;

  /**
   * The last topic passed to setTopic, or null; it is read when the bindings run.
   */
  @Nullable
  protected PFCKTopic mTopic;

  /**
   * Each view is passed in once and stays the same for the binding's life. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCheckAnswers, Button buttonNext, ImageView closeImage, ProgressBar progressBar,
      TextView progressText, TextView questionText, RecyclerView recyclerViewQuestion,
      TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckAnswers = buttonCheckAnswers;
    this.buttonNext = buttonNext;
    this.closeImage = closeImage;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.questionText = questionText;
    this.recyclerViewQuestion = recyclerViewQuestion;
    this.topicName = topicName;
  }

  /**
   * Stores the topic and schedules the topic name to be rebound; passing null clears the shown
   * name.
   */
  public abstract void setTopic(@Nullable PFCKTopic topic);

  @Nullable
  public PFCKTopic getTopic() {
    return mTopic;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters; with true, the inflated
    // screen is also added to it.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the root's tag and throws on a missing or wrong tag, rather than returning
    // a binding for another layout.
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
