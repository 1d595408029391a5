/*
 * Supplies one BulletItemFragment page per CompleteItem to a ViewPager. Each page gets its index,
 * the total count and a maxText that the constructor computes once from the whole list, so every
 * page receives the same value.
 */
package com.garvirio.articlesmodule.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import com.garvirio.articlesmodule.data.model.CompleteItem;

import com.garvirio.articlesmodule.util.GeneralUtility;

public class BulletItemAdapter extends FragmentStatePagerAdapter {
    private List<CompleteItem> bullets;
    private String maxText;

    public BulletItemAdapter(FragmentManager fm, List<CompleteItem> bullets) {
        super(fm);
        this.bullets = bullets;
        this.maxText = GeneralUtility.getInstance().getMaxTextInCompleteItem(bullets);
    }

    @Override
    public Fragment getItem(int position) {
        return BulletItemFragment.newInstance(bullets.get(position), position, bullets.size(), maxText);
    }

    @Override
    public int getCount() {
        return bullets.size();
    }
}
