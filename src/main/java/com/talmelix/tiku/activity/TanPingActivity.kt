/*
 * Acts as the splash screen that decides where the user goes next. After going full screen, it
 * checks the stored "lb" flag. If the flag is unset, it opens LunBoActivity; if set, it reads the
 * stored token. With no token it opens login after 1.5 s. With a token it asks the server for the
 * user's exam courses. Depending on the reply it opens MainActivity after 1.5 s, opens
 * XuanZeAnQuanActivity at once, or clears the token and goes to login. Every branch starts the
 * next screen and then finishes this one, so back never returns here.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.talmelix.tiku.MainActivity
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.UserSelectdKemuListBean
import com.talmelix.tiku.weight.MMKVUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TanPingActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tanping)
        ImmersionBar.with(this)
                .fullScreen(true)
                .init();
        // A second builder with its own init call sets dark status-bar icons on top of the
        // full-screen setup.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        initView()
    }

    private fun initView() {
        // MMKVUtils reads "lb" with false as the default, and false sends the user to
        // LunBoActivity instead of the token check.
        val isLb:Boolean= MMKVUtils.get("lb",false)!!
        if (isLb){
            initData()
        }else{
            val intent= Intent()
            intent.setClass(this,LunBoActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun initData() {
        // Stores this activity in the shared MiniApp.context before the network request.
        MiniApp.context = this;
        val userToken: String? = MMKVUtils.get<String>("token")
        // isNullOrBlank treats null, empty and whitespace-only tokens alike as logged out.
        if (userToken.isNullOrBlank()) {
            //如果没有用户登录登录信息
            toLoginAfterSplash()
        } else {
            // 如果有用户登录信息
            getUserinfo(userToken)
        }

    }

    /** After the 1.5 s splash, opens the login screen and closes this one. */
    private fun toLoginAfterSplash() {
        Handler().postDelayed({
            val intent = Intent()
            intent.setClass(this@TanPingActivity, PhoneLooginActivity::class.java)
            startActivity(intent)
            finish()
        }, 1500)
    }

    private fun getUserinfo(userToken: String) {
        // Puts the token in MiniApp.token, which the request below and later screens read.
        MiniApp.token = userToken
        MiniApp.iceApi.getUserExamCourseInfo(MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<UserSelectdKemuListBean> {
            override fun onResponse(call: Call<UserSelectdKemuListBean>, response: Response<UserSelectdKemuListBean>) {
                // Only a non-null body with code 0 counts as valid; any other code, such as 1007,
                // falls to the else branch that deletes the token.
                if (response.body() != null && response.body()!!.code == 0) {
                    val userSelectdKemuListBean = response.body()
                    // A null or empty course list skips the 1.5 s delay and goes straight to
                    // course selection.
                    if (userSelectdKemuListBean!!.data != null && userSelectdKemuListBean.data.size != 0) {
                        // 如果用户已有考试科目，则进入主界面
                        Handler().postDelayed({
                            val intent = Intent()
                            intent.setClass(this@TanPingActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        }, 1500)
                    } else {
                        // 如果用户没有考试科目， 到报名界面进行考试类目报名
                        val intent = Intent()
                        intent.setClass(this@TanPingActivity, XuanZeAnQuanActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                } else {
                    // 登录信息无效，清除token后重新登录
                    MMKVUtils.remove("token")
                    toLoginAfterSplash()
                }
            }

            // A network failure keeps the stored token and opens the login screen.
            override fun onFailure(call: Call<UserSelectdKemuListBean>, t: Throwable) {
                toLoginAfterSplash()
            }
        })
    }

    override fun onResume() {
        // An activity already requesting landscape stays landscape; any other requested
        // orientation, including unspecified, becomes portrait before super.onResume runs.
        if(requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onResume()
    }
}
