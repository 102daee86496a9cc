package com.talmelix.tiku.activity

import android.util.Log
import coil.load
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.IceBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShoucangCallback(private val activity: ZuotiZhentiActivityBendi) :
    Callback<IceBean> {
    override fun onResponse(
        call: Call<IceBean>,
        response: Response<IceBean>
    ) {
        // Only code 0 counts as uncollected; any other outcome leaves the page state unchanged.
        if (response.body()?.code == 0) {
            // Updates the star only if the user is still on the page the request was sent from.
            if (activity.nowNumPage == activity.binding.viewPager.currentItem) {
                activity.binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star1)
                activity.bean!!.data.respondAppExamQuestionVos[activity.nowNumPage].isCollected = 0
                activity.showToast("已取消收藏")
                activity.shoucangList[activity.nowNumPage] = 0
            }
        }
        // Re-enables the button in every case, so it never stays disabled after a reply.
        activity.binding.titleLayout.shoucangBtn.isEnabled = true
    }

    override fun onFailure(call: Call<IceBean>, t: Throwable) {
        Log.d(activity.TAG, "onFailure:" + t.message)
        activity.binding.titleLayout.shoucangBtn.isEnabled = true
    }
}
