// Stand-in for XPopup (com.lxj.xpopup), which is not served here, with only the members the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP;
    }
}
