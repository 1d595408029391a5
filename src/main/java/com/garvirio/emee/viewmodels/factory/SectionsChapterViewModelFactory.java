/*
 * Lets a ViewModelProvider build a SectionChapterViewModel with an Application, a section id and
 * the onboarding flag, none of which a no-argument factory can supply.
 */
package com.garvirio.emee.viewmodels.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvirio.emee.viewmodels.SectionChapterViewModel;

public class SectionsChapterViewModelFactory extends ViewModelProvider.NewInstanceFactory {
  private Application mApplication;
  private int mSectionID;
  /**
   * Carries the onboarding flag; true makes the view model publish an empty chapter instead of
   * querying.
   */
  private boolean mMemoryOnly;

  public SectionsChapterViewModelFactory(Application application, int sectionID, boolean isFromOnBoarding) {
    mApplication = application;
    mSectionID = sectionID;
    mMemoryOnly = isFromOnBoarding;
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    // modelClass is ignored, so only a request for SectionChapterViewModel gets a correctly typed
    // result.
    return (T) new SectionChapterViewModel(mApplication, mSectionID, mMemoryOnly);
  }
}
