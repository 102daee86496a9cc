/*
 * Supplies a ViewPager with course pages: page i is a MeiRiTiFragment for ids[i], with titles[i]
 * on its tab. The fragment gets only the id; the title is used just for the tab. The count comes
 * from ids, so titles must be at least as long.
 */
package com.talmelix.tiku.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talmelix.tiku.fragment.MeiRiTiFragment;

/**
 * One MeiRiTiFragment page per course: ids[i] is the course id, titles[i] the tab's title.
 */
public class MeiritiViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final String[] ids;

    public MeiritiViewPagerFragmentAdapter(@NonNull FragmentManager fm, String[] titles, String[] ids) {
        // Only the page in view is resumed; the pages beside it stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.ids = ids;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only when the manager holds no fragment for the position, so each page is built
        // once.
        return MeiRiTiFragment.Companion.newInstance(ids[position]);
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles[position] throws when titles is shorter than ids.
        return titles[position];
    }
}
