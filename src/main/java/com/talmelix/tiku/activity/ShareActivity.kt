/*
 * Shows an assist-sharing screen with a one-day countdown, a coupon price, up to three helper
 * avatars with a progress bar, and a button that shares a WeChat mini-program card. onCreate
 * inflates the binding, starts the timer in initView, sets click handlers in initClick, then
 * requests data in initData. The asynchronous response fills the views and calls towx, which
 * replaces the share button's empty listener from initClick with the real one, so the button does
 * nothing until a response with data arrives. The timer is kept in a field so onDestroy can cancel
 * it.
 */
package com.talmelix.tiku.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import coil.load
import coil.transform.CircleCropTransformation
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.base.BaseAppCompatActivity
import com.talmelix.tiku.core.bean.ShareBean1
import com.talmelix.tiku.core.bean.ShareBean2
import com.talmelix.tiku.core.bean.UserAssistedInfoBean
import com.talmelix.tiku.databinding.ActivityShareBinding
import com.talmelix.tiku.weight.BitmapUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.text.SimpleDateFormat
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShareActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityShareBinding
    /**
     * Countdown length in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000, one day; the timer
     * always starts from this fixed value.
     */
    var daojishi: Long = 1000 * 60 * 60 * 24
    lateinit var countDownTimer: CountDownTimer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).fullScreen(true).init();
        initView()
        initClick()
        initData()

    }


    override fun onDestroy() {
        super.onDestroy()
        // The lateinit check avoids UninitializedPropertyAccessException if the activity is
        // destroyed before initView has assigned the timer.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    private fun initView() {
        // Ticks about once a second until the day has elapsed; onTick gets the milliseconds still
        // remaining.
        countDownTimer = object : CountDownTimer(daojishi, 999) {
            override fun onTick(millisUntilFinished: Long) {
                // Split the remaining time into hours, minutes and seconds within the current day
                var day = millisUntilFinished / (1000 * 60 * 60 * 24)
                // Example: 3,725,000 ms remaining gives day 0, hour 1, min 2 and second 5, shown
                // as "01:02:05". The day part is subtracted but never displayed.
                var hour =
                    (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
                var min =
                    (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60)
                val mTotalSeconds = millisUntilFinished / (1000 * 60)
                var second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - min * (1000 * 60)) / (1000)
                binding.zhuliTimeTv.setText(
                    "距离失效：" + String.format(
                        "%02d:%02d:%02d",
                        hour,
                        min,
                        second
                    )
                )
            }

            override fun onFinish() {

            }
        }.start()

    }

    /**
     * Serializes a one-key map with Gson into a JSON request body and sends it with the app's
     * token and verifyToken. Retrofit's enqueue runs the call off the main thread, and on Android
     * it delivers the callbacks on the main thread, so the views can be touched there.
     */
    private fun initData() {
        val map = HashMap<String, String>()
        map["userId"] = ""
        val req = Gson().toJson(map)
        val body = req.toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.getUserAssistedInfo(body, MiniApp.token, MiniApp.verifyToken)
            .enqueue(object :
                Callback<UserAssistedInfoBean>{
                override fun onResponse(
                    call: Call<UserAssistedInfoBean>,
                    response: Response<UserAssistedInfoBean>
                ) {
                    // A null body or null data ends the callback, leaving the layout defaults in
                    // place and the share button inert.
                    var dataBean = response.body()?.data ?: return
                    var coupon = dataBean.couponInfo
                    coupon = coupon.replace("\\", "")
                    var assistUser = dataBean.assistUser
                    assistUser = assistUser.replace("\\", "")

                    // couponInfo and assistUser arrive as JSON text containing backslash escapes.
                    // Every backslash is stripped before fastjson parses them into a ShareBean1
                    // and a list of ShareBean2.
                    var bean1 = JSON.parseObject(dataBean.couponInfo.replace("\\", ""), ShareBean1::class.java)
                    var bean2List = JSON.parseArray(dataBean.assistUser.replace("\\", ""), ShareBean2::class.java)
                    var format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(bean1.createTime)

                    binding.kaquanPriceTv.setText(bean1.discountsPrice.toString())

                    // Each of the first three helpers fills its own avatar and name slot. Every
                    // branch also resets the progress weights, so the highest index present
                    // decides them. One helper gives 0.33/0.66, two give 0.66/0.33, and three give
                    // 1/0 and show successView. Indices above 2 match no branch.
                    if (bean2List!=null){
                    for (i in 0 until bean2List.size){
                        when(i){
                            0->{
                                binding.zhuliIv1.load(bean2List[i].headUrl) {
                                    transformations(CircleCropTransformation())
                                }
                                binding.zhuliNameTv1.setText(bean2List[i].nickName)
                                // Zero widths with weights make the two bars split the row; the
                                // left share is the filled portion. Height is 20 pixels.
                                val param1 = LinearLayout.LayoutParams(0, 20,0.33f)
                                val param2 = LinearLayout.LayoutParams(0, 20,0.66f)
                                binding.zhuliJinduLeft.setLayoutParams(param1)
                                binding.zhuliJinduRight.setLayoutParams(param2)
                                binding.successView.setVisibility(View.INVISIBLE)
                            }
                            1->{
                                binding.zhuliIv2.load(bean2List[i].headUrl) {
                                    transformations(CircleCropTransformation())
                                }
                                binding.zhuliNameTv2.setText(bean2List[i].nickName)
                                val param1 = LinearLayout.LayoutParams(0, 20,0.66f)
                                val param2 = LinearLayout.LayoutParams(0, 20,0.33f)
                                binding.zhuliJinduLeft.setLayoutParams(param1)
                                binding.zhuliJinduRight.setLayoutParams(param2)
                                binding.successView.setVisibility(View.INVISIBLE)

                            }
                            2->{
                                binding.zhuliIv3.load(bean2List[i].headUrl) {
                                    transformations(CircleCropTransformation())
                                }
                                binding.zhuliNameTv3.setText(bean2List[i].nickName)
                                val param1 = LinearLayout.LayoutParams(0, 20,1f)
                                val param2 = LinearLayout.LayoutParams(0, 20,0f)
                                binding.zhuliJinduLeft.setLayoutParams(param1)
                                binding.zhuliJinduRight.setLayoutParams(param2)
                                binding.successView.setVisibility(View.VISIBLE)

                            }
                        }

                    }}
                    // Sharing is wired only after a successful parse, so the card always carries
                    // this response's userId and id.
                    towx(dataBean)
                }

                override fun onFailure(call: Call<UserAssistedInfoBean>, t: Throwable) {
                }

            })


    }

    /**
     * The mini-program path passes userId and id as query parameters so the opened page can find
     * this assist record. WeChat uses webpageUrl for clients that cannot open mini-programs, and
     * WXSceneSession sends the card to a chat.
     */
    private fun towx(bean:UserAssistedInfoBean.DataBean){
        binding.zhuliTowxBtn.setOnClickListener {
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = "http://www.qq.com"
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"
            miniProgramObj.path = "/pages/help/help?userId=${bean.userId}&id=${bean.id}"
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = "助力得现金券，就差你一人了！快来帮我点一点！"

            // The resource is decoded at full size, scaled to 288x230 for the thumbnail, and then
            // the original is recycled because only the scaled copy is used.
            val bmp = BitmapFactory.decodeResource(resources, R.mipmap.share_wx2)
            val thumbBmp = Bitmap.createScaledBitmap(bmp, 288, 230, true)
            bmp.recycle()
            msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true)
            val req = SendMessageToWX.Req()
            req.transaction=""
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            // The WeChat API object is created and registered again on every click before the
            // request is sent.
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
            api.registerApp("YOUR_WX_APP_ID")
            api.sendReq(req)
        }
    }

    private fun initClick() {

        binding.back.setOnClickListener {
            finish()
        }

        // This empty handler is overwritten by towx once data loads; initClick runs before the
        // asynchronous response, so the real handler always replaces it.
        binding.zhuliTowxBtn.setOnClickListener {

        }
    }
}
