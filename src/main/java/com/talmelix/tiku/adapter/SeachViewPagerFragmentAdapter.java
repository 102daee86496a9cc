/*
 * Supplies a ViewPager2 with course pages: page i is a SearchFragment for ids[i] and the name
 * titles[i]. The item count comes from ids, so titles must be at least as long. The adapter is
 * tied to the activity it is given.
 */
package com.talmelix.tiku.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talmelix.tiku.fragment.SearchFragment;

/**
 * One SearchFragment page per course: ids[i] is the course id, titles[i] its name.
 */
public class SeachViewPagerFragmentAdapter extends FragmentStateAdapter {

    private final String[] titles;
    private final String[] ids;

    public SeachViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity, String[] titles, String[] ids) {
        // Tied to the activity, so the pages use its fragment manager and lifecycle.
        super(fragmentActivity);
        this.titles = titles;
        this.ids = ids;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter calls this for a position that has no fragment. A page that was let
        // go is built again with the same id and name.
        return SearchFragment.Companion.newInstance(ids[position], titles[position]);
    }

    @Override
    public int getItemCount() {
        // The page count follows ids.
        return ids.length;
    }
}
