package com.talmelix.tiku.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talmelix.tiku.core.bean.DatiBendiAllBean;
import com.talmelix.tiku.fragment.ZuoTiZhentiFragmentBendi;
import com.talmelix.tiku.weight.BaseEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 软件本地的真题的ViewPager2+FragmentStateAdapter
 */
public class ZuotiZhentiBendiViewPagerFragmentAdapter extends FragmentStateAdapter {

    /**
     * ids sets the page count, while listdata1 supplies the question bean for each position.
     */
    private String[] ids;
    private String datika_id;
    private String status;
    private List<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean> listdata1;
    private String jiexistatus = "0"; // 解析状态：0解析关闭 ，1解析开启 ，2解析错题开启
    private String paperType;

    public ZuotiZhentiBendiViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity, String[] ids,
                                                    String datika_id, String status , List<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean> listdata, String paperType) {
        super(fragmentActivity);
        this.ids = ids;
        this.datika_id = datika_id;
        this.status = status;
        // Copies the list, so later changes to the caller's list do not reach the pages, and a
        // null list leaves it empty.
        this.listdata1 = new ArrayList<>();
        if(listdata != null){
            listdata1.addAll(listdata);
        }
        this.paperType = paperType;
        // The check keeps the adapter from being registered twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position with no matching bean gets an empty id and a null bean instead of reading
        // past the list.
        if(position >= 0 && position < listdata1.size()){
            return ZuoTiZhentiFragmentBendi.newInstance(ids[position], datika_id, status,jiexistatus, position,listdata1.get(position),paperType);
        }else {
            return ZuoTiZhentiFragmentBendi.newInstance("", datika_id, status,jiexistatus, position,null,paperType);
        }
    }

    @Override
    public int getItemCount() {
        return ids == null ? 0 : ids.length;
    }

    // Item ids include jiexistatus, so a status change gives new ids and the pages are rebuilt.
    @Override
    public long getItemId(int position) {
        // Example: with 10 ids and jiexistatus "1", position 3 gets id 13, whereas under "0" it
        // had id 3.
        return Long.parseLong(jiexistatus) * getItemCount() + position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Only ids in the current status block count as present, so after a status change the old
        // ids are treated as removed and their fragments are dropped.
        long base = Long.parseLong(jiexistatus) * getItemCount();
        return itemId >= base && itemId < base + getItemCount();
    }


    //接收到不同msg的时候，改变jiexistatus的值
    @Subscribe
    public void onEventMainThread(BaseEventBus event) {
        if(event == null){
            return;
        }
        switch (event.getMsg()) {
            case "jiexiAll" :
                jiexistatus  = "1";
                // After the refresh the pager sees new item ids, so every page is created again
                // with the new status.
                notifyDataSetChanged();
                break;
            case "jiexiCuoti" :
                jiexistatus  = "2";
                notifyDataSetChanged();
                break;

        }

    }

    //解绑eventbus
    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Replaces the bean contents but not ids, so the page count stays the same, and a null list
     * changes nothing.
     */
    public void updateData(List<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean> newData) {
        if(newData != null){
            listdata1.clear();
            listdata1.addAll(newData);
            notifyDataSetChanged();
        }
    }
}
