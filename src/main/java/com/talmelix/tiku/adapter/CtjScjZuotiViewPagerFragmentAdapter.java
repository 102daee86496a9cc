/*
 * Supplies a ViewPager2 with one ZuoTiCtjScjFragment per entry in ids, and every page shares the
 * kemu_id and liangchiYichuCuoti given at construction.
 */
package com.talmelix.tiku.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talmelix.tiku.fragment.ZuoTiCtjScjFragment;

public class CtjScjZuotiViewPagerFragmentAdapter extends FragmentStateAdapter {

    private String[] ids;
    private String kemu_id;
    private String liangchiYichuCuoti;

    public CtjScjZuotiViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity, String[] ids,String kemu_id,String liangchiYichuCuoti) {
        super(fragmentActivity);
        this.ids = ids;
        this.kemu_id = kemu_id;
        this.liangchiYichuCuoti = liangchiYichuCuoti;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Position indexes ids directly, so each page gets the id at its own slot.
        return ZuoTiCtjScjFragment.newInstance(ids[position],kemu_id,liangchiYichuCuoti);
    }

    @Override
    public int getItemCount() {
        // The count follows the array length, so an empty array shows no pages.
        return ids.length;
    }
}
