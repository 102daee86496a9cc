// Stand-in for the ShanYan one-key-login SDK (com.chuanglan.shanyan_sdk), which is not served here, with only the members the app calls.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/** The look of the SDK's sign-in page; one-key sign-in is not available here, so no page uses these settings. */
public class ShanYanUIConfig {
    /**
     * Every setter ignores its argument, unlike the SDK, whose builder keeps each setting for the
     * sign-in page.
     */
    public static class Builder {
        public Builder setNavReturnBtnWidth(int width) { return this; }
        public Builder setNavReturnBtnHeight(int height) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setLogoImgPath(Drawable logo) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setSloganOffsetY(int offsetY) { return this; }
        public Builder setLogBtnOffsetY(int offsetY) { return this; }
        public Builder setLogBtnImgPath(Drawable background) { return this; }
        public Builder addCustomView(View view, boolean finishOnClick, boolean onPrivacyPage, ShanYanCustomInterface listener) { return this; }
        public Builder setBackPressedAvailable(boolean available) { return this; }
        public Builder setCheckBoxHidden(boolean hidden) { return this; }
        public Builder setPrivacyNavReturnImgHidden(boolean hidden) { return this; }
        public Builder setPrivacyOffsetBottomY(int offsetY) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setPrivacyText(String before, String and1, String and2, String and3, String after) { return this; }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
