/*
 * Lists the user's favorites, sorted by title, in a vertical RecyclerView fed by the view model's
 * LiveData. Each observed update hides the scroll container when the list is empty, sorts the list
 * and copies it into the array the adapter holds. The click listener dispatches by type, and a
 * long click asks navigationPort for the removal pop-up. A click on locked content shows
 * LockedContentDialogFragment, whose buttons answer through onActivityResult with request code 1.
 */
package com.garvirio.favoritemodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R
import com.garvirio.favoritemodule.data.model.FavoriteItem
import com.garvirio.favoritemodule.source.navigationPort
import com.garvirio.favoritemodule.util.constants.CHECK_LIST_TYPE
import com.garvirio.favoritemodule.util.constants.GLOSSARY_TYPE
import com.garvirio.favoritemodule.util.constants.LAB_VALUE_TYPE
import com.garvirio.favoritemodule.util.constants.NESTED_LIST_TYPE
import com.garvirio.favoritemodule.viewmodel.FavoritesViewModel
import com.garvirio.favoritemodule.viewmodel.FavoritesViewModelFactory
import java.text.Normalizer
import java.util.Collections

class FavoritesFragment : Fragment() {
    lateinit var lockedContentDialogFragment: LockedContentDialogFragment
    private lateinit var favoritesViewModel: FavoritesViewModel
    private var favoriteItems: ArrayList<FavoriteItem> = ArrayList()
    /**
     * Types that match none of the four constants are ignored.
     */
    private val favoriteListener: OnFavoriteItemClickListener = object : OnFavoriteItemClickListener {
        override fun onClick(favorite: FavoriteItem) {
            Log.e("procede to lab", favorite.type.toString())

            when (favorite.type) {
                GLOSSARY_TYPE -> {
                    proceedToGlossary(favorite)
                }
                LAB_VALUE_TYPE -> {
                    proceedToLabValueList(favorite)

                }
                CHECK_LIST_TYPE -> {
                    proceedToCheckList(favorite)
                }
                NESTED_LIST_TYPE->{
                    proceedToNestedList(favorite)
                }
            }
        }

        override fun onLockedContentClick() {
            // Checks both flags so that repeated taps do not show the dialog a second time. This
            // relies on onViewCreated having created the dialog.
            if (!lockedContentDialogFragment.isVisible &&
                !lockedContentDialogFragment.isAdded
            ) {
                lockedContentDialogFragment.show(fragmentManager!!, "dialog")
            }
        }

        override fun onLongClick(favorite: FavoriteItem) {
            val arguments = Bundle()
            arguments.putInt("favoriteUserId", favorite.userId)
            arguments.putInt("favoriteItemId", favorite.itemId)
            arguments.putInt("type", favorite.type)
            arguments.putInt("Current content type", favorite.contentType)
            arguments.putInt("subType", favorite.contentSubType)
            arguments.putString("title", favorite.title)
            arguments.putLong("favorite_marked_date", favorite.date.time)
            // These keys match what FavoriteBottomDialogFragment reads, and setting to_remove to
            // true opens it in remove mode.
            arguments.putBoolean("to_remove", true)
            navigationPort.removeFromFavoritePopUp(arguments)
        }
    }
    /**
     * Must come after favoriteItems and favoriteListener, because property initializers run in
     * order. The adapter keeps this list, so updates change it in place instead of replacing it.
     */
    private var favoritesAdapter = FavoritesAdapter(favoriteItems, favoriteListener)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either button of the locked dialog lands here, so the dialog is closed first. Only a
        // result other than RESULT_CANCELED, such as confirm's RESULT_OK, sends the authenticate
        // broadcast.
        lockedContentDialogFragment.dismiss()
        if (activity != null && resultCode != Activity.RESULT_CANCELED) {
            requireActivity().sendBroadcast(Intent("com.garvirio.core.ACTION_AUTHENTICATE"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.favorites_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        favoritesViewModel = ViewModelProviders.of(this, FavoritesViewModelFactory())[FavoritesViewModel::class.java]

        // A fresh dialog is created for each created view and targeted at this fragment with
        // request code 1, so its button results come back to onActivityResult.
        lockedContentDialogFragment = LockedContentDialogFragment()
        lockedContentDialogFragment?.setTargetFragment(this, 1)

        val favoritesRecyclerView = view.findViewById<RecyclerView>(R.id.favoritesRecyclerView)
        val favoritesScroll = view.findViewById<NestedScrollView>(R.id.favoritesScroll)

        favoritesRecyclerView.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        favoritesRecyclerView.adapter = favoritesAdapter

        favoritesViewModel.getFavorites().observe(viewLifecycleOwner) { favorites ->
            run {
                favoritesScroll.visibility =
                    if (favorites.isEmpty()) View.GONE else View.VISIBLE

                // The emitted list itself is sorted before it is copied, and notifyDataSetChanged
                // then redraws every row.
                favoriteItems.clear()
                Collections.sort(
                    favorites
                ) { section1, section2  ->
                    compareByTitle(section1, section2)
                }
                favoriteItems.addAll(favorites)
                favoritesAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * NFD splits an accented letter into its base letter and a combining mark, so accented
         * titles sort beside their base letter. The mark then compares after any letter: "Ánodo"
         * sorts after "Azul" but before "Bario". Case is ignored.
         */
        private fun compareByTitle(section1: FavoriteItem, section2: FavoriteItem): Int {
            val normalizedLocked1 =
                Normalizer.normalize(section1.title, Normalizer.Form.NFD)
            val normalizedLocked2 =
                Normalizer.normalize(section2.title, Normalizer.Form.NFD)
            return normalizedLocked1.compareTo(normalizedLocked2, ignoreCase = true)
        }
    }
}
