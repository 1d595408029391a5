/*
 * Lets a ViewModelProvider build a SectionListViewModel with a section type that a no-argument
 * factory cannot pass.
 */
package com.garvirio.emee.viewmodels.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvirio.emee.viewmodels.SectionListViewModel;

public class SectionsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  private int mSectionType;

  public SectionsViewModelFactory(int sectionType) {
    mSectionType = sectionType;
  }

  @Override
  public @NonNull
  <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

    // modelClass is ignored; callers must request SectionListViewModel or the unchecked cast
    // fails.
    return (T) new SectionListViewModel(mSectionType);
  }
}
