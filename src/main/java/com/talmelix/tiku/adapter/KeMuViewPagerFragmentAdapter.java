/*
 * Supplies a ViewPager with course pages: page i is a HomeKemuFragment for ids[i], with titles[i]
 * on its tab. The page count comes from ids, so titles must be at least as long. The arrays are
 * kept as passed.
 */
package com.talmelix.tiku.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talmelix.tiku.fragment.HomeKemuFragment;

/**
 * One HomeKemuFragment page per course: ids[i] is the course id, titles[i] the tab's title.
 */
public class KeMuViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final String[] ids;

    public KeMuViewPagerFragmentAdapter(@NonNull FragmentManager fm, String[] titles, String[] ids) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page in view is resumed; the pages
        // beside it stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.ids = ids;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position. A page
        // is therefore built once with its id and title.
        return HomeKemuFragment.Companion.newInstance(ids[position], titles[position]);
    }

    @Override
    public int getCount() {
        // The page count follows ids; titles is read only per position.
        return ids.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
