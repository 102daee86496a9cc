/*
 * Feeds a ViewPager2 one ZuoTiSulianFragment per id and listens on the default EventBus for
 * messages that change the jiexistatus handed to new pages. The constructor registers the adapter,
 * the subscriber rewrites the shared status field, and createFragment reads that field when a page
 * is built. The owner must call unregisterEventBus when finished.
 */
package com.talmelix.tiku.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talmelix.tiku.fragment.ZuoTiSulianFragment;
import com.talmelix.tiku.weight.BaseEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ZuotiSulianViewPagerFragmentAdapter extends FragmentStateAdapter {

    private String[] ids;
    private String datika_id;
    private String status;
    private String jiexistatus  = "0"; // 解析状态 ：0解析关闭，1解析开启，2解析错题开启

    public ZuotiSulianViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity, String[] ids,String datika_id,String status) {
        super(fragmentActivity);
        this.ids = ids;
        this.datika_id = datika_id;
        this.status = status;
        EventBus.getDefault().register(this);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Pages that already exist keep the status they were built with, because nothing here asks
        // the pager to refresh.
        return ZuoTiSulianFragment.newInstance(ids[position],datika_id,status,jiexistatus);
    }

    @Override
    public int getItemCount() {
        return ids.length;
    }


    /**
     * With no threadMode set, EventBus calls this on the thread that posted the event, whatever
     * the method name says.
     */
    @Subscribe
    public void onEventMainThread(BaseEventBus event) {
        // Messages other than these two leave the status unchanged.
        switch (event.getMsg()) {
            case "jiexiAll" :
                jiexistatus = "1";
                break;
            case "jiexiCuoti" :
                jiexistatus = "2";
                break;

        }

    }

    //解绑eventbus
    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
