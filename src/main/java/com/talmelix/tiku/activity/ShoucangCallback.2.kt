package com.talmelix.tiku.activity

import android.util.Log
import coil.load
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.IceBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the collect request. The star button is expected to be disabled before the
 * call, and both callbacks re-enable it whatever the outcome.
 */
class ShoucangCallback(private val activity: ZuotiZhentiActivityBendi) : Callback<IceBean> {
    override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
        val bean = response.body()
        if (bean != null && bean.code==0){
            // Only update the star when the user is still on the question that was collected
            if (activity.nowNumPage==activity.binding.viewPager.currentItem){
                activity.binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star2)
                activity.bean.data.respondAppExamQuestionVos[activity.nowNumPage].isCollected = 1
                activity.showToast("已收藏")
                activity.shoucangList[activity.nowNumPage]=1
            }
        }
        // Runs on success, on a non-zero code and on a null body, so the button never stays
        // disabled.
        activity.binding.titleLayout.shoucangBtn.isEnabled = true

    }

    /**
     * A network failure leaves the star, the question bean and shoucangList unchanged.
     */
    override fun onFailure(call: Call<IceBean>, t: Throwable) {
        Log.d(activity.TAG, "onFailure:" + t.message)
        activity.binding.titleLayout.shoucangBtn.isEnabled = true
    }

}
