package com.garvirio.articlesmodule.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a0_2;

import java.util.List;

import model.BulletContent;

import utils.BulletTextFormatter;

/**
 * One BulletItemFragment page per bullet. All pages share one maxText, which is computed from the
 * whole list at construction.
 */
public class BulletItemAdapter extends a0_2 {
    private List<BulletContent> bullets;
    private String maxText;

    public BulletItemAdapter(FragmentManager fm, List<BulletContent> bullets) {
        super(fm);
        this.bullets = bullets;
        this.maxText = BulletTextFormatter.getInstance().format(bullets);
    }

    @Override
    public Fragment a(int position) {
        // The total size is passed so that each page can show its place in the set.
        return BulletItemFragment.newInstance(bullets.get(position), position, bullets.size(), maxText);
    }

    @Override
    public int getCount() {
        return bullets.size();
    }
}
