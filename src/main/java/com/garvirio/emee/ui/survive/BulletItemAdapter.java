/*
 * Feeds a ViewPager one BulletItemSurvivingFragment per CompleteItem, in list order. The maxText
 * is computed once from the whole list in the constructor and is handed to every page.
 */
package com.garvirio.emee.ui.survive;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garvirio.core.entities.fromrelations.CompleteItem;
import com.garvirio.emee.util.utilities.MaxTextCalculator;

import java.util.List;

public class BulletItemAdapter extends FragmentStatePagerAdapter {

    private String maxText;
    private List<CompleteItem> items;

    public BulletItemAdapter(FragmentManager fm, List<CompleteItem> items) {
        super(fm);
        this.items = items;
        this.maxText = MaxTextCalculator.getInstance().calculate(items);
    }

    @Override
    public Fragment getItem(int position) {
        // The position passed in lets each page show its index and step to its neighbours.
        return BulletItemSurvivingFragment.newInstance(items.get(position), position, maxText);
    }

    @Override
    public int getCount() {
        return items.size();
    }

}
