package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.lxj.xpopup.core.BasePopupView
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.core.bean.DatiBendiAllBean
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.MMKVUtils
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Saves a successful response under cacheKey, tagged with latestVersion, and then hands it to the
 * activity.
 */
class InitDataCallback(
    private val activity: ZuotiZhentiActivityBendi,
    private val cacheKey: String,
    private val loadingDialog: Ref.ObjectRef<BasePopupView>,
    private val latestVersion: String
) :
    Callback<DatiBendiAllBean> {
    override fun onResponse(
        call: Call<DatiBendiAllBean>,
        response: Response<DatiBendiAllBean>
    ) {
        // An empty body leaves the loading dialog showing and the cache unchanged.
        if (response.body() == null) {
            return
        }
        if (response.body() != null) {
            // Code 1007 means the account was signed in elsewhere: go to login, close every
            // activity, and skip caching.
            if (response.body()!!.code == 1007) {
                MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                val intent = Intent()
                intent.setClass(activity, PhoneLooginActivity::class.java)
                activity.startActivity(intent)
                EventBus.getDefault().post(BaseEventBus("allFinish"))
                activity.finish()
                return
            }
        }
        Log.d(activity.TAG, "onResponse: 我确实来了")
        val handler = Handler(Looper.getMainLooper())
        // Dismisses the dialog 222 ms later on the main looper; this throws if the dialog was
        // never set.
        handler.postDelayed({loadingDialog.element!!.dismiss()},222)
        activity.initClick()
        // Removes the old data and its version key before writing, so a stale pair never survives.
        MMKVUtils.remove(cacheKey)
        MMKVUtils.remove("${cacheKey}_version")
        val dataBean = response.body()
        if (dataBean != null) {
            MMKVUtils.put(cacheKey, dataBean)
            MMKVUtils.put("${cacheKey}_version", latestVersion)
        }
        activity.processData(response.body())
    }

    override fun onFailure(call: Call<DatiBendiAllBean>, t: Throwable) {
        // On failure only back navigation is wired, because initClick() is never called.
        activity.binding.titleLayout.back.setOnClickListener { activity.finish() }
        activity.binding.titleLayout.titleTv.setOnClickListener { activity.finish() }

        Log.d(activity.TAG, "onFailure: " + t.message)
    }
}
