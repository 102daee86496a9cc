/*
 * Runs a phone-number and SMS-code login screen, plus a path that completes a third-party login
 * handed over as a wxLoginData event. onCreate clears the stored token, restores the saved phone,
 * wires the listeners and registers for EventBus posts. The code button requests an SMS code and
 * starts a 60-second countdown. The commit button validates input before toLogin posts the phone
 * and code. On a successful login, either path stores the phone and token, calls setIdCode to
 * rebuild the shared OkHttp client, Retrofit and IceApi in MiniApp, and then fetches the user's
 * exam course list to choose the next screen.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.talmelix.tiku.MainActivity
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.base.BaseAppCompatActivity
import com.talmelix.tiku.core.IceApi
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.core.bean.LoginBean
import com.talmelix.tiku.core.bean.UserSelectdKemuListBean
import com.talmelix.tiku.databinding.ActivityPhoneLoginBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.MMKVUtils
import com.talmelix.tiku.weight.XieyiPopupView
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

class PhoneLooginActivity : BaseAppCompatActivity() {

    lateinit var binding: ActivityPhoneLoginBinding
    /**
     * Becomes true only when the SMS code request returns code 0, and nothing here sets it back.
     * After one successful send, the commit step stops asking for a code request for the life of
     * this activity.
     */
    var isSendMsg = false
    lateinit var retrofit: Retrofit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColorInt(Color.BLACK)
            .navigationBarColorInt(Color.BLACK)
            .autoDarkModeEnable(true)
            .statusBarView(R.id.top_view)
            .statusBarColor(R.color.colorPrimaryDark)
            .navigationBarColor(R.color.theme_white)
            .fullScreen(false)
            .init()
        // initView runs before initClick, so the phone text it restores never reaches the
        // TextWatcher, which is not attached yet. That is why initView enables the code button
        // itself.
        initView()
        // Any saved token is dropped on each entry to this screen, so the session stays
        // unauthenticated until a login stores a new one.
        MMKVUtils.remove("token")

        initClick()
        initData()
        // Registration lets onEventMainThread receive BaseEventBus posts such as loginfinish and
        // wxLoginData.
        EventBus.getDefault().register(this);

    }

    private fun initView() {
        // While the stored xieyi flag is false, which is its default, XieyiPopupView is shown on
        // each entry; nothing in this class sets the flag.
        var isFirst:Boolean = MMKVUtils.get("xieyi", false)!!
        if (!isFirst){
            XPopup.Builder(this)
                .positionByWindowCenter(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .asCustom(XieyiPopupView(this)).show()
        }
        var loginPhone:String? = MMKVUtils.get("loginPhone", "")
        // Only null is excluded, so a stored empty string also lands here and enables the code
        // button with an empty field; the click handler's own length check still rejects that
        // case.
        if (loginPhone!=null){
            binding.activityPhoneLoginPhoneEdit.setText(loginPhone)

            binding.activityPhoneLoginMsgcodeTv.setBackgroundResource(R.drawable.selector_login)
            binding.activityPhoneLoginMsgcodeTv.setTextColor(Color.WHITE)
            binding.activityPhoneLoginMsgcodeTv.setEnabled(true)
        }

    }

    private fun initClick() {
        binding.activityPhoneLoginPhoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The code button is enabled only at exactly 11 characters; 10 or 12 characters
                // both disable it.
                val isBaleNum = p0 != null && p0.length == 11
                if (isBaleNum) {

                    binding.activityPhoneLoginMsgcodeTv.setBackgroundResource(R.drawable.selector_login)
                    binding.activityPhoneLoginMsgcodeTv.setTextColor(Color.WHITE)
                    binding.activityPhoneLoginMsgcodeTv.setEnabled(true)
                } else {
                    binding.activityPhoneLoginMsgcodeTv.setBackgroundResource(R.drawable.yuan_bg_blue_qianse_6dp_4j)
                    binding.activityPhoneLoginMsgcodeTv.setTextColor(Color.WHITE)
                    binding.activityPhoneLoginMsgcodeTv.setEnabled(false)
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        binding.activityPhoneLoginMsgcodeTv.setOnClickListener {
            // The length is checked again here because initView can enable the button without
            // going through the watcher.
            if (binding.activityPhoneLoginPhoneEdit.text.length != 11) {
                MiniApp.showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            val map = HashMap<String, Any>()
            map.put("userTel", binding.activityPhoneLoginPhoneEdit.text.toString());
            val requestBody = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
            // Only code 0 marks the code as sent. A nonzero code shows the server's desc, while a
            // missing body or a network failure is dropped without any message.
            MiniApp.iceApi.getLoginSmsCode(requestBody).enqueue(object : Callback<IceBean> {
                override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
                    val body = response.body()
                    body ?: return
                    if (body.code != 0) {
                        MiniApp.showToast(body.desc)
                        return
                    } else {
                        MiniApp.showToast("验证码已发送")
                        isSendMsg = true;

                    }
                }

                override fun onFailure(call: Call<IceBean>, t: Throwable) {

                }

            })
            // The countdown starts right after the request is queued, not in its callback, so the
            // button stays locked for 60 seconds whatever the response. Each tick shows whole
            // seconds left by integer division, so 42870 ms gives 42秒.
            object : CountDownTimer(60000L, 999) {
                override fun onTick(millisUntilFinished: Long) {
                    val formatCaiNum = String.format(
                        "%s" + "秒",
                        millisUntilFinished / 1000
                    )
                    binding.activityPhoneLoginMsgcodeTv.text = formatCaiNum
                    binding.activityPhoneLoginMsgcodeTv.setEnabled(false)
                    binding.activityPhoneLoginMsgcodeTv.setBackgroundResource(R.drawable.yuan_bg_blue_qianse_6dp_4j)
                    binding.activityPhoneLoginMsgcodeTv.setTextColor(Color.WHITE)
                }

                override fun onFinish() {
                    binding.activityPhoneLoginMsgcodeTv.setText("重新获取验证码")
                    binding.activityPhoneLoginMsgcodeTv.setEnabled(true)
                    binding.activityPhoneLoginMsgcodeTv.setBackgroundResource(R.drawable.selector_login)
                    binding.activityPhoneLoginMsgcodeTv.setTextColor(Color.WHITE)

                }
            }.start()
        }
        // Only the look of the commit button changes here; it stays clickable, and the commit
        // handler checks isChecked itself.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d(TAG, "initClick: 我看看是啥"+isChecked)
            if (isChecked) {
                binding.btnCommit.setBackgroundResource(R.drawable.selector_login)
                binding.btnCommit.setCenterTextColor(Color.WHITE)
            }else{
                binding.btnCommit.setBackgroundResource(R.drawable.yuan_bg_blue_qianse_6dp_4j)
                binding.btnCommit.setCenterTextColor(Color.WHITE)
            }
        }
        // The checks run in a fixed order and stop at the first failure: phone length, a code was
        // sent, a nonempty code, then agreement. Only after all pass are userTel and telCode sent.
        binding.btnCommit.debounceClick {
            if (binding.activityPhoneLoginPhoneEdit.text.length != 11) {
                MiniApp.showToast("请输入正确的手机号")
                return@debounceClick
            }
            if (!isSendMsg) {
                MiniApp.showToast("请获取验证码")
                return@debounceClick
            }
            if (binding.activityPhoneLoginMsgcodeEdit.text.isEmpty()){
                MiniApp.showToast("请输入验证码")
                return@debounceClick
            }
            if (!binding.checkbox.isChecked) {
                MiniApp.showToast("请确认用户协议和隐私政策")
                return@debounceClick
            }
            val map = HashMap<String, Any>()
            map.put("userTel", binding.activityPhoneLoginPhoneEdit.text.toString())
            map.put("telCode", binding.activityPhoneLoginMsgcodeEdit.text.toString())
            toLogin(map)

        }
        binding.yinsizhengceBtn.setOnClickListener{
            var intent = Intent().apply {
                setClass(this@PhoneLooginActivity,WebyinsizhengceActivity::class.java)
            }
            startActivity(intent)
        }
        binding.yonghuxieyiBtn.setOnClickListener{
            var intent = Intent().apply {
                setClass(this@PhoneLooginActivity,WebyonghuxieyiActivity::class.java)
            }
            startActivity(intent)
        }
    }

    /**
     * Posts the phone and SMS code to registerByTel, shows the loading dialog until a response or
     * failure arrives, and on code 0 stores the session and picks the next screen from the exam
     * course list.
     */
    private fun toLogin(map: HashMap<String, Any>) {
        loadingDialog.show()
        val requestBody = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.registerByTel(requestBody).enqueue(object : Callback<LoginBean> {
            override fun onResponse(call: Call<LoginBean>, response: Response<LoginBean>) {
                loadingDialog.dismiss()
                // A missing body reports the HTTP status in the toast; for example, a 500 response
                // shows 服务器异常500.
                val body = response.body() ?: run {
                    showToast("服务器异常" + response.code())
                    return
                }
                if (body.code != 0) {
                    MiniApp.showToast(body.desc)
                    return
                } else {
                    MMKVUtils.put("loginPhone", binding.activityPhoneLoginPhoneEdit.text.toString())
                    MMKVUtils.put("token",body.data.token)
                    // setIdCode must run before getUserExamCourseInfo below, because it replaces
                    // MiniApp.iceApi and only the new instance adds the idCode header.
                    setIdCode()
                    MMKVUtils.put("phone",binding.activityPhoneLoginPhoneEdit.text.toString());
                    MiniApp.token = body.data.token
                    MiniApp.iceApi.getUserExamCourseInfo(MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<UserSelectdKemuListBean>{
                        override fun onResponse(
                            call: Call<UserSelectdKemuListBean>,
                            response: Response<UserSelectdKemuListBean>

                        ) {
                            // Since code must equal 0, the check against 1007 never changes the
                            // result. A missing body is reported; the else branch covers any
                            // nonzero code.
                            if (response.body() == null) return showToast("服务器异常" + response.code())
                            if (response.body()!=null&&response.body()!!.code == 0&&response.body()!!.code != 1007) {
                                bean3= response.body()!!
                                // A null or empty course list opens XuanZeAnQuanActivity without
                                // finishing, so this screen stays underneath; a non-empty list
                                // opens MainActivity and closes this screen.
                                if (bean3.data == null||bean3.data.size==0){
                                    var intent = Intent().apply {
                                        setClass(this@PhoneLooginActivity,XuanZeAnQuanActivity::class.java)
                                    }
                                    startActivity(intent)
                                }else{
                                    var intent = Intent().apply {
                                        setClass(this@PhoneLooginActivity,MainActivity::class.java)
                                    }
                                    startActivity(intent)
                                    finish()
                                }
                            } else {
                                // Any nonzero code takes this path: it starts a fresh
                                // PhoneLooginActivity, posts allFinish (which this class's own
                                // handler does not match), and finishes this instance.
                                MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                                var intent = Intent().apply {
                                    setClass(this@PhoneLooginActivity,PhoneLooginActivity::class.java)
                                }
                                startActivity(intent)
                                EventBus.getDefault().post(BaseEventBus("allFinish"));
                                finish()
                            }
                        }
                        override fun onFailure(call: Call<UserSelectdKemuListBean>, t: Throwable) {
                            Log.d("TAG", "onFailure: "+t.message);
                        }
                    })

                }
            }

            override fun onFailure(call: Call<LoginBean>, t: Throwable) {
                loadingDialog.dismiss()
                showToast("服务器异常" + t.message)
                Log.d("TAG", "onFailure: "+t.message);


            }
        })
    }

    /**
     * Rebuilds the shared HTTP stack in MiniApp: a new OkHttpClient, a Retrofit on it with the
     * same base URL, and a new IceApi. The new IceApi replaces the instance used by every caller
     * of MiniApp.iceApi.
     */
    private fun setIdCode() {
        var interceptor = Interceptor() {
            val request = it.request()
            //得到request的内建对象
            val newBuilder = request.newBuilder()
            val newHttpHttpUrlBuilder = request.url.newBuilder()
            // The id is read on every request. The first request that finds no stored value
            // creates Android: plus a random UUID and saves it, so later requests and later
            // rebuilds reuse the same id.
            var idCode = MMKVUtils.get("idCode","")
            if (idCode == null || idCode.isBlank()){
                idCode = "Android:" + UUID.randomUUID()
                MMKVUtils.put("idCode",idCode)
            }
            // The URL is rebuilt from itself unchanged, so the added idCode header is the only
            // difference from the incoming request.
            val newRequest: Request =
                newBuilder.url(newHttpHttpUrlBuilder.build())
                    .method(request.method, request.body)
                    .addHeader("idCode",idCode)
                    .build()
            val proceed = it.proceed(newRequest)
            //重新发起对应request的请求，并
            //  将结果返回了呼叫者。
            // 使用新的request重新执行一次请它
            proceed
        }

        val logInterceptor = HttpLoggingInterceptor();
        logInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        // The idCode interceptor is added before the logger, so the logger sees the request with
        // the header. At BASIC level it logs only the request and response lines, and each connect
        // or read waits at most 10 seconds.
        MiniApp.okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .readTimeout(10000, TimeUnit.MILLISECONDS)
            .addInterceptor(logInterceptor)
            .build()
        // Callbacks for the new IceApi run through the executor MiniApp.mainThread, and the
        // callbacks in this class update views from there.
        MiniApp.retrofit = Retrofit.Builder()
            .client(MiniApp.okHttpClient)
            .baseUrl(MiniApp.apiUrl())
            .callbackExecutor(MiniApp.mainThread)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        MiniApp.iceApi = MiniApp.retrofit.create(IceApi::class.java)
    }

    /**
     * No threadMode is given, so EventBus calls this method on the thread that posted the event.
     */
    @Subscribe
    fun onEventMainThread(event: BaseEventBus){
        // loginfinish closes the screen, xieyi is ignored, and any other message falls through
        // with no effect.
        when (event.msg) {
            "loginfinish" ->finish()
            "wxLoginData" -> {
                // The cast fails if event.any is not a JSONObject, and each getString throws if
                // its key is absent. Only unionid is optional: it is found by searching the JSON
                // text and left empty when missing.
                val jsonObject = event.any as JSONObject;
                val nickname = jsonObject.getString("nickname");
                val sex = jsonObject.getString("sex");
                val province = jsonObject.getString("province");
                val city = jsonObject.getString("city");
                val headimgurl = jsonObject.getString("headimgurl");
                var unionid = "";
                if (jsonObject.toString().contains("unionid")) {
                    unionid = jsonObject.getString("unionid");
                }
                val openid = jsonObject.getString("openid");

                val map = HashMap<String, Any>()
                // userTel comes from the phone field, which may be empty or any length, since no
                // check runs on this path.
                map.put("userTel", binding.activityPhoneLoginPhoneEdit.text.toString());
                map.put("loginSource", "APP")
                map.put("appletType", "4");
                map.put("unionId", unionid);
                map.put("openId", openid)
                map.put("nickName", nickname);
                map.put("headUrl", headimgurl)
                map.put("userSex", sex);
                map.put("userProvince", province)
                map.put("userCity", city)
                map.put("otherAppName", "WeiXin")
                var body = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
                MiniApp.iceApi.login(body, MiniApp.verifyToken).enqueue(object : Callback<LoginBean> {
                    override fun onResponse(
                        call: Call<LoginBean>,
                        response: Response<LoginBean>
                    ) {
                        val body = response.body() ?: return
                        if (body.code != 0) {
                            MiniApp.showToast(body.desc)
                            return
                        } else {
                            MMKVUtils.put("loginPhone", binding.activityPhoneLoginPhoneEdit.text.toString())
                            MMKVUtils.put("token",body.data.token)
                            // As in toLogin, the client is rebuilt before the course list request
                            // so that this request carries the idCode header.
                            setIdCode()
                            MMKVUtils.put("phone",binding.activityPhoneLoginPhoneEdit.text.toString())
                            MiniApp.token = body.data.token
                            MiniApp.iceApi.getUserExamCourseInfo(MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<UserSelectdKemuListBean>{
                                override fun onResponse(
                                    call: Call<UserSelectdKemuListBean>,
                                    response: Response<UserSelectdKemuListBean>
                                ) {
                                    if (response.body()!=null&&response.body()!!.code == 0) {
                                        bean3= response.body()!!
                                        // Unlike toLogin, no screen opens here. Navigation is
                                        // attached to the commit button through debounceClick, so
                                        // it happens on a later tap, and both branches then finish
                                        // this screen.
                                        if (bean3.data == null||bean3.data.size==0){
                                            binding.btnCommit.debounceClick {
                                                var intent = Intent().apply {
                                                    setClass(this@PhoneLooginActivity,XuanZeAnQuanActivity::class.java)
                                                }
                                                startActivity(intent)
                                                finish()
                                            }
                                        }else{
                                            binding.btnCommit.debounceClick {
                                                var intent = Intent().apply {
                                                    setClass(this@PhoneLooginActivity,MainActivity::class.java)
                                                }
                                                startActivity(intent)
                                                finish()
                                            }
                                        }
                                    } else {
                                        // A missing body or any nonzero code reaches this toast; a
                                        // network failure is only logged.
                                        MiniApp.showToast("token已过期")
                                    }
                                }
                                override fun onFailure(call: Call<UserSelectdKemuListBean>, t: Throwable) {
                                    Log.d("TAG", "onFailure: "+t.message);
                                }
                            })
                        }
                    }

                    // A failed third-party login request is dropped without any message or log.
                    override fun onFailure(call: Call<LoginBean>, t: Throwable) {

                    }
                })



            }
            "xieyi" -> {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    private fun initData() {

    }

    /**
     * Holds the last successful course list response. It is assigned only in the two course list
     * callbacks, so reading it before either one succeeds throws.
     */
    lateinit var bean3:UserSelectdKemuListBean
    var canFinish:Boolean = false

    /**
     * The back key finishes the activity directly and returns false without calling super; every
     * other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            finish()
            return false
        }else{
            return super.onKeyDown(keyCode, event)
        }
    }
}
