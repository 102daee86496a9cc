/*
 * Screen helpers: one sends the user back to phone login when a server message reports a
 * logged-out user, and the other opens a full-screen viewer for a tapped image.
 */
package com.talmelix.tiku.weight

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.activity.PhoneLooginActivity
import org.greenrobot.eventbus.EventBus

class IceUtils {
    /**
     * 判断是否去登录界面
     */
    fun toLoin(msg: String , activity: Activity){
        // Only this exact text triggers the redirect; the "finish" event is posted before this
        // activity finishes itself.
        if (msg == "用户未登录") {
            MiniApp.showToast("登录过期，重新登录")
            val intent = Intent()
            intent.setClass(activity, PhoneLooginActivity::class.java)
            activity.startActivity(intent)
            EventBus.getDefault().post(BaseEventBus("finish"))
            activity.finish()
        }
    }
    //弹dialog
    fun imgDialog(activity: Activity, imageView: ImageView, url: String){
        XPopup.Builder(activity).asImageViewer(imageView,url,IceImageLoader()).show().popupImplView.setSaveEnabled(false)
    }
}
