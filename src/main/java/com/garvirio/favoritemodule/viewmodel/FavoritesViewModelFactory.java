/*
 * Gives the lifecycle ViewModelProvider its view models. Each create call builds a new
 * FavoritesViewModel on the repository returned by FavoritesRepositoryKt.getFavoritesRepository()
 * and casts it to the requested type.
 */
package com.garvirio.favoritemodule.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvirio.favoritemodule.data.repository.FavoritesRepositoryKt;

public class FavoritesViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new FavoritesViewModel(FavoritesRepositoryKt.getFavoritesRepository());
    }
}
