/*
 * Builds one zoomable image page per asset for a view pager, loading each asset's link into the
 * image with a progress bar. Click and touch listeners are stored through setters and read when an
 * event fires, so setting them after a page exists still works. Each forwarded event also logs a
 * Firebase analytics event.
 */
package com.garvirio.emee.ui.misc

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import com.google.firebase.analytics.FirebaseAnalytics
import com.garvirio.core.entities.Asset
import com.garvirio.emee.R
import com.garvirio.emee.util.interfaces.OnListItemClick
import com.garvirio.emee.util.services.CompositeDisposableDecryptImages
import com.garvirio.emee.util.utilities.AnalyticsUtility
import com.garvirio.touchimageview.views.TouchImageView
import com.garvirio.viewpager.adapters.ViewPagerAdapter

class ImageFullScreenAdapter(private val mActivity: Activity, private val mImageArrayList: ArrayList<Asset>): ViewPagerAdapter() {

    /**
     * Null until setItemClickListener is called; while null, taps do nothing, analytics included.
     */
    private var onItemClickListener: OnListItemClick? = null
    private var onTouchImageListener: TouchImageView.OnTouchImageViewListener? = null


    fun setItemClickListener(listener: OnListItemClick) {
        onItemClickListener = listener
    }

    fun setOnTouchImageViewListener(listener: TouchImageView.OnTouchImageViewListener) {
        onTouchImageListener = listener
    }

    /**
     * Each call inflates a new layout without a parent and returns only its image view; position
     * is captured by both listeners and picks the asset to load.
     */
    override fun getItem(position: Int): View {
        val layoutInflater = LayoutInflater.from(mActivity.applicationContext).inflate(R.layout.layout_touch_image_view, null)

        val mTouchImageView = layoutInflater.findViewById<TouchImageView>(R.id.touch_image_full_screen)

        val progressBar = layoutInflater.findViewById<ProgressBar>(R.id.progress_bar_image_full_screen)

        mTouchImageView.setOnClickListener {
            if (onItemClickListener != null) {

                onItemClickListener!!.onClick(it, position)

                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(mActivity)

                //Get existing category id
                val categoryId = mActivity.resources.getString(R.string.txt_events_category_introductory_anatomy)

                //Get existing action id
                val actionId = mActivity.resources.getString(R.string.txt_events_action_figure_clicked)

                // The event label is taken from the first asset in the list, whatever position was
                // clicked.
                AnalyticsUtility.getInstance().sendEventToFirebase(mFirebaseAnalytics, categoryId, actionId, mImageArrayList[0].title)

            }
        }

        // Move events follow the click pattern: forward to the touch listener, then log a zoom
        // event instead of a click event.
        mTouchImageView.setOnTouchImageViewListener {
            if (onTouchImageListener != null) {

                onTouchImageListener!!.onMove(it)

                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(mActivity)

                //Get existing category id
                val categoryId = mActivity.resources.getString(R.string.txt_events_category_introductory_anatomy)

                //Get existing action id
                val actionId = mActivity.resources.getString(R.string.txt_events_action_figure_zoomed)

                AnalyticsUtility.getInstance().sendEventToFirebase(mFirebaseAnalytics, categoryId, actionId, mImageArrayList[0].title)
            }
        }

        mTouchImageView.setImageBitmap(null) // reset image before getting a new one
        // A new loader is created per page. A position at or beyond the list size throws here, so
        // getCount bounds the valid positions.
        CompositeDisposableDecryptImages().initialiseImageView(mActivity, mImageArrayList[position].link, mTouchImageView, progressBar)

        return mTouchImageView
    }

    /**
     * One page per asset; an empty list yields no pages.
     */
    override fun getCount(): Int {
        return mImageArrayList.size
    }

}
