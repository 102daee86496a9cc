/*
 * Runs the purchase screen for a membership on one course. The course name comes from MiniApp and
 * the course id from the launching intent. A course-list request supplies the price, which is
 * shown on screen and posted on EventBus. When the agreement checkbox is ticked, the commit button
 * opens a bottom popup and copies the price, name and id into it. The popup counts the usable
 * coupons, lets the user choose a pay method, places a unified order and passes the returned
 * fields to the WeChat SDK. Coupon choices and finish requests reach these classes as BaseEventBus
 * events, and every request carries MiniApp.token and MiniApp.verifyToken.
 */
package com.talmelix.tiku.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.KaquanBean
import com.talmelix.tiku.core.bean.ShareBean2
import com.talmelix.tiku.core.bean.UserAssistedInfoBean
import com.talmelix.tiku.core.bean.UserSelectdKemuListBean
import com.talmelix.tiku.core.bean.WeixinPayBean
import com.talmelix.tiku.databinding.ActivityVipBinding
import com.talmelix.tiku.databinding.ViewZfbWxBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.WxBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.text.DecimalFormat
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TikuVipActivity : BaseActivity() {
    private lateinit var binding: ActivityVipBinding
    var price = ""
    var kemuId=""
    var kemuName=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run before initData, because initData's response is matched against the
        // kemuId that initView reads from the intent.
        initView()
        initClick()
        initData()
        // Registration comes after initView, so this activity does not receive its own posts from
        // initView; its subscriber only acts on the two finish messages anyway.
        EventBus.getDefault().register(this)

    }

    private fun initShareStatus() {
        val paramsMap = hashMapOf<String, String>()
        paramsMap.put("userId", "")
        val requestBody = (Gson().toJson(paramsMap)).toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
        MiniApp.iceApi.getUserAssistedInfo(requestBody,MiniApp.token,MiniApp.verifyToken).enqueue(object : Callback<UserAssistedInfoBean?> {
            override fun onResponse(
                call: Call<UserAssistedInfoBean?>,
                response: Response<UserAssistedInfoBean?>
            ) {
                val bean = response.body()!!
                val assistUser=bean.data.assistUser.replace("\\", "")
                val jsons:List<ShareBean2>? = JSON.parseArray(bean.data.assistUser.replace("\\", ""), ShareBean2::class.java)
                if (jsons!=null){
                    if (jsons.size==3){
                        binding.btnCommit2.setOnClickListener {
                            if (binding.checkbox.isChecked){
                                val customPopup=
                                    CustomPopup(this@TikuVipActivity)
                                XPopup.Builder(this@TikuVipActivity)
                                    .moveUpToKeyboard(false)
                                    .enableDrag(true)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(customPopup)
                                    .show()
                                customPopup.price=price
                                customPopup.kemuName=kemuName
                                customPopup.kemuId=kemuId
                            }else{
                                showToast("请勾选第一题会员协议")
                            }

                        }
                    }


                }
            }

            override fun onFailure(call: Call<UserAssistedInfoBean?>, t: Throwable) {
            }
        })
    }

    private fun initView() {
        binding.titleLayout.titleTv.text = "题库会员"
        kemuName = MiniApp.kemuIditemName
        binding.zhifuKemuTv.text = kemuName
        binding.zhifuTempTv1.text = "解锁" + kemuName + "所有试卷及题目，练习畅通无阻。"
        binding.zhifuUserTv.text = MiniApp.userBean.nickName
        // The "kemu_id" extra is required, and the !! throws if the launching intent lacks it.
        kemuId=intent.getStringExtra("kemu_id")!!
        // Posts the course name and id under the keys "paykemuName" and "paykemuId" for any
        // subscriber registered at this moment.
        EventBus.getDefault().post(BaseEventBus("paykemuName",kemuName))
        EventBus.getDefault().post(BaseEventBus("paykemuId",kemuId))

    }

    private fun initData() {
        MiniApp.iceApi.getUserExamCourseInfo(MiniApp.token,MiniApp.verifyToken).enqueue(object : Callback<UserSelectdKemuListBean?> {
            override fun onResponse(
                call: Call<UserSelectdKemuListBean?>,
                response: Response<UserSelectdKemuListBean?>
            ) {
                // A missing body ends the callback silently, leaving the price empty.
                if (response.body()==null){
                    return
                }
                if (response.body()!=null){
                    // Code 1007 opens the phone login screen and posts "allFinish", which makes
                    // every subscribed screen finish, including this one.
                    if (response.body()!!.code==1007){
                        MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                        val intent = Intent()
                        intent.setClass(this@TikuVipActivity, PhoneLooginActivity::class.java)
                        startActivity(intent)
                        EventBus.getDefault().post(BaseEventBus("allFinish"))
                        finish()
                        return
                    }
                }

                // The price is that of the course being bought (kemu_id). The activity shows it and broadcasts it.
                price = response.body()!!.data.first { it.id.toString() == kemuId }.price.toString()

                // The lookup above compares id.toString() with kemuId, so an entry with id 12
                // matches the extra "12". If no entry matches, first throws inside the callback
                // and none of the lines below run.
                binding.zhifujineTv.text = price

                // Sends the price as a string under "payprice".
                EventBus.getDefault().post(BaseEventBus("payprice",price))
            }

            override fun onFailure(call: Call<UserSelectdKemuListBean?>, t: Throwable) {
                Log.d(TAG, "onFailure:" + t.message)
            }
        })

    }

    private fun initClick() {
        // Without the ticked checkbox only a toast is shown. Otherwise the popup is shown first
        // and its price, name and id are assigned after show().
        binding.btnCommit.debounceClick {
            if (binding.checkbox.isChecked){
                val customPopup=
                    CustomPopup(this@TikuVipActivity)
                XPopup.Builder(this@TikuVipActivity)
                    .moveUpToKeyboard(false)
                    .enableDrag(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(customPopup)
                    .show()
                customPopup.price=price
                customPopup.kemuName=kemuName
                customPopup.kemuId=kemuId
            }else{
                showToast("请勾选第一题会员协议")
            }

        }


        // Opens WebVIpxieyiActivity from the agreement link.
        binding.yonghuxieyiBtn.setOnClickListener {
            val intent =Intent()
            intent.setClass(this@TikuVipActivity, WebVIpxieyiActivity::class.java)
            startActivity(intent)
        }

        binding.titleLayout.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Bottom sheet that carries out the payment. The owning activity fills price, kemuName and
     * kemuId. zhifuTag stays "wx" until rb2 is checked, and kaquanId stays empty until a "kaquan"
     * event arrives.
     */
    class CustomPopup(context: Context) : BottomPopupView(context) {
        private lateinit var binding: ViewZfbWxBinding
        var TAG="iceiceice"
        var zhifuTag="wx"
        var price = ""
        var kemuId=""
        var kemuName=""
        var kaquanId=""

        /**
         * Only logs each message it receives.
         */
        private val mHandler: Handler = @SuppressLint("HandlerLeak")
        object : Handler() {
            override fun handleMessage(msg: Message) {
                Log.d(TAG, "handleMessage: 支付结果$msg")
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onCreate() {
            super.onCreate()
            binding = ViewZfbWxBinding.bind(popupImplView)
            // Paired with the unregister in onDismiss. The activity builds the popup with
            // isDestroyOnDismiss(true), so every popup instance registers once and unregisters
            // once.
            EventBus.getDefault().register(this)
            MiniApp.iceApi.getUserCouponInfo(MiniApp.token,MiniApp.verifyToken).enqueue(object : Callback<KaquanBean?> {
                override fun onResponse(
                    call: Call<KaquanBean?>,
                    response: Response<KaquanBean?>
                ) {
                    if (response.body()==null){
                        return
                    }
                    if (response.body()!=null){
                        // Same 1007 handling as the activity, but it starts from the application
                        // context, which Android requires to carry FLAG_ACTIVITY_NEW_TASK. No
                        // finish is called here; the popup's owner finishes on "allFinish".
                        if (response.body()!!.code==1007){
                            MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                            val intent = Intent()
                            intent.setClass(MiniApp.context!!, PhoneLooginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            MiniApp.context!!.startActivity(intent)
                            EventBus.getDefault().post(BaseEventBus("allFinish"))
                            return
                        }
                    }

                    val kaquanDatas=response.body()!!.data
                    // Counts only coupons whose status is 0. For example, statuses [0, 1, 0] show
                    // "2张可用".
                    var tempInt=0
                    for (bean:KaquanBean.DataBean in kaquanDatas){
                        if (bean.status==0){
                            tempInt++
                        }

                    }
                    binding.toKaquanTv.text = "${tempInt}张可用"
                }


                override fun onFailure(call: Call<KaquanBean?>, t: Throwable) {

                }
            })

            // Both the original price and the payable amount start from the same price. Only the
            // payable amount is later overwritten when a coupon is applied.
            binding.zhifuYuanjiaTv.text = "${price}元"
            binding.zhifujineTv.text = price
            binding.zhifuTitleTv.text = kemuName +" 月会员"
            // Tapping either row checks its radio button, which fires the group listener below and
            // updates zhifuTag.
            binding.zhifuBtn1.setOnClickListener { binding.rb1.isChecked=true }
            binding.zhifuBtn2.setOnClickListener { binding.rb2.isChecked=true }

            // rb1 selects WeChat ("wx") and rb2 selects Alipay ("zfb"). Any other id leaves the
            // tag unchanged.
            binding.zhifuRg.setOnCheckedChangeListener { radioGroup, i ->
                when(i){
                    R.id.rb1->{
                        zhifuTag = "wx"
                    }
                    R.id.rb2->{
                        zhifuTag = "zfb"
                    }
                }
            }

            // Dispatches on zhifuTag. Only the two known tags do anything.
            binding.btnCommit.setOnClickListener {
                if (zhifuTag=="wx"){
                    weixinzhifu()
                }else if (zhifuTag=="zfb"){
                    zhifubao()
                }
            }
            // Opens KaquanActivity with kaquanClick=true. It starts from the application context,
            // so FLAG_ACTIVITY_NEW_TASK is added. The subscriber at the end of this class handles
            // "kaquan" events that carry a coupon id and amount.
            binding.toKaquanTv.setOnClickListener {
                val intent = Intent()
                intent.putExtra("kaquanClick",true)
                intent.setClass(ActivityUtils.getTopActivity(), KaquanActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                MiniApp.context!!.startActivity(intent)
            }
        }

        /**
         * The Alipay path only shows a toast and places no order.
         */
        private fun zhifubao() {
            MiniApp.showToast("暂不支持支付宝支付")

        }

        private fun weixinzhifu() {
            Log.d("TAG", "onCreate: 微信支付")
            // The course id is taken from MiniApp.kemuIditem, not from this popup's kemuId. The
            // price sent is the undiscounted string, and the coupon goes separately as
            // userCouponId, which is empty when none was chosen.
            val paramsMap = hashMapOf<String, Any>()
            paramsMap.put("examTypeId", MiniApp.examTypeId)
            paramsMap.put("courseId", MiniApp.kemuIditem)
            paramsMap.put("orderSource", 2)
            paramsMap.put("paymentMethodType", 4)
            paramsMap.put("price", price)
            paramsMap.put("userCouponId", kaquanId)
            paramsMap.put("region", MiniApp.cityName)
            paramsMap.put("aging", "1")
            Log.d(TAG, "weixinzhifu:11111 "+price.toDoubleOrNull())
            val requestBody = (Gson().toJson(paramsMap)).toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
            MiniApp.iceApi.doUnifiedOrder(
                requestBody,
                MiniApp.token,
                MiniApp.verifyToken
            ).enqueue(object :
                Callback<WeixinPayBean?> {
                override fun onResponse(
                    call: Call<WeixinPayBean?>,
                    response: Response<WeixinPayBean?>
                ) {
                    Log.d(TAG, "onResponse: 我进来了11111")
                    // A null body shows the failure toast and stops; no payment request is built.
                    if (response.body()==null){
                        MiniApp.showToast("支付失败")
                        return
                    }


                    // Code 55 shows the server's desc text and stops before any payment request is
                    // built.
                    if (response.body()!!.code==55){
                        val desc=response.body()!!.desc
                        MiniApp.showToast(desc)
                        return
                    }

                    // Each PayReq field is copied from payMap except packageValue, which is the
                    // fixed "Sign=WXPay". payMap.packageX is only logged.
                    val payMap=response.body()!!.data.payMap
                    val request = PayReq()
                    //  微信支付需要的的appId, 需要在微信平台申请，绑定包名
                    request.appId = payMap.appid
                    request.partnerId = payMap.partnerid
                    request.prepayId = payMap.prepayid
                    request.packageValue = "Sign=WXPay"//这里值写死
                    request.nonceStr = payMap.noncestr
                    request.timeStamp = payMap.timestamp
                    request.sign = payMap.sign
                    Log.d(TAG, "onResponse: appid "+payMap.appid)
                    Log.d(TAG, "onResponse: partnerid "+payMap.partnerid)
                    Log.d(TAG, "onResponse: prepayid "+payMap.prepayid)
                    Log.d(TAG, "onResponse: package "+payMap.packageX)
                    Log.d(TAG, "onResponse: noncestr "+payMap.noncestr)
                    Log.d(TAG, "onResponse: timestamp "+payMap.timestamp)
                    Log.d(TAG, "onResponse: sign "+payMap.sign)

                    // Creates the WeChat API, registers the app id and sends the PayReq. The
                    // payment outcome is not reported back to this callback.
                    val wxapi = WXAPIFactory.createWXAPI(
                        context, "YOUR_WECHAT_APP_ID"
                    )
                    wxapi.registerApp("YOUR_WECHAT_APP_ID") //这里需要在微信支付平台申请
                    wxapi.sendReq(request)

                    Log.d(TAG, "weixinzhifu:22222 "+price)
                    // Posted right after sendReq, whatever the payment outcome. The sticky post
                    // lets a subscriber that registers later still receive the payable amount
                    // shown, which is discounted if a coupon was applied.
                    EventBus.getDefault().postSticky(WxBus("wxBus",binding.zhifujineTv.text.toString()))


                }

                override fun onFailure(call: Call<WeixinPayBean?>, t: Throwable) {
                    Log.d(TAG, "onFailure: 支付失败"+t.message)
                    MiniApp.showToast("支付失败")
                }

            })
        }


        override fun onShow() {
            super.onShow()
        }

        /**
         * Unregisters so that a dismissed popup stops receiving "kaquan" events.
         */
        override fun onDismiss() {
            super.onDismiss()
            EventBus.getDefault().unregister(this)
        }

        override fun getImplLayoutId(): Int {
            return R.layout.view_zfb_wx
        }

        override fun getMaxHeight(): Int {
            // Limits the sheet to 40% of the screen height; for example, 2000 px gives 800.
            return (XPopupUtils.getScreenHeight(context) * 0.4f).toInt()
        }

        @Subscribe
        fun onEventMainThread(baseEventBus: BaseEventBus) {
            // any2 must be the coupon id as a String and any must be the amount as an Int, or the
            // casts throw. The label and kaquanId are updated before the price parse, so they
            // change even when the method returns early.
            if (baseEventBus.msg=="kaquan"){
                val selectedKaquanId=baseEventBus.any2 as String
                val paykaquan=baseEventBus.any as Int
                binding.toKaquanTv.text="-${paykaquan}元"
                kaquanId=selectedKaquanId
                // With price "99.00" and a coupon of 10, the result is 89.0. The pattern then
                // formats it with two decimals as "89.00".
                val strikethroughPrice=(price.toDoubleOrNull() ?: return)-paykaquan
                val df = DecimalFormat("######0.00")
                binding.zhifujineTv.text=df.format(strikethroughPrice)
                binding.xianjinTempView.visibility=View.VISIBLE
            }
        }
    }

    @Subscribe
    fun onEventMainThread(baseEventBus: BaseEventBus) {
        if (baseEventBus.msg=="zhifuFinish"||baseEventBus.msg=="allFinish"){
            finish()
        }
    }




}
