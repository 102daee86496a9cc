/*
 * A full-screen popup that shows the search layout and sizes its top bar to the status bar height.
 * It then requests the user's selected courses. When the response arrives, it adds one tab per
 * course, passes the course titles and ids to a fragment pager adapter, and links the tabs to that
 * pager. The views are looked up before the request is sent, so the callback can use them.
 */
package com.talmelix.tiku.weight;

import android.app.Activity;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.talmelix.tiku.MiniApp;
import com.talmelix.tiku.R;
import com.talmelix.tiku.adapter.ScjViewPagerFragmentAdapter;
import com.talmelix.tiku.core.bean.UserSelectdKemuListBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomFullScreenPopup extends FullScreenPopupView {
    EditText search_edit;
    ViewPager viewPager;

    Activity activity;
    String token;
    String verifyToken;
    TabLayout tab;
    FragmentManager fm;
    UserSelectdKemuListBean bean;
    /**
     * Parallel lists: ids and titles are filled in the same loop, so index i of each describes the
     * same course.
     */
    ArrayList<String> ids = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();

    public CustomFullScreenPopup(Activity context, String token, String verifyToken, FragmentManager fm) {
        super(context);
        this.activity = context;
        this.token = token;
        this.verifyToken = verifyToken;
        this.fm = fm;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_search; //将布局显示到全屏弹窗的middle中
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Makes the bar exactly as tall as the status bar, so the content below starts under it.
        findViewById(R.id.activity_search_bar).getLayoutParams().height = ImmersionBar.getStatusBarHeight(activity);
        // The back view clears the search text; it does not dismiss the popup.
        findViewById(R.id.back).setOnClickListener(v -> {
            search_edit.setText("");
        });
        search_edit = findViewById(R.id.search_edit);
        viewPager = findViewById(R.id.tab_viewpager);
        tab = findViewById(R.id.tab);
        MiniApp.iceApi.getUserExamCourseInfo(token, verifyToken).enqueue(new Callback<UserSelectdKemuListBean>() {
            @Override
            public void onResponse(Call<UserSelectdKemuListBean> call, Response<UserSelectdKemuListBean> response) {
                // Retrofit gives a null body for non-2xx responses, and the popup then stays
                // without tabs.
                bean = response.body();
                if (bean == null) {
                    return;
                }
                for(UserSelectdKemuListBean.DataBean bean : bean.getData()) {
                    ids.add(bean.getId() + "");
                    tab.addTab(tab.newTab());
                    titles.add(bean.getCourseFullName());
                }
                tab.removeTabAt(0);
                Log.d("TAG", "onCreate: " + ids.size());
                Log.d("TAG", "onCreate: " + titles.size());
                // Both arrays keep list order, so the adapter can pair title i with id i.
                String[] tt = new String[titles.size()];
                titles.toArray(tt);
                String[] ii = new String[ids.size()];
                ids.toArray(ii);
                viewPager.setAdapter(new ScjViewPagerFragmentAdapter(fm, tt, ii));
                // setupWithViewPager rebuilds the tabs from the adapter's pages.
                tab.setupWithViewPager(viewPager);
                viewPager.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    viewPager.setOffscreenPageLimit(3);
                });
            }

            // Failures are ignored, which leaves the popup without tabs.
            @Override
            public void onFailure(Call<UserSelectdKemuListBean> call, Throwable t) {
            }
        });
    }
}
