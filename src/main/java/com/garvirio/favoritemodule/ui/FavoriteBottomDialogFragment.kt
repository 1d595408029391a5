/*
 * Shows a bottom sheet that either adds a favorite or removes it, depending on a to_remove flag.
 * onCreate rebuilds the FavoriteItem from argument keys that match the ones
 * FavoritesFragment.onLongClick writes. onViewCreated obtains the view model, shows the title and
 * binds a single click action. Each action reports to navigationPort, updates favorites through
 * the view model and dismisses the sheet.
 */
package com.garvirio.favoritemodule.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elsevier.enfermeria.R
import com.garvirio.favoritemodule.data.model.FavoriteItem
import com.garvirio.favoritemodule.data.repository.favoritesRepository
import com.garvirio.favoritemodule.source.navigationPort
import com.garvirio.favoritemodule.viewmodel.FavoritesViewModel
import com.garvirio.favoritemodule.viewmodel.FavoritesViewModelFactory
import java.util.Date

class FavoriteBottomDialogFragment : BottomSheetDialogFragment() {
    private lateinit var favoriteItem: FavoriteItem
    private var toRemove: Boolean = false

    private lateinit var favoritesViewModel: FavoritesViewModel

    override fun getTheme(): Int {
        return R.style.FavoriteBottomSheetTheme
    }

    /**
     * Arguments must be present: favoriteItem is lateinit, so without them onViewCreated fails on
     * its first access. Missing keys fall back to 0, an empty title and the current time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            val userId = arguments.getInt("favoriteUserId", 0)
            val itemId = arguments.getInt("favoriteItemId", 0)
            val type = arguments.getInt("type", 0)
            val contentType = arguments.getInt("Current content type", 0)
            val subType = arguments.getInt("subType", 0)
            val title: String = arguments.getString("title", "")
            val date =
                Date(arguments.getLong("favorite_marked_date", Date().time))
            favoriteItem = FavoriteItem(
                userId, itemId, type, contentType, subType, title, date
            )
            // Defaults to false, so the sheet opens in add mode unless removal is requested.
            toRemove = arguments.getBoolean("to_remove", false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.favorite_bottom_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        favoritesViewModel = ViewModelProviders.of(this, FavoritesViewModelFactory())[FavoritesViewModel::class.java]

        val favoriteTitle = view.findViewById<TextView>(R.id.favoriteTitle)
        val favoriteAction = view.findViewById<TextView>(R.id.favoriteAction)
        // The title is parsed as HTML, so any markup in it is rendered rather than shown as text.
        favoriteTitle.text = HtmlCompat.fromHtml(favoriteItem.title!!, HtmlCompat.FROM_HTML_MODE_LEGACY)

        val actionClickListener: View.OnClickListener
        if (toRemove) {
            favoriteAction.text = resources.getString(R.string.removeFavorite)
            favoriteAction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.favorite_remove_icon, 0, 0, 0)
            actionClickListener = View.OnClickListener { v ->
                val removed = favoriteItem
                navigationPort.favoriteItemRemoved { favoritesRepository.addToFavorites(removed) }
                favoritesViewModel.removeItemFromFavoriteByItemId(favoriteItem.itemId)
                dismiss()
            }
        } else {
            // In add mode the text and icon stay as the layout defines them; only the click action
            // differs.
            actionClickListener = View.OnClickListener { v ->
                navigationPort.favoriteItemAdded(favoriteItem.title, favoriteItem.contentSubType)
                favoritesViewModel.addToFavorites(favoriteItem)
                dismiss()
            }
        }
        favoriteAction.setOnClickListener(actionClickListener)
    }
}
