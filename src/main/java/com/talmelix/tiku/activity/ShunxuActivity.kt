/*
 * Shows how far the user has got in each question kind of one course, and starts the practice for
 * a kind. initData posts the course id and MiniApp.cityId and writes the three counts. Each button
 * opens ZuotiZhentiActivityBendi with paperType "8" and the kind's userChoice. A "shuaxin" event
 * reloads the counts. CustomPopup opens TikuVipActivity for the course id and name set on it
 * before it is shown.
 */
package com.talmelix.tiku.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.lxj.xpopup.core.CenterPopupView
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.shunxuBean
import com.talmelix.tiku.databinding.ActivityShunxuBinding
import com.talmelix.tiku.databinding.DialogVipKaitongBinding
import com.talmelix.tiku.weight.BaseEventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sequential practice: one mode per question kind (sx_btn1-3 = userChoice 1 single choice,
 * 2 true/false, 3 multiple choice), each with the count done of the count in the course.
 */
class ShunxuActivity : BaseActivity() {
    private lateinit var binding: ActivityShunxuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShunxuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text = "顺序练习"
        // The course name doubles as a way back: tapping it closes the screen.
        binding.titleLayout.titleTv2.text = intent.getStringExtra("kemu_name") ?: ""
        binding.titleLayout.back.setOnClickListener { finish() }
        binding.titleLayout.titleTv2.setOnClickListener { finish() }
        binding.sxBtn1.setOnClickListener { toGo("1") }
        binding.sxBtn2.setOnClickListener { toGo("2") }
        binding.sxBtn3.setOnClickListener { toGo("3") }
        initData()
    }

    private fun initData() {
        val map: MutableMap<String, String> = HashMap()
        // The "kemu_id" extra is required: if the intent lacks it, !! throws here, during
        // onCreate.
        map["courseId"] = intent.getStringExtra("kemu_id")!!
        // Sent as a string, "0" while cityId is unset.
        map["provinceId"] = MiniApp.cityId.toString()
        val body = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.getUserSequenceExamList(body, MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<shunxuBean> {
            override fun onResponse(call: Call<shunxuBean>, response: Response<shunxuBean>) {
                val bean = response.body() ?: return
                // 1007 is handled before the data is read; a reply with no data changes nothing.
                if (bean.code == 1007) return toLoginFromElsewhere()
                val data = bean.data ?: return
                // Each line reads done/total: singleR 12 with singleT 80 gives "单项选择题 12/80".
                binding.shunxuTv1.text = "单项选择题 ${data.singleR}/${data.singleT}"
                binding.shunxuTv2.text = "判断题 ${data.judgeR}/${data.judgeT}"
                binding.shunxuTv3.text = "多项选择题 ${data.multiR}/${data.multiT}"
            }

            // On failure there is only a debug log, and the texts stay as the layout set them.
            override fun onFailure(call: Call<shunxuBean>, t: Throwable) {
                Log.d(TAG, "onFailure: " + t.message)
            }
        })
    }

    private fun toGo(userChoice: String) {
        val intent = Intent(this, ZuotiZhentiActivityBendi::class.java)
        // The course extras are handed on unchanged, null if this screen got none.
        intent.putExtra("kemu_name", this.intent.getStringExtra("kemu_name"))
        intent.putExtra("kemu_id", this.intent.getStringExtra("kemu_id"))
        intent.putExtra("paperType", "8")
        intent.putExtra("userChoice", userChoice)
        intent.putExtra("isYearExamActivity", MiniApp.isYearExamActivity.toString())
        startActivity(intent)
    }

    /** Counts change once a practice is submitted. */
    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        // BaseActivity registers the screen in onPostCreate and unregisters it in onDestroy, so
        // reloads happen only in that span. BaseActivity.onFinishEvent receives the same events.
        if (event.msg == "shuaxin") initData()
    }

    /** Offers VIP for a course the user has not bought: confirm opens the VIP purchase screen. */
    class CustomPopup(context: Context) : CenterPopupView(context) {
        /**
         * The caller sets these before showing the popup. They go into the intent as they are,
         * empty if never set.
         */
        var kemu_id = ""
        var kemu_name = ""

        /**
         * XPopup inflates this layout as popupImplView, and onCreate binds to it.
         */
        override fun getImplLayoutId(): Int = R.layout.dialog_vip_kaitong

        override fun onCreate() {
            super.onCreate()
            // bind, not inflate: the views already exist inside popupImplView.
            val binding = DialogVipKaitongBinding.bind(popupImplView)
            binding.tvConfirm.setOnClickListener {
                val intent = Intent(context, TikuVipActivity::class.java)
                intent.putExtra("kemu_id", kemu_id)
                intent.putExtra("kemu_name", kemu_name)
                context.startActivity(intent)
                dismiss()
            }
            // The second button only closes the popup.
            binding.tvConfirm2.setOnClickListener { dismiss() }
        }
    }
}
