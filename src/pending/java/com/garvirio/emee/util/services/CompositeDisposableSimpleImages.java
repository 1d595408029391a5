/*
 * Loads bitmaps through FileUtilities on a worker thread and shows the first one in an ImageView,
 * with a progress bar visible meanwhile. It works like the decrypting variant: initialiseImageView
 * stores the views and link in fields and subscribes a Single built from this object. call
 * produces the list, and accept updates the views on the UI thread.
 */
package com.garvirio.emee.util.services;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.garvirio.emee.util.utilities.FileUtilities;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CompositeDisposableSimpleImages implements Callable<List<Bitmap>>, Consumer<List<Bitmap>> {

    /**
     * initialiseImageView appends to this list, so a second call on the same instance loads the
     * earlier link too, while accept shows only the first.
     */
    List<String> mListImage;
    Activity mActivity;
    ImageView mImageView;
    ProgressBar mProgressBar;

    public CompositeDisposableSimpleImages() {
        mListImage = new ArrayList<>();
    }

    public void initialiseImageView(final Activity activity, String link,
                                    ImageView imageView, ProgressBar progressBar) {

        mActivity = activity;
        mImageView = imageView;
        mProgressBar = progressBar;
        mListImage.add(link);

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // Without observeOn, accept runs on the io thread, which is why it posts its work with
        // runOnUiThread.
        compositeDisposable.add(Single.fromCallable(this)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this));
    }

    @Override
    public void accept(List<Bitmap> listBitmap) {
        // For a finishing activity nothing is touched, and the progress bar keeps its current
        // state.
        if (mActivity != null && !mActivity.isFinishing() && listBitmap != null) {
            mActivity.runOnUiThread(() -> {
                if (mImageView != null && listBitmap != null && !listBitmap.isEmpty()) {
                    mImageView.setImageBitmap(listBitmap.get(0));
                }

                if (mProgressBar != null) {
                    // Hidden after every delivery, even when no bitmap was set.
                    mProgressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public List<Bitmap> call() {
        // When the activity is finishing or no progress bar was given, nothing is loaded and an
        // empty list goes to accept.
        if (mActivity != null && !mActivity.isFinishing()
                && mProgressBar != null && mActivity.getApplicationContext() != null) {

            // call runs on a worker thread, so showing the progress bar is posted to the UI
            // thread.
            mActivity.runOnUiThread(() -> mProgressBar.setVisibility(View.VISIBLE));

            return FileUtilities.getInstance().getListBitmapFromAssets(
                    mActivity.getApplicationContext(), mListImage);
        }

        return new ArrayList<>();

    }
}
