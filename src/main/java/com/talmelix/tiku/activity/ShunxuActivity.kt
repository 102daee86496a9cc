package com.talmelix.tiku.activity

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.talmelix.tiku.base.BaseActivity

// Skeleton, written out by the quick-practice work.
class ShunxuActivity : BaseActivity() {
    class CustomPopup(context: Context) : CenterPopupView(context) {
        var kemu_id = ""
        var kemu_name = ""
    }
}
