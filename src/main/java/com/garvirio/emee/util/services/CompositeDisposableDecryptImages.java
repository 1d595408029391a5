/*
 * Decrypts asset pictures on a worker thread and puts the bitmaps into either a CustomViewPager or
 * a single ImageView, showing a progress bar meanwhile. An initialise method stores the views and
 * picture names in fields, then subscribes a Single built from this object. call decrypts through
 * ArrayUtility and AESUtility, and accept receives the list and updates the views. Both halves
 * read the same fields, so a later initialise call on one instance overwrites the views that a
 * running load will update.
 */
package com.garvirio.emee.util.services;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.garvirio.emee.util.utilities.ArrayUtility;
import com.garvirio.viewpager.views.CustomViewPager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Serves as both producer and consumer of its own Single, which is why it implements Callable and
 * Consumer.
 */
public class CompositeDisposableDecryptImages implements Callable<List<Bitmap>>, Consumer<List<Bitmap>> {

    /**
     * initialiseImageView appends to this list, while initialiseViewPager replaces it.
     */
    List<String> mListToDecrypt;
    Activity mActivity;
    CustomViewPager mCustomViewPager;
    ImageView mImageView;
    ProgressBar mProgressBar;

    public CompositeDisposableDecryptImages() {
        mListToDecrypt = new ArrayList<>();
    }

    public void initialiseImageView(final Activity activity, String link,
                                    ImageView imageView, ProgressBar progressBar) {

        mActivity = activity;
        mImageView = imageView;
        mProgressBar = progressBar;
        // The link is appended, not swapped in, and accept shows only the first bitmap of the
        // list.
        mListToDecrypt.add(link);

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // No observeOn is applied, so accept runs on the io worker thread; that is why accept
        // posts its view updates with runOnUiThread.
        compositeDisposable.add(Single.fromCallable(this)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this));
    }

    public void initialiseViewPager(final Activity activity, List<?> listAsset,
                                    CustomViewPager customViewPager, ProgressBar progressBar) {

        mActivity = activity;
        // Only lists whose first element is an Asset yield names. Any other list gives an empty
        // list, and no picture is loaded.
        mListToDecrypt = ArrayUtility.getInstance().getListPicName(listAsset);
        mCustomViewPager = customViewPager;
        mProgressBar = progressBar;

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(Single.fromCallable(this)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this));
    }

    @Override
    public List<Bitmap> call() {
        // When the activity is finishing or no progress bar was given, nothing is decrypted, and
        // accept receives an empty list.
        if (mActivity != null && !mActivity.isFinishing()
                && mProgressBar != null && mActivity.getApplicationContext() != null) {

            // call runs on a worker thread, so the visibility change is posted to the UI thread.
            mActivity.runOnUiThread(() -> mProgressBar.setVisibility(View.VISIBLE));

            // The result has one entry per name in the same order. A picture that fails to decrypt
            // appears as a null entry.
            return ArrayUtility.getInstance().convertImagesSourceToBitmapList(
                    mActivity.getApplicationContext(), mListToDecrypt);
        }

        return new ArrayList<>();
    }

    @Override
    public void accept(List<Bitmap> listBitmap) {
        if (mActivity != null && !mActivity.isFinishing() && listBitmap != null) {
            mActivity.runOnUiThread(() -> {
                // The pager takes priority: if both a pager and an ImageView were set on this
                // instance, only the pager gets the bitmaps.
                if (mCustomViewPager != null && listBitmap != null && !listBitmap.isEmpty()) {
                    mCustomViewPager.setImageBitmap(listBitmap);
                } else if (mImageView != null && listBitmap != null && !listBitmap.isEmpty()) {
                    // Only the first bitmap is used, and it can be null when its decryption
                    // failed.
                    mImageView.setImageBitmap(listBitmap.get(0));
                }

                // Hidden after every delivery, even when the list was empty and no image was set.
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
            });
        }
    }
}
