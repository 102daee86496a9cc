/*
 * Shows the signed-in user's avatar, nickname, phone and exam type, and turns the screen's buttons
 * into logout, account cancellation, feedback, support, safety and local-data clearing actions.
 * Profile values come from MiniApp.userBean and from MMKV storage. Nickname edits reach this
 * activity as a "changeName" EventBus event, which it sends to the server with Retrofit before
 * updating the label. Several actions post "allFinish" so that other subscribed screens can close,
 * then open PhoneLooginActivity, which makes them act like a sign-out.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import coil.load
import coil.transform.CircleCropTransformation
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.databinding.ActivityUserinfoBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.MMKVUtils
import com.talmelix.tiku.weight.UserChangeNamePopupView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityUserinfoBinding

    /**
     * The binding must be inflated before the init calls below, because each of them reads views
     * from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserinfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text = "个人中心"

        initView()
        initClick()
        initData()
        // Registering here lets onEventMainThread receive the "changeName" events this screen
        // reacts to.
        EventBus.getDefault().register(this)
    }

    private fun initData() {
        // Coil loads the avatar URL asynchronously and crops it to a circle before it is shown.
        binding.activityUserIconIv.load(MiniApp.userBean.headUrl) {
            transformations(CircleCropTransformation())
        }

        binding.activityUserNameTv.text = "" + MiniApp.userBean.nickName
        // The phone number comes from MMKV under "phone", not from userBean.
        binding.activityUserTelTv.text = MMKVUtils.getOrZero<String>("phone")
        binding.activityUserKslsTv.text = "" + MiniApp.userBean.examTypeName
    }

    private fun initClick() {
        binding.titleLayout.back.setOnClickListener { finish() }
        binding.titleLayout.titleTv2.setOnClickListener { finish() }
        // The popup collects the new nickname; the change is applied only once a "changeName"
        // event reaches onEventMainThread.
        binding.activityUserNameTv.setOnClickListener {
            XPopup.Builder(this)
                .positionByWindowCenter(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .asCustom(UserChangeNamePopupView(this)).show()
        }

        // Logout wipes all of MMKV and then writes "lb" back; putting it before clear() would lose
        // it.
        debounceClick(binding.btnCommit) {
            EventBus.getDefault().post(BaseEventBus("allFinish"))
            MMKVUtils.clear()
            MMKVUtils.put("lb", true)
            val intent = Intent()
            intent.setClass(this, PhoneLooginActivity::class.java)
            startActivity(intent)
            finish()
        }

        binding.kefuBtn.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, KefuActivity::class.java)
            startActivity(intent)
        }

        binding.yijianfankuiBtn.setOnClickListener {
            XPopup.Builder(this)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .autoOpenSoftInput(true)
                .isDarkTheme(false)
                .setPopupCallback(SimpleCallback())
                .asInputConfirm(
                    "意见反馈",
                    null,
                    null,
                    "请输入您要反馈的意见"
                ) {
                    showToast("感谢您的反馈")
                }
                .show()
        }

        binding.zhanghuzhuxiaoBtn.setOnClickListener {
            XPopup.Builder(this)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .autoOpenSoftInput(true)
                .isDarkTheme(false)
                .setPopupCallback(SimpleCallback())
                .asInputConfirm(
                    "账户注销",
                    null,
                    null,
                    "用的不爽，来吐吐槽吧~"
                ) {
                    // Cancellation repeats the logout steps but does not restore "lb", so nothing
                    // from MMKV survives.
                    EventBus.getDefault().post(BaseEventBus("allFinish"))
                    MMKVUtils.clear()
                    val intent = Intent()
                    intent.setClass(this, PhoneLooginActivity::class.java)
                    startActivity(intent)
                    finish()
                    showToast("注销成功")
                }
                .show()
        }

        binding.activityUserSafeTv.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, SafeActivity::class.java)
            startActivity(intent)
        }

        binding.clearData.setOnClickListener {
            // Keys listed here survive the clear: their values are read first, every other key is
            // removed, then the saved values are written back.
            val excludeKeys = listOf("loginPhone", "phone", "token", "idCode", "lb", "cityId", "cityName") // 需要保留的键

            // cityId is read with a default of 0; the other kept keys are tried as strings first
            // and fall back to decodeBool.
            val keysToKeep = excludeKeys.associateWith { key ->
                // cityId is stored as an Int, so it is read back as one.
                if (key == "cityId") MMKVUtils.mmkv.decodeInt(key, 0) else MMKVUtils.mmkv.decodeString(key) ?: MMKVUtils.mmkv.decodeBool(key)
            }

            // allKeys() can return null, and the safe call then skips the removal loop.
            val allKeys = MMKVUtils.mmkv.allKeys()
            allKeys?.forEach { key ->
                if (key !in excludeKeys) {
                    MMKVUtils.remove(key)
                }
            }

            // Each stored value is written back under its original key, with the type it was
            // decoded as.
            keysToKeep.forEach { (key, value) ->
                value?.let { MMKVUtils.put(key, it) }
            }

            showToast("清除成功")
        }
    }

    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        // Only "changeName" is handled; event.any must hold the new nickname as a String, or the
        // cast throws.
        if (event.msg == "changeName") {
            val map = hashMapOf<String, String>()
            map.put("nickName", event.any!! as String)

            // Gson turns the map into a body such as {"nickName":"Tom"}, sent as application/json.
            val json = Gson().toJson(map)
            val body = json.toRequestBody("application/json".toMediaTypeOrNull())
            // The request is authorised with MiniApp.token and MiniApp.verifyToken, and enqueue
            // runs it asynchronously.
            val call = MiniApp.iceApi.updateUserInfo(body, MiniApp.token, MiniApp.verifyToken)
            call.enqueue(object : Callback<IceBean> {
                override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
                    // A response with no parsed body, such as an HTTP error, is dropped silently
                    // and the name stays as it was.
                    val body = response.body() ?: return
                    // 1007: the account has been logged in on another device
                    if (body.code != 1007) {
                        // The local copy is updated only after the server answers; "changeNamed"
                        // tells other subscribers to refresh.
                        MiniApp.userBean.nickName = event.any!! as String
                        binding.activityUserNameTv.text = "" + MiniApp.userBean.nickName
                        EventBus.getDefault().post(BaseEventBus("changeNamed"))
                    } else {
                        // The user is sent to PhoneLooginActivity and every other subscribed
                        // screen is asked to close.
                        MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                        val intent = Intent()
                        intent.setClass(this@UserInfoActivity, PhoneLooginActivity::class.java)
                        startActivity(intent)

                        EventBus.getDefault().post(BaseEventBus("allFinish"))
                        finish()
                    }
                }

                // Network failures are ignored, so the displayed nickname keeps its old value.
                override fun onFailure(call: Call<IceBean>, t: Throwable) {

                }
            })
        }
    }

    private fun initView() {

    }
}
