/*
 * Builds ZuoTiZJFragment pages for a ViewPager2, one per id, and takes jiexistatus changes from
 * the default EventBus. Registration happens in the constructor and lasts until unregisterEventBus
 * runs. A status change only affects pages created after it, since no refresh is triggered.
 */
package com.talmelix.tiku.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talmelix.tiku.fragment.ZuoTiZJFragment;
import com.talmelix.tiku.weight.BaseEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ZuotiZJViewPagerFragmentAdapter extends FragmentStateAdapter {

    private String[] ids;
    private String datika_id;
    private String status;
    private String jiexistatus  = "0"; // 解析状态 ：0解析关闭，1解析开启，2解析错题开启

    public ZuotiZJViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity, String[] ids,String datika_id,String status) {
        super(fragmentActivity);
        this.ids = ids;
        this.datika_id = datika_id;
        this.status = status;
        EventBus.getDefault().register(this);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // jiexistatus is read at creation time, so a page keeps whatever value held when it was
        // first built.
        return ZuoTiZJFragment.newInstance(ids[position],datika_id,status,jiexistatus);
    }

    @Override
    public int getItemCount() {
        return ids.length;
    }


    /**
     * Delivered on the posting thread, because no threadMode is given.
     */
    @Subscribe
    public void onEventMainThread(BaseEventBus event) {
        switch (event.getMsg()) {
            // jiexiAll maps to "1" and jiexiCuoti to "2", and any other message is ignored.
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
        // The isRegistered check makes repeated calls harmless.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
