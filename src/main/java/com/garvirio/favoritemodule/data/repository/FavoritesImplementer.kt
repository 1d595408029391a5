/*
 * Implements FavoritesRepository on top of the favoriteDatabase DAO: both writes are wrapped in
 * Completables that run on the io scheduler and return at once, while the read hands back the
 * DAO's LiveData unchanged.
 */
package com.garvirio.favoritemodule.data.repository

import androidx.lifecycle.LiveData
import com.garvirio.favoritemodule.data.favoriteDatabase
import com.garvirio.favoritemodule.data.model.FavoriteItem
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FavoritesImplementer : FavoritesRepository {


    override fun addToFavorites(favoriteItem: FavoriteItem) {
        // fromAction defers the DAO call until subscribe(), which starts it immediately on an io
        // thread; no success or error handler is attached.
        Completable.fromAction {
            favoriteDatabase
                .favoriteItemDao
                .addFavorite(favoriteItem)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }


    override fun removeItemFromFavoriteByItemId(favoriteItemId: Int) {
        Completable.fromAction {
            favoriteDatabase
                .favoriteItemDao
                .removeItemFromFavoriteByItemId(favoriteItemId)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }



    /**
     * No scheduler here; callers observe the returned LiveData directly.
     */
    override fun retrieveFavoritesItems(): LiveData<List<FavoriteItem>> {
        return favoriteDatabase.favoriteItemDao.retrieveAllItems()
    }


}
