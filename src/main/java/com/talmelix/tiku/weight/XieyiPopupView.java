/*
 * Shows an agreement page in a WebView with decline and accept buttons. The choice is stored as a
 * boolean under the MMKV key "xieyi" and broadcast as an EventBus "xieyi" event. onCreate binds
 * the views and starts loading the page before it wires the buttons.
 */
package com.talmelix.tiku.weight;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.talmelix.tiku.R;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

public class XieyiPopupView extends BasePopupView {

    private Context context;

    public XieyiPopupView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initClick();
    }

    private TextView dialogCancle;
    private TextView dialogCommit;
    private WebView xieyiWebView;

    private void initClick() {
        dialogCancle.setOnClickListener(view -> {
            // Persisted before posting, so a subscriber that reads MMKV on this event already sees
            // false. Both buttons then close the dialog.
            MMKV.defaultMMKV().encode("xieyi",false);
            EventBus.getDefault().post(new BaseEventBus("xieyi",false));
            dismiss();
        });
        dialogCommit.setOnClickListener(view -> {
            MMKV.defaultMMKV().encode("xieyi",true);
            EventBus.getDefault().post(new BaseEventBus("xieyi",true));
            dismiss();
        });
    }

    private void initView() {
        dialogCancle = findViewById(R.id.dialog_cancle);
        dialogCommit = findViewById(R.id.dialog_commit);
        xieyiWebView = findViewById(R.id.xieyi_webView);
        // Loading starts as soon as the popup is created, before any button is pressed.
        xieyiWebView.loadUrl("https://app-host.example/wm/private.html");
        xieyiWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        xieyiWebView.getSettings();
    }

    @Override
    protected int getPopupLayoutId() {
        // Supplies the ids that initView looks up.
        return R.layout.view_pop_xieyi;
    }
}
