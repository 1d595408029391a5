/*
 * Lets a ViewModelProvider build a ContentSectionViewModel with a section id, which a no-argument
 * factory cannot pass.
 */
package com.garvirio.emee.viewmodels.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvirio.emee.viewmodels.ContentSectionViewModel;

public class ContentSectionViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private int mSectionId;

    public ContentSectionViewModelFactory(int sectionId) {
        mSectionId = sectionId;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

            // The requested class is ignored, so callers must ask for ContentSectionViewModel or
            // the unchecked cast fails.
            return (T) new ContentSectionViewModel(mSectionId);
    }

}
