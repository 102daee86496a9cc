/*
 * Routes the user from a landing screen based on a stored token and the server's list of the
 * user's exam courses. On create, and again when the second button is tapped, it reads "token"
 * from MMKV. A missing or blank token opens phone login; otherwise getUserinfo saves the token in
 * MiniApp.token and asks iceApi for the course info, then opens XuanZeAnQuanActivity for an empty
 * list, MainActivity for a non-empty one, or phone login for code 1007. Each navigation finishes
 * this activity.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.talmelix.tiku.MainActivity
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.LoginBean
import com.talmelix.tiku.core.bean.UserSelectdKemuListBean
import com.talmelix.tiku.databinding.ActivityLuodiBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.MMKVUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LuodiActivity :BaseActivity() {


    private lateinit var binding: ActivityLuodiBinding
    /**
     * Assigned only inside response callbacks, so reading it before a successful response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean3: UserSelectdKemuListBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLuodiBinding.inflate(layoutInflater);
        setContentView(binding.root)
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .statusBarView(R.id.top_view)
            .navigationBarColor(R.color.theme_white)
            .fullScreen(false)
            .init()
        // The dark status bar font is applied only on devices that report support for it.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            //支持
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
        initClick()
        MiniApp.context=this
        val token = MMKVUtils.get<String>("token")

        // isNullOrBlank covers both a missing key and an empty or whitespace-only stored value.
        if (token.isNullOrBlank()) {

            val intent = Intent()
            intent.setClass(this, PhoneLooginActivity::class.java)

            startActivity(intent)

            finish()

        } else {

            getUserinfo(token)

        }
    }



    //登录


    private fun initView() {

        // Builds a one-field JSON body and posts it to login with verifyToken; both callbacks are
        // empty, so the response is ignored.
        val datatmp: HashMap<String, Any> = HashMap();
        datatmp["unionId"] = "UNION_ID_PLACEHOLDER"



        val toJson = Gson().toJson(datatmp);
        val createjson = toJson.toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.login(createjson, MiniApp.verifyToken)

            .enqueue(object : Callback<LoginBean> {

                override fun onResponse(call: Call<LoginBean>, response: Response<LoginBean>) {
                }
                override fun onFailure(call: Call<LoginBean>, t: Throwable) {
                }
            })
    }


    private fun initData() {
        // Reads MiniApp.token as it already stands; unlike getUserinfo it does not navigate at
        // once but binds btnCommit to the chosen destination.
        MiniApp.iceApi.getUserExamCourseInfo(MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<UserSelectdKemuListBean>{
            override fun onResponse(
                call: Call<UserSelectdKemuListBean>,
                response: Response<UserSelectdKemuListBean>
            ) {
                val body = response.body()
                if (body!=null){
                    if (body.code==0){
                        bean3 = body
                        if (bean3.data==null|| bean3.data.size==0){
                            binding.btnCommit.debounceClick {
                                // Reuses the activity's own launching intent rather than a new
                                // Intent, so any extras it carried are passed on to
                                // XuanZeAnQuanActivity.
                                intent.setClass(
                                    this@LuodiActivity,
                                    XuanZeAnQuanActivity::class.java
                                )
                                startActivity(intent)
                                finish()
                            }
                        }else{
                            binding.btnCommit.debounceClick {

                                val intent = Intent()
                                intent.setClass(this@LuodiActivity, MainActivity::class.java)
                                startActivity(intent)
                                finish()

                            }
                        }
                    }else{
                        showToast("token已过期")
                    }
                }else{
                    showToast("token已过期")
                }
            }

            override fun onFailure(call: Call<UserSelectdKemuListBean>, t: Throwable) {
                // Failures are only logged, so the user stays on this screen with no message.
                Log.d(TAG, "onFailure: ${t.message}")
            }
        })
    }

    private fun initClick() {
        binding.btnCommit2.setOnClickListener {
            jumpOrLogin()
        }
    }

    /**
     * Repeats the onCreate token check, so btnCommit2 can retry routing after a failed request.
     */
    private fun jumpOrLogin(){
        val token = MMKVUtils.get<String>("token")

        if (token.isNullOrBlank()) {

            val intent = Intent()
            intent.setClass(this, PhoneLooginActivity::class.java)

            startActivity(intent)

            finish()

        } else {

            getUserinfo(token)

        }
    }



    //请求用户数据

    private fun getUserinfo(token: String) {

        // The request reads the token from MiniApp.token, so it must be stored there first.
        MiniApp.token = token



        MiniApp.iceApi.getUserExamCourseInfo(MiniApp.token, MiniApp.verifyToken)

            .enqueue(object : Callback<UserSelectdKemuListBean> {

                override fun onResponse(

                    call: Call<UserSelectdKemuListBean>, response: Response<UserSelectdKemuListBean>

                ) {

                    // This local shadows the bean3 property. With a null body, neither branch
                    // matches because bean3?.code is null, so nothing happens. Any other code,
                    // including error codes, goes through the course-list check: code 0 with two
                    // entries opens MainActivity.
                    val bean3 = response.body()

                    // 1007: account signed in on another device
                    if (bean3 != null && bean3.code!=1007){
                        // Copies the response into the property so it is available after this
                        // callback.
                        this@LuodiActivity.bean3 = bean3

                        if (bean3.data==null|| bean3.data.size==0){
                            // Same reuse of the launching intent as in initData.
                            intent.setClass(
                                this@LuodiActivity,
                                XuanZeAnQuanActivity::class.java
                            )
                            startActivity(intent)
                            finish()
                        }else{
                            val intent = Intent()
                            intent.setClass(this@LuodiActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }else if(bean3?.code==1007){
                        MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                        val intent = Intent()
                        intent.setClass(this@LuodiActivity, PhoneLooginActivity::class.java)
                        startActivity(intent)
                        // Posted after starting login so that any screens subscribed to
                        // "allFinish" can close themselves.
                        EventBus.getDefault().post(BaseEventBus("allFinish"))
                        finish()
                    }

                }

                override fun onFailure(call: Call<UserSelectdKemuListBean>, t: Throwable) {

                    // As in initData, a network failure is only logged and no navigation happens.
                    Log.d(TAG, "onFailure: ${t.message}");

                }

            })

    }

}
