/*
 * Pages one ZuoTiZhentiFragment per entry of ids, which supplies both the page count and each
 * page's title. Every fragment gets the same answer-sheet id and status, plus the current
 * jiexistatus. That value starts as "0" and is changed by EventBus messages. Fragments created
 * before a message keep the value they were given.
 */
package com.talmelix.tiku.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talmelix.tiku.fragment.ZuoTiZhentiFragment;
import com.talmelix.tiku.weight.BaseEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 做题viewpager适配器
 */

public class ZuotiZhentiViewPagerFragmentAdapter extends FragmentPagerAdapter {

    //id存储
    private String[] ids;
    //答题卡ID
    private String datika_id;
    /**
     * Passed to every fragment unchanged; the adapter never reads or alters it.
     */
    private String status;
    //解析状态，0-不解析，1-全部解析， 2-解析错题
    private String jiexistatus = "0";

    public ZuotiZhentiViewPagerFragmentAdapter(FragmentManager fm, String[] ids, String datika_id, String status) {
        super(fm);
        this.ids = ids;
        this.datika_id = datika_id;
        this.status = status;
        // Registers with the default EventBus so later "jiexiAll"/"jiexiCuoti" messages change
        // jiexistatus; its screen calls unregisterEventBus when it replaces or drops it.
        EventBus.getDefault().register(this);
    }

    @Override
    public Fragment getItem(int position) {

        // jiexistatus is read only when a page is created, so a change affects only pages built
        // after it.
        return ZuoTiZhentiFragment.newInstance(ids[position], datika_id, status, jiexistatus);
    }

    @Override
    public int getCount() {
        // ids must not be null.
        return ids.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ids[position];
    }

    @Subscribe
    public void onEventMainThread(BaseEventBus o) {
        String msg = o.getMsg();
        // Any other message leaves jiexistatus unchanged, and a null message throws in the String
        // switch.
        switch (msg) {
            case "jiexiAll":
                jiexistatus = "1"; break;
            case "jiexiCuoti":
                jiexistatus = "2"; break;
        }

    }

    //解绑eventbus
    public void unregisterEventBus() {
        // After this, "jiexiAll" and "jiexiCuoti" no longer reach the adapter.
        EventBus.getDefault().unregister(this);
    }

}
