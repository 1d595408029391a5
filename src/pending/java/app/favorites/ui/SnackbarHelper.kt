package app.favorites.ui

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import common.R
import kotlin.math.roundToInt

object SnackbarHelper {
    /**
     * densityDpi / 160 is pixels per dp: 51 dp at 480 dpi is 51 * 3 = 153 px. System metrics are
     * used, not the activity's.
     */
    private fun dpToPx(dp: Float): Int {
        return (
                dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)).roundToInt()
    }

    fun showSnackbar(view: View?, context: Activity) {
        // view!! throws when no anchor view is given. The empty text and 3000 ms duration leave
        // all content to the inflated custom view.
        val addToFav = Snackbar.make(view!!, "", 3000)

        // Get the Snackbar's layout view
        val layout = addToFav.view as Snackbar.SnackbarLayout

        val parentParams = layout.layoutParams
        parentParams.height = dpToPx(51f)
        layout.layoutParams = parentParams

        // Padding is cleared so the custom view fills the fixed 51 dp height.
        layout.setPadding(0, 0, 0, 0)
        // Inflate our custom view
        val snackView = context.layoutInflater.inflate(R.layout.favorites_snack_bar_view, null)
        // Add the view to the Snackbar's layout
        layout.addView(snackView, 0)
        // Show the Snackbar
        addToFav.show()
    }

    /**
     * Same setup as showSnackbar, except that the custom view's text is set to the favorites snack
     * bar string.
     */
    fun showSnackbarWithText(view: View?, context: Activity) {
        val addToFavWithText = Snackbar.make(view!!, "", 3000)

        // Get the Snackbar's layout view
        val layout = addToFavWithText.view as Snackbar.SnackbarLayout

        val parentParams = layout.layoutParams
        parentParams.height = dpToPx(51f)
        layout.layoutParams = parentParams

        layout.setPadding(0, 0, 0, 0)
        // Inflate our custom view
        val snackView = context.layoutInflater.inflate(R.layout.favorites_snack_bar_view, null)
        // Configure our custom view
        val textViewTop = snackView.findViewById<TextView>(R.id.snackbar_text)
        textViewTop.text = context.resources.getText(R.string.favorites_snack_bar_text)
        // Add the view to the Snackbar's layout
        layout.addView(snackView, 0)
        // Show the Snackbar
        addToFavWithText.show()
    }
}
