/*
 * Shows a drop-down popup that lists exam subjects. Tapping a subject stores its id globally,
 * closes the popup and may open the exam-type screen for that subject. The constructor copies the
 * given subjects into the popup's own list. onCreate binds that list to a RecyclerView through
 * PoPKemuAdapter inside the layout from getImplLayoutId. For three known subject names, the tap
 * starts KaoShiLeiXingMyActivity with the id and name, unless a check against MiniApp.kemuName
 * returns early.
 */
package com.talmelix.tiku.weight;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.talmelix.tiku.MiniApp;
import com.talmelix.tiku.R;
import com.talmelix.tiku.activity.KaoShiLeiXingMyActivity;
import com.talmelix.tiku.adapter.PoPKemuAdapter;
import com.talmelix.tiku.core.bean.KslsListBean;

import java.util.ArrayList;
import java.util.List;

/*自定义PartShadow，需要继承PartShadowPopupView*/
public class CustomPartShadowPopupView extends PartShadowPopupView {

    private Activity  activity;
    /**
     * Holds its own list instance filled by addAll, so later adds or removes on the caller's list
     * do not reach the adapter.
     */
    private List<KslsListBean.DataBean> list = new ArrayList<>();

    public CustomPartShadowPopupView(Activity activity, List<KslsListBean.DataBean> list) {
        super(activity);
        this.list.addAll(list);
        this.activity = activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 绑定事件
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        PoPKemuAdapter adapter = new PoPKemuAdapter(activity, list);
        // Shown instead of rows when the list is empty, for example when zero subjects were passed
        // in.
        adapter.setEmptyView(R.layout.view_nodata);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("id",adapter.getData().get(i).id);
            // Set before the name checks, so the global id changes even when an early return below
            // skips opening a screen.
            MiniApp.kemuId = adapter.getData().get(i).id + "";
            // Called before the switch, so every tap closes the popup whichever branch follows.
            dismiss();
            switch (adapter.getData().get(i).name){
                case "一级建造师":
                    // If the current subject already has this name, nothing is launched; the id
                    // was still updated above.
                    if (MiniApp.kemuName.equals("一级建造师")) return;
                    intent.putExtra("name","一级建造师");
                    intent.setClass(activity, KaoShiLeiXingMyActivity.class);
                    activity.startActivity(intent);
                    break;
                case "二级建造师":
                    if (MiniApp.kemuName.equals("二级建造师")) return;
                    intent.putExtra("name","二级建造师");
                    intent.setClass(activity, KaoShiLeiXingMyActivity.class);
                    activity.startActivity(intent);
                    break;
                case "安全资格考试":
                    if (MiniApp.kemuName.equals("安全资格证书")) return;
                    intent.putExtra("name","安全资格考试");
                    intent.setClass(activity, KaoShiLeiXingMyActivity.class);
                    activity.startActivity(intent);
                    break;
                // This name, and any name matching no case, only updates the id and closes the
                // popup; no screen opens.
                case "一级消防工程师":
                    break;
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // Content layout; onCreate looks up R.id.rv inside it.
        return R.layout.view_pop_select_kemu;
    }
}
