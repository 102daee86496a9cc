/*
 * Feeds a ViewPager2 one ZuoTiJiexiFragment per entry in ids, and each page also gets datika_id,
 * status and jiexistatus.
 */
package com.talmelix.tiku.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talmelix.tiku.fragment.ZuoTiJiexiFragment;

public class ZuotiJiexiViewPagerFragmentAdapter extends FragmentStateAdapter {

    private String[] ids;
    private String datika_id;
    private String status;
    /**
     * Nothing in this class assigns jiexistatus, so every page built here receives "0".
     */
    private String jiexistatus  = "0"; // 解析状态 ：0解析关闭，1解析开启，2解析错题开启

    public ZuotiJiexiViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity, String[] ids,String datika_id,String status) {
        super(fragmentActivity);
        this.ids = ids;
        this.datika_id = datika_id;
        this.status = status;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The id comes from the slot matching the page position, and the other three arguments are
        // the same for every page.
        return ZuoTiJiexiFragment.newInstance(ids[position],datika_id,status,jiexistatus);
    }

    @Override
    public int getItemCount() {
        // The ids reference is set once in the constructor, so the page count stays as long as
        // that array.
        return ids.length;
    }

}
