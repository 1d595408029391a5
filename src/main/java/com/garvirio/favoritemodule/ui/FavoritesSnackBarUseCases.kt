/*
 * Shows the added and removed favorite snackbars by making a blank Snackbar, setting its layout to
 * 51dp with no padding and inserting a custom inflated view at index 0. The removed variant also
 * sets its own text and, when an undo callback is given, attaches it as the action. Both stay
 * visible for 3000 ms.
 */
package com.garvirio.favoritemodule.ui

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar
import com.garvirio.favoritemodule.R

import kotlin.math.roundToInt

object FavoritesSnackBarUseCases {
    fun showAddedToFavoriteSnackBar(
        parentContainer: View?,
        context: Activity
    ) {
        // parentContainer is force-unwrapped, so a null parent throws before anything is shown.
        val snackbar = Snackbar.make(parentContainer!!, "", 3000)
        val snackbarLayout: Snackbar.SnackbarLayout = snackbar.view as Snackbar.SnackbarLayout

        val params = snackbarLayout.layoutParams
        params.height = convertDpToPixel(51f)
        snackbarLayout.layoutParams = params
        snackbarLayout.setPadding(0, 0, 0, 0)

        val snackView = context.layoutInflater.inflate(R.layout.favorites_snack_bar_view, null)
        snackbarLayout.addView(snackView, 0)
        snackbar.show()

    }

    fun showRemovedFromFavoriteSnackBar(
        parentContainer: View?,
        context: Activity,
        undo: (() -> Unit)? = null
    ) {
        val snackbar = Snackbar.make(parentContainer!!, "", 3000)
        val snackbarLayout: Snackbar.SnackbarLayout = snackbar.view as Snackbar.SnackbarLayout

        val params = snackbarLayout.layoutParams
        params.height = convertDpToPixel(51f)
        snackbarLayout.layoutParams = params
        snackbarLayout.setPadding(0, 0, 0, 0)

        val snackView = context.layoutInflater.inflate(R.layout.favorites_snack_bar_view, null)
        val favTextView: TextView = snackView.findViewById(R.id.favorites_snack_bar_txt)
        favTextView.text = context.resources.getText(R.string.removed_from_favorite)
        // The action button stays on top of the custom view added below it.
        undo?.let { snackbar.setAction(R.string.j6_undo) { _ -> it() } }
        snackbarLayout.addView(snackView, 0)
        snackbar.show()
    }

    /**
     * Scales by densityDpi over the 160 baseline, e.g. 51dp at 480 dpi gives 51 * 3 = 153 px; it
     * uses the system display metrics, not the activity's.
     */
    private fun convertDpToPixel(dp: Float): Int {
        return (dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)).roundToInt()
    }
}
