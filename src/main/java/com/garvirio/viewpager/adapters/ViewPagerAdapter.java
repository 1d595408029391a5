/*
 * Abstract PagerAdapter whose pages are plain Views returned by getItem; each page view also
 * serves as the key object that ViewPager tracks, which is why isViewFromObject compares identity.
 */
package com.garvirio.viewpager.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public abstract class ViewPagerAdapter extends PagerAdapter
{
    public abstract View getItem(int position);

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position)
    {
        View viewToAdd = getItem(position);
        // getItem may return a view that is still attached elsewhere; addView would throw
        // IllegalStateException for a child that already has a parent, so it is detached first.
        if (viewToAdd.getParent() != null)
        {
            ((ViewGroup) viewToAdd.getParent()).removeView(viewToAdd);
        }
        view.addView(viewToAdd);
        return viewToAdd;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }
}
