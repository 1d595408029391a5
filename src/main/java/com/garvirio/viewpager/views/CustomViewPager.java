package com.garvirio.viewpager.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.garvirio.viewpager.adapters.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of pictures: setImageBitmap shows one page per bitmap, each in an ImageView that
 * fits the picture inside the page.
 */
public class CustomViewPager extends ViewPager
{
    private final List<ImageView> mPages = new ArrayList<>();

    public CustomViewPager(Context context)
    {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Replaces the pages with one per bitmap, in list order, and shows the first. A null entry (a
     * picture that could not be read) gives an empty page, so positions still match the list.
     */
    public void setImageBitmap(List<Bitmap> bitmaps)
    {
        mPages.clear();
        if (bitmaps != null)
        {
            for (Bitmap bitmap : bitmaps)
            {
                ImageView page = new ImageView(getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.setAdjustViewBounds(true);
                page.setImageBitmap(bitmap);
                mPages.add(page);
            }
        }
        setAdapter(new ViewPagerAdapter()
        {
            @Override
            public View getItem(int position)
            {
                return mPages.get(position);
            }

            @Override
            public int getCount()
            {
                return mPages.size();
            }
        });
        setCurrentItem(0, false);
    }
}
