/*
 * Screen for submitting a correction to a question's explanation. The question text and id come
 * from the launching Intent's extras. On commit, the trimmed input is checked for emptiness and
 * sent as a JSON body with both tokens through submitUserCorrection. A 1007 response sends the
 * user to login, posts "allFinish" and closes this screen. A null body or non-zero code shows a
 * failure toast, and success shows CustomPopup and clears the input. onCreate sets the binding
 * before initClick and initData use it.
 */
package com.talmelix.tiku.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.databinding.ActivityJiexijiucuoBinding
import com.talmelix.tiku.databinding.DialogJiexiSuccessBinding
import com.talmelix.tiku.weight.BaseEventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JiuCuoActivity : BaseActivity() {
    lateinit var binding: ActivityJiexijiucuoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJiexijiucuoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text = "解析纠错"
        initView()
        initClick()
        initData()
    }

    private fun initData() {
        // The "jiucuotimu" extra is required: if it is missing, !! throws NullPointerException
        // during onCreate.
        binding.jiucuoTimuTv.text = intent.getStringExtra("jiucuotimu")!!
    }

    private fun initClick() {
        binding.titleLayout.back.setOnClickListener { finish() }
        binding.titleLayout.titleTv2.setOnClickListener { finish() }
        binding.btnCommit.debounceClick {
            // Because of trim, whitespace-only input counts as empty, so only the toast appears
            // and no request is sent.
            val jiucuo = binding.jiucuoEdit.text.toString().trim()
            if (jiucuo.isEmpty()) {
                showToast("请输入纠错内容")
                return@debounceClick
            }
            val map: MutableMap<String, String> = HashMap()
            // This extra is read at click time, so a missing "questionsTitleId" throws here rather
            // than at startup.
            map["questionsTitleId"] = intent.getStringExtra("questionsTitleId")!!
            map["content"] = jiucuo
            // Produces a two-field JSON object such as {"questionsTitleId":"12","content":"typo"},
            // though HashMap does not fix the key order.
            val data = Gson().toJson(map)
            val body =
                data.toRequestBody("application/json".toMediaTypeOrNull())
            // The call runs asynchronously, and Retrofit on Android delivers the callbacks on the
            // main thread, so they can touch views directly.
            MiniApp.getIceApi().submitUserCorrection(body, MiniApp.getToken(), MiniApp.getVerifyToken())
                .enqueue(object : Callback<IceBean> {
                    override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
                        //判断当前账号是否已在其他设备登录
                        if (response.body()?.code == 1007) {
                            // This is checked before the generic code test because 1007 is
                            // non-zero and would otherwise only produce the failure toast.
                            MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线");
                            val intent = Intent();
                            intent.setClass(this@JiuCuoActivity, PhoneLooginActivity::class.java)
                            startActivity(intent)
                            // Posted for subscribers of the "allFinish" event, after the login
                            // screen has already been started.
                            EventBus.getDefault()
                                .post(BaseEventBus("allFinish"))
                            finish()
                            return
                        }

                        // Code 0 means success. For non-2xx HTTP responses Retrofit's body() is
                        // null, so those also land here.
                        if (response.body() == null || response.body()?.code != 0) {
                            //请求失败
                            showToast("提交失败")
                            return
                        }
                        // isDestroyOnDismiss means each success builds and shows a fresh popup
                        // instance.
                        val popup = CustomPopup(this@JiuCuoActivity)
                        XPopup.Builder(this@JiuCuoActivity)
                            .moveUpToKeyboard(false)
                            .enableDrag(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(popup)
                            .show()
                        // Clearing the field means tapping commit again hits the empty-input check
                        // until new text is typed.
                        binding.jiucuoEdit.setText("")
                    }

                    // Network and conversion errors show the same toast as a rejected submission.
                    override fun onFailure(call: Call<IceBean>, t: Throwable) {
                        showToast("提交失败")
                    }

                })
        }
    }

    private fun initView() {

    }

    /**
     * Centered success dialog built from dialog_jiexi_success, whose confirm button dismisses it.
     */
    class CustomPopup(sss: Context) : CenterPopupView(sss) {
        private lateinit var binding: DialogJiexiSuccessBinding
        override fun onCreate() {
            super.onCreate()
            // bind, not inflate, because popupImplView already holds the view built from
            // getImplLayoutId.
            binding = DialogJiexiSuccessBinding.bind(popupImplView)
            binding.tvConfirm2.setOnClickListener { dismiss() }
        }

        override fun onShow() {
            super.onShow()
        }

        //最大高度
        override fun getMaxHeight(): Int {
            // The cap is 40% of screen height, truncated: a 2000 px screen gives 800.
            return (XPopupUtils.getScreenHeight(context) * .40f).toInt()
        }

        //自定义 xml
        override fun getImplLayoutId(): Int {
            return R.layout.dialog_jiexi_success
        }
    }
}
