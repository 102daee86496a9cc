/*
 * Builds the ShanYan one-click login screen from a fixed layout. It hides the navigation back
 * button and title, places the logo, number, slogan and login button by vertical offsets, and sets
 * the two agreement links with their wording. It adds two views: a "其他方式登录" text that opens
 * PhoneLooginActivity, and a full-width strip at the bottom. The click handler takes its context
 * from a static field set on each call.
 */
package com.talmelix.tiku.weight;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.talmelix.tiku.R;
import com.talmelix.tiku.activity.PhoneLooginActivity;

public class ConfigUtils {

    /**
     * Holds the context from the latest getCConfig call; the click handler uses it, not its own
     * context argument, so a later call redirects earlier configs' clicks.
     */
    private static Context content11;

    public static ShanYanUIConfig getCConfig(Context context) {
        content11 = context;

        Drawable yuanDrawable = context.getResources().getDrawable(R.drawable.yuan_bg_blue_50dp);
        Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.n_logo);

        TextView text31 = new TextView(context);
        text31.setText("其他方式登录");
        text31.setTextColor(Color.parseColor("#5382ff"));
        text31.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams lp31 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a 350dp top margin and no vertical rule, the text sits a fixed distance below the
        // top of its parent, horizontally centred.
        lp31.setMargins(0, AbScreenUtils.dp2px(context, 350), 0, 0);
        lp31.addRule(RelativeLayout.CENTER_HORIZONTAL);
        text31.setLayoutParams(lp31);

        ImageView view31 = new ImageView(context);
        view31.setScaleType(ImageView.ScaleType.FIT_XY);
        // The strip is 100dp tall across the full width, pinned to the bottom; no image is ever
        // set on it.
        RelativeLayout.LayoutParams layoutParamsSV2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,AbScreenUtils.dp2px(context, 100));
        layoutParamsSV2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view31.setLayoutParams(layoutParamsSV2);

        // Each call builds a new config around newly created views, so views are not shared
        // between configs.
        ShanYanUIConfig shanYanUIConfig = new ShanYanUIConfig.Builder()
                .setNavReturnBtnWidth(0)  //隐藏导航返回按钮
                .setNavReturnBtnHeight(0)
                .setNavText("")
                //设置logo
                .setLogoImgPath(drawableLeft)
                //手机号
                .setNumFieldOffsetY(150)
                .setNumberSize(20)
                //标题
                .setSloganOffsetY(190)
                //按钮
                .setLogBtnOffsetY(250)
                .setLogBtnImgPath(yuanDrawable)
                //其他方式登录，跳转手机号登录页
                .addCustomView(text31, true, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        Intent i = new Intent();
                        // Uses an explicit class, so the phone-number login screen opens directly.
                        i.setClass(content11, PhoneLooginActivity.class);
                        content11.startActivity(i);
                    }
                })
                .setBackPressedAvailable(false)

                //隐私默认选项框
                .setCheckBoxHidden(true)
                //协议
                .setPrivacyNavReturnImgHidden(true)
                .setPrivacyOffsetBottomY(120)
                .setAppPrivacyColor(Color.parseColor("#01012d"), Color.parseColor("#5382ff"))
                .setAppPrivacyOne("用户协议", "http://docs-host.example/file/protocol.html")
                .setAppPrivacyTwo("隐私协议", "http://docs-host.example/file/private.html")
                .setPrivacyText("登录即表明同意", "和", "、", "", "并授权获取本机号码")

                .addCustomView(view31, false, false, null)
                .build();
        // The caller must hand this config to the SDK before showing the login page.
        return shanYanUIConfig;
    }

}
