/*
 * Declares the host's navigation callbacks: each go-to method receives a Bundle of arguments built
 * by the favorite handler functions, alongside popup and added or removed notifications.
 */
package com.garvirio.favoritemodule.source

import android.os.Bundle

interface NavigationPort {

    fun removeFromFavoritePopUp(bundle: Bundle)

    fun favoriteItemAdded(
        title: String,
        subType: Int,
    )

    fun goToChecklistFromFavorite(
        bundle: Bundle

    )

    fun goToGlossaryFromFavorite(bundle: Bundle)

    fun goToNestedListFromFavorite(bundle: Bundle)

    fun goToLabValueListFromFavorite(bundle: Bundle)

    /** undo puts the removed item back (the removed snackbar's action). */
    fun favoriteItemRemoved(undo: () -> Unit = {})


}
