/*
 * Builds one zoomable image page for each Asset, loading the asset's link into a TouchImageView
 * while a progress bar shows. A tap is passed to the click listener and a zoom gesture to the zoom
 * listener. Each event is passed on only if its listener is set, and every event passed on also
 * logs an analytics event under the introductory anatomy category.
 */
package com.garvirio.emee.ui.misc

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import com.elsevier.enfermeria.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.garvirio.core.entities.Asset
import com.garvirio.emee.util.utilities.AnalyticsTracker
import com.garvirio.touchimageview.views.TouchImageView
import imageloader.ImageLoader
import listener.ItemClickListener
import pager.BasePagerAdapter

class ImagePagerAdapter(private val mActivity: Activity, private val mImageArrayList: ArrayList<Asset>) :
    BasePagerAdapter() {

    /**
     * A tap that comes before setListener is ignored, because onImageClicked checks isInitialized
     * first.
     */
    private lateinit var listener: ItemClickListener
    /**
     * While this is null, zoom gestures are neither passed on nor tracked.
     */
    private var zoomListener: TouchImageView.OnTouchImageViewListener? = null
    override fun createView(position: Int): View {

        // The view is inflated without a parent, so the root's layout params are not applied.
        val view = LayoutInflater.from(mActivity.applicationContext)
            .inflate(R.layout.layout_touch_image_view, null)
        val imageView = view.findViewById<TouchImageView>(R.id.touch_image_full_screen)
        val progressBar =
            view.findViewById<ProgressBar>(R.id.progress_bar_image_full_screen)

        imageView.setOnClickListener { onImageClicked(position, it) }
        imageView.setOnTouchImageViewListener { onImageZoomed(it) }
        // Clears any old bitmap before the loader fills the view.
        imageView.setImageBitmap(null)

        ImageLoader()
            .loadImage(mActivity, mImageArrayList[position].link, imageView, progressBar)

        // Returns the image view itself, not the inflated root.
        return imageView
    }

    private fun onImageClicked(position: Int, view: View) {
        if (this::listener.isInitialized) {
            listener.onItemClick(view, position)
            // Tracking runs only after a listener has handled the tap.
            AnalyticsTracker.instance().trackEvent(
                FirebaseAnalytics.getInstance(mActivity),
                mActivity.resources.getString(R.string.txt_events_category_introductory_anatomy),
                mActivity.resources.getString(R.string.txt_events_action_figure_clicked),
                mImageArrayList[0].title
            )
        }
    }

    private fun onImageZoomed(touchImageView: TouchImageView) {
        zoomListener?.let {
            it.onImageTouched(touchImageView)
            AnalyticsTracker.instance().trackEvent(
                FirebaseAnalytics.getInstance(mActivity),
                mActivity.resources.getString(R.string.txt_events_category_introductory_anatomy),
                mActivity.resources.getString(R.string.txt_events_action_figure_zoomed),
                mImageArrayList[0].title
            )
        }
    }

    /**
     * There is one page per asset, so an empty list gives zero pages.
     */
    override fun getCount(): Int {
        return mImageArrayList.size
    }

    /**
     * Calling this again replaces the earlier listener.
     */
    fun setListener(listener: ItemClickListener) {
        this.listener = listener
    }


}
