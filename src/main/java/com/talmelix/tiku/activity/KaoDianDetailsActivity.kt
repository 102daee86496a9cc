/*
 * Fetches one record, identified by the "pointsNo" Intent extra, and shows its name and two rows
 * of five stars, one for importance and one for difficulty. onCreate inflates the view binding,
 * wires the back button and then starts the request, keeping the Retrofit Call in a field so that
 * onDestroy can cancel it. The reply comes back in the Callback, which does one of three things:
 * renders the data, shows the server's message, or, on code 1007, opens PhoneLooginActivity, posts
 * an "allFinish" event and closes this screen. Network failures and null bodies leave the screen
 * as the layout drew it.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.KaodianBean
import com.talmelix.tiku.databinding.ActivityKaodianBinding
import com.talmelix.tiku.weight.BaseEventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen built on BaseActivity; all its data comes from one getUserPointsDetails request made in
 * onCreate.
 */
class KaoDianDetailsActivity : BaseActivity() {

    /**
     * Inflated first thing in onCreate; every later view access, including the ones in the network
     * callback, goes through it.
     */
    private lateinit var binding: ActivityKaodianBinding
    /**
     * Assigned in initData through also, before enqueue, so it is set by the time onCreate
     * returns; onDestroy reads it, so any change that skips or delays initData must still leave
     * this initialised or the cancel there throws UninitializedPropertyAccessException.
     */
    private lateinit var call: Call<KaodianBean>

    /**
     * Order matters: the binding must exist before the title, click handler and request touch
     * views, and the request goes last so the callback always finds a bound layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKaodianBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title is set in code, not in the layout, because titleLayout is a shared include
        // whose text each screen fills in.
        binding.titleLayout.titleTv.text = "考点详情"
        initView()
        initClick()
        initData()

    }

    /**
     * Builds a one-key JSON object and sends it. With extra "P01" the body is {"pointsNo":"P01"},
     * sent with content type application/json.
     */
    private fun initData() {
        val params = HashMap<String, String>()
        // The launching Intent must carry a String "pointsNo"; if it is absent, the !! throws
        // NullPointerException during onCreate, before any request is made.
        params["pointsNo"] = intent.getStringExtra("pointsNo")!!
        // Gson turns the HashMap into a flat JSON object, so any key added to params here becomes
        // another top-level field in the request body.
        val jsonObj = Gson().toJson(params)
        val body = jsonObj.toRequestBody("application/json".toMediaTypeOrNull())
        // Both the account token and the verify token from MiniApp go with every request. The call
        // is asynchronous, so the views are filled only after the reply arrives, on Retrofit's
        // callback thread, which is the main thread on Android. onDestroy cancels it.
        MiniApp.iceApi.getUserPointsDetails(body, MiniApp.token, MiniApp.verifyToken)
            .also { call = it }
            .enqueue(object : Callback<KaodianBean> {
                // Retrofit calls this for every HTTP reply, including non-2xx ones, for which
                // body() is null.
                override fun onResponse(
                    call: Call<KaodianBean>,
                    response: Response<KaodianBean>,
                ) {
                    // A null body, such as an HTTP error or an empty reply, falls into this empty
                    // branch, so nothing is rendered and no message is shown.
                    if (response.body() == null) {
                    } else {
                        // Response code 1007 is the only value treated as "session taken over";
                        // any other code falls through to rendering data.
                        if (response.body()!!.code != 1007) {
                            // A reply without `data`, such as an error code, shows its message.
                            val data = response.body()!!.data ?: return showToast(response.body()!!.desc)
                            // A null pointsName shows as empty text instead of the string "null".
                            binding.jiaocaiweizhiTv.setText(data.pointsName ?: "")
                            // A value n lights the first n of the five importance stars and dims
                            // the rest; for example, 3 sets Iv1 to Iv3 to star_selected and Iv4
                            // and Iv5 to star_unselected. Each branch sets all five views, so the
                            // result does not depend on what was shown before. A value outside 0
                            // to 5, or null, matches no branch and leaves the stars as the layout
                            // defines them.
                            when (data.important) {
                                0 -> {
                                    // Glide.with on the activity ties these loads to the activity
                                    // lifecycle, so pending loads are cleared when it is
                                    // destroyed.
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv1)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv2)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv3)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv4)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv5)
                                }

                                1 -> {
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv1)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv2)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv3)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv4)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv5)
                                }

                                2 -> {
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv1)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv2)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv3)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv4)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv5)
                                }

                                3 -> {
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv1)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv2)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv3)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv4)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv5)
                                }

                                4 -> {
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv1)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv2)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv3)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv4)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.zhongyaoXxIv5)
                                }

                                5 -> {
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv1)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv2)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv3)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv4)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.zhongyaoXxIv5)
                                }
                            }
                            // Same mapping as importance, applied to the nandu views: for example,
                            // difficulty 1 lights only nanduXxIv1 and dims nanduXxIv2 to
                            // nanduXxIv5. Values outside 0 to 5 or null again change nothing.
                            when (data.difficulty) {
                                0 -> {
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv1)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv2)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv3)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv4)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv5)
                                }

                                1 -> {
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv1)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv2)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv3)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv4)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv5)
                                }

                                2 -> {
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv1)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv2)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv3)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv4)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv5)
                                }

                                3 -> {
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv1)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv2)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv3)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv4)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv5)
                                }

                                4 -> {
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv1)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv2)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv3)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv4)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_unselected)
                                        .into(binding.nanduXxIv5)
                                }

                                5 -> {
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv1)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv2)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv3)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv4)
                                    Glide.with(this@KaoDianDetailsActivity)
                                        .load(R.mipmap.star_selected)
                                        .into(binding.nanduXxIv5)
                                }
                            }
                        } else {
                            // This branch uses the application-level MiniApp.showToast rather than
                            // the activity's showToast seen above. The text is a fixed string, not
                            // the server's desc.
                            MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                            // Explicit Intent to the login screen, built with setClass and no
                            // extras.
                            val intent = Intent()
                            intent.setClass(
                                this@KaoDianDetailsActivity,
                                PhoneLooginActivity::class.java
                            )
                            // The login screen is started before this one finishes, so the app
                            // still has a screen to show once this activity and the others close.
                            startActivity(intent)
                            // Posts a BaseEventBus carrying "allFinish" on the default EventBus,
                            // so any subscribed screen is told to close. This activity does not
                            // rely on that and closes itself on the next line.
                            EventBus.getDefault().post(BaseEventBus("allFinish"))
                            // Ends this screen whether or not it also reacts to the event posted
                            // above.
                            finish()
                        }
                    }
                }

                // Retrofit calls this on network or parsing errors and also when onDestroy cancels
                // the call. Because the body is empty, all of these pass silently, with no toast
                // or retry.
                override fun onFailure(call: Call<KaodianBean>, t: Throwable) {

                }
            })
    }

    /**
     * The back button in the shared title layout only finishes this screen; onDestroy cancels the
     * request still in flight.
     */
    private fun initClick() {
        // Registered once in onCreate through initClick; the only action is finishing this
        // activity.
        binding.titleLayout.back.setOnClickListener {
            finish()
        }
    }

    private fun initView() {

    }

    /**
     * Runs however the screen closes, whether by the back button, the 1007 branch's finish() or
     * the system.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling keeps a reply that arrives after destruction from reaching onResponse and
        // touching the binding's views; the cancelled call is then reported to the empty
        // onFailure. If the reply was already handled, the cancel does nothing visible.
        call.cancel()
    }
}
