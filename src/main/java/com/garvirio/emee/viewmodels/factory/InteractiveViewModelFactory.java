/*
 * Lets a ViewModelProvider build an InteractiveListViewModel with a content type that a
 * no-argument factory cannot supply.
 */
package com.garvirio.emee.viewmodels.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvirio.emee.viewmodels.InteractiveListViewModel;

public class InteractiveViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private int mType;

    public InteractiveViewModelFactory(int type) {
        mType = type;
    }

    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // modelClass is ignored; callers must request InteractiveListViewModel or the unchecked
        // cast fails.
        return (T) new InteractiveListViewModel(mType);
    }
}
