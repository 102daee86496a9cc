/*
 * Shows the question-bank membership screen for the current course. initView fills the title,
 * course name and nickname from MiniApp. initData fetches the user's courses and takes the first
 * one as MiniApp.kemuIditem and kemuIditemName. It then requests that course's VIP info to show
 * the expiry date. A code of 1007 logs the user out: it shows a toast, opens login, broadcasts
 * "allFinish" and finishes this screen. onCreate must inflate binding before the init calls, since
 * all three use it.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.UserSelectdKemuListBean
import com.talmelix.tiku.core.bean.VipInfoBean
import com.talmelix.tiku.databinding.ActivityVip2Binding
import com.talmelix.tiku.weight.BaseEventBus

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TikuVipActivity2: BaseActivity() {

    lateinit var binding: ActivityVip2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityVip2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initClick()
        initData()
    }

    var price:String = ""
    /**
     * Holds a copy of MiniApp.kemuName taken in initView.
     */
    var kemuName:String = ""

    private fun initView() {
        binding.titleLayout.titleTv.text = "题库会员"
       kemuName = MiniApp.kemuName
        binding.zhifuKemuTv.text = kemuName
        binding.zhifuTempTv1.text = "解锁"+kemuName+"所有试卷及题目，练习畅通无阻。"
        binding.zhifuUserTv.text = MiniApp.userBean.nickName

    }
    private fun initData() {
        MiniApp.iceApi.getUserExamCourseInfo(MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<UserSelectdKemuListBean> {
            override fun onResponse(call: Call<UserSelectdKemuListBean>, response: Response<UserSelectdKemuListBean>) {
                // Any non-null body whose code is not 1007 is treated as success, even if it
                // carries another error code.
                if (response.body() != null && response.body()!!.code != 1007) {
                    // 考试科目
                    val kemuBeans = response.body()!!.data
                    // An empty course list stops here silently, leaving the expiry text as the
                    // layout set it.
                    if (kemuBeans.isEmpty()) return
                    MiniApp.kemuIditem =  kemuBeans[0].id.toInt()
                    MiniApp.kemuIditemName = kemuBeans[0].courseFullName
                    // 获取会员的有效期
                    val path: MutableMap<String, String> = HashMap()
                    path["courseId"] = MiniApp.kemuIditem.toString()
                    // The course id is sent as a JSON string; a course id of 12 gives
                    // {"courseId":"12"}.
                    val body = Gson().toJson(path).toRequestBody("application/json".toMediaTypeOrNull())

                    MiniApp.iceApi.getUserCourseVipInfo2(body, MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<VipInfoBean> {
                        override fun onResponse(call: Call<VipInfoBean>, response: Response<VipInfoBean>) {
                            // A null body, null data, or null or empty endTime leaves the expiry
                            // text unchanged.
                            if (!response.body()?.data?.endTime.isNullOrEmpty()){
                                val time = response.body()!!.data.endTime
                                // The text before "T" is split on "-", so "yyyy-MM-ddThh:mm:ss"
                                // shows as "有效期至yyyy年MM月dd日".
                                val split = time.split("T")
                                val date1 = split[0].split("-")
                                binding.effectiveTimeTv.text = "有效期至"+date1[0]+"年"+date1[1]+"月"+date1[2]+"日"
                            }

                        }

                        // A failed VIP request is ignored, so no expiry date is shown.
                        override fun onFailure(call: Call<VipInfoBean>, t: Throwable) {}
                    })
                } else if (response.body()?.code == 1007) {
                    MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                    val intent = Intent()
                    intent.setClass(this@TikuVipActivity2, PhoneLooginActivity::class.java)
                    startActivity(intent)
                    // Posts "allFinish" on the default EventBus, then finishes this screen itself.
                    EventBus.getDefault().post(BaseEventBus("allFinish"))
                    finish()
                }
            }

            override fun onFailure(call: Call<UserSelectdKemuListBean>, t: Throwable) {
                // A failed course request is only logged; the screen keeps the values that
                // initView set.
                Log.d(TAG, "onFailure:" + t.message)
            }
        })
    }
    private fun initClick() {
        // The back button in the title layout closes this screen.
        binding.titleLayout.back.setOnClickListener {
            finish()
        }
    }

}
