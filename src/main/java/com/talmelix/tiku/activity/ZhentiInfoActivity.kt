/*
 * Shows the summary of one past or mock exam paper (title, question count, score, time limit, last
 * score) and controls entry into the answering screen. initData posts the paperId as JSON, stores
 * the reply in bean and fills the texts. The commit button takes one of two paths. For "安全"
 * subjects it checks the course VIP status first. For other subjects it applies a launch counter
 * per paper type, kept in MMKV, and shows a WeChat share popup when that counter equals 1. toGo
 * builds the intent for ZuotiZhentiActivityBendi from this activity's extras and bean, caches it
 * in MMKV and finishes; the "datikafinish" and "zhifuFinish" events re-run initData.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import coil.load

import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.core.bean.ZhentiListBeanInfo
import com.talmelix.tiku.databinding.ActivityZhentiInfoBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.BitmapUtils
import com.talmelix.tiku.weight.MMKVUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 历年真题详情
 */
class ZhentiInfoActivity : BaseActivity() {
    /**
     * Assigned only in initData's response callback, so every reader checks ::bean.isInitialized
     * before using it.
     */
    lateinit var bean: ZhentiListBeanInfo.DataBean
    private lateinit var binding: ActivityZhentiInfoBinding
    /**
     * Overwritten by each VIP response and read only right after, to choose between toGo and the
     * purchase popup.
     */
    var isVip: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhentiInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initClick()
        initData()
        // Registration comes after initData has only enqueued its request, so a reply or a refresh
        // event can only arrive once setup is complete.
        EventBus.getDefault().register(this)
    }

    private fun initView() {
        // A missing extra becomes the text "null", so it matches neither branch and the title and
        // image keep their layout defaults.
        var paperType = intent.getStringExtra("paperType").toString()
        when (paperType) {
            "2" -> {
                binding.titleLayout.titleTv.text = "历年真题"
                binding.viewTemp2.load(R.mipmap.pic_zt)
            }

            "6" -> {
                binding.titleLayout.titleTv.text = "模拟题"
                binding.viewTemp2.load(R.mipmap.pic_mn)
            }
        }
    }

    private fun initData() {
        val para = HashMap<String, String>()
        // A missing paperId is sent as the text "null"; the request is still made.
        para["examPaperMaster"] = intent.getStringExtra("paperId").toString()
        val json = Gson().toJson(para)
        val body: RequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.getExamPaperMasterBasicInfo(
            body,
            MiniApp.token,
            MiniApp.verifyToken
        ).enqueue(object : Callback<ZhentiListBeanInfo> {
            override fun onResponse(
                call: Call<ZhentiListBeanInfo>,
                response: Response<ZhentiListBeanInfo>
            ) {
                // bean is set only here, after the request succeeds. toGo reads bean.totaltime and
                // bean.totalScore, so commit paths that reach toGo depend on this response having
                // arrived first. A null body or data ends handling and leaves bean unset.
                bean = response.body()?.data ?: return
                var s = intent.getStringExtra("examinationName").toString()
                // This display choice uses MiniApp.kemuName, while the commit button decides by
                // the intent's "kemu_name" extra.
                if (MiniApp.kemuName.contains("安全")) {
                    binding.zhentiInfoTv1.text = s
                    binding.zhentiInfoTv2.text = ""
                } else {
                    // Expects a name shaped like "Math(2020)Paper A": this line gives "2020年Math",
                    // and the next gives "Paper A".
                    binding.zhentiInfoTv1.text = "${s.split("(")[1].split(")")[0]}年${s.split("(")[0]}"
                    binding.zhentiInfoTv2.text = s.split(")")[1]
                }
                binding.zhentiInfoTv3.text = "${bean.totalTitles}题"
                // Shown as a double, so a score of 100 reads "100.0分".
                binding.zhentiInfoTv4.text = "${bean.totalScore.toDouble()}分"
                binding.zhentiInfoTv5.text = "${bean.totaltime}分钟"
                binding.zhentiInfoTv6.text = "${bean.lastTimeScore}分"
            }

            override fun onFailure(call: Call<ZhentiListBeanInfo>, t: Throwable) {
                // A failure only shows a toast; bean stays unset, so the non-"安全" commit path does
                // nothing until a later initData succeeds.
                MiniApp.showToast("网络异常，请稍后重试")
            }
        })
    }

    private fun initClick() {
        binding.titleLayout.back.setOnClickListener { finish() }
        binding.titleLayout.titleTv2.setOnClickListener { finish() }
        binding.btnCommit.debounceClick {
            // The "kemu_name" extra is required here, because !! throws when it is missing.
            if (intent?.getStringExtra("kemu_name")!!.contains("安全")) {
                val para = HashMap<String, String>()
                // The VIP check is keyed by the course id held in MiniApp.kemuIditem, not by this
                // paper's id.
                para["courseId"] = MiniApp.kemuIditem.toString()
                val json = Gson().toJson(para)
                val body: RequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
                MiniApp.iceApi.getUserCourseVipInfo(
                    body,
                    MiniApp.token,
                    MiniApp.verifyToken
                ).enqueue(object : Callback<IceBean> {
                    override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
                        if (response.body() == null) return
                        if (response.body() != null) {
                            // Code 1007 forces a logout: it opens the login screen, broadcasts
                            // "allFinish" to other screens and closes this one without checking
                            // VIP status.
                            if (response.body()!!.code == 1007) {
                                MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                                var intent = Intent()
                                intent.setClass(this@ZhentiInfoActivity, PhoneLooginActivity::class.java)
                                startActivity(intent)
                                EventBus.getDefault().post(BaseEventBus("allFinish"))
                                finish()
                                return
                            }
                        }

                        // Access is refused only for these two exact desc texts; any other desc,
                        // including a missing one, counts as VIP and goes straight to toGo.
                        isVip = response.body()!!.desc != "需要购买该科目会员"
                                && response.body()!!.desc != "用户该科目会员已经过期"
                        if (isVip) {
                            toGo()
                        } else {
                            // Reuses ShunxuActivity's purchase popup; its kemu_id and kemu_name
                            // are filled from this intent's extras and must be present, because of
                            // !!.
                            val popup = ShunxuActivity.CustomPopup(this@ZhentiInfoActivity)
                            XPopup.Builder(this@ZhentiInfoActivity)
                                .moveUpToKeyboard(false)
                                .enableDrag(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(popup)
                                .show()
                            popup.kemu_id = intent.getStringExtra("kemu_id")!!
                            popup.kemu_name = intent.getStringExtra("kemu_name")!!
                        }
                    }

                    // A failed VIP request is silent, and the button press has no visible effect.
                    override fun onFailure(call: Call<IceBean>, t: Throwable) {
                    }
                })
            }else{
                // Without the paper info there is nothing to forward to toGo, so the press is
                // ignored.
                if (!::bean.isInitialized) return@debounceClick
                val paperType = intent.getStringExtra("paperType").toString()
                when (paperType) {
                    "2" -> {
                        // Example: the first press reads 0, goes to toGo and stores 1. The next
                        // press reads 1 and shows the share popup instead. Confirming the share
                        // stores 2, and after that presses go straight to toGo while the counter
                        // keeps rising.
                        var zhentiNum =  MMKV.defaultMMKV().decodeInt("zhentiNum", 0)
                        if (zhentiNum==1){
                            XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .asConfirm(
                                    "",
                                    "",
                                    "",
                                    "",
                                    {
                                        // Builds a mini-program share card that opens the
                                        // question-bank page, sent as a chat message.
                                        val miniProgramObj: WXMiniProgramObject =
                                            WXMiniProgramObject()
                                        miniProgramObj.webpageUrl = "http://www.qq.com"
                                        miniProgramObj.miniprogramType =
                                            WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"
                                        miniProgramObj.path = "/pages/tiku/tiku"
                                        val msg = WXMediaMessage(miniProgramObj)
                                        msg.title = "超好用的做题工具，分享给你，快来一起刷题吧！"
                                        val bmp = BitmapFactory.decodeResource(
                                            this@ZhentiInfoActivity.resources,
                                            R.mipmap.share_wx1
                                        )
                                        // The thumbnail is scaled to a fixed 400x320 before being
                                        // encoded into thumbData.
                                        val thumbBmp = Bitmap.createScaledBitmap(bmp, 400, 320, true)
                                        // Only the scaled copy is used afterwards, so the decoded
                                        // source bitmap is released at once.
                                        bmp.recycle()
                                        msg.thumbData =
                                            BitmapUtils.bmpToByteArray(thumbBmp, true)
                                        val req = SendMessageToWX.Req()
                                        req.transaction = ""
                                        req.message = msg
                                        // 目前支持会话
                                        req.scene = SendMessageToWX.Req.WXSceneSession
                                        val api =
                                            WXAPIFactory.createWXAPI(
                                                this@ZhentiInfoActivity,
                                                "YOUR_WECHAT_APP_ID"
                                            )
                                        // The app is registered with the WeChat SDK before the
                                        // request is sent.
                                        api.registerApp("YOUR_WECHAT_APP_ID")
                                        api.sendReq(req)
                                        // The counter moves only after sendReq, whatever that
                                        // returns. Cancelling runs the empty lambda and leaves it
                                        // at 1, so the popup shows again next time. Confirming
                                        // does not call toGo, so the user must press commit again
                                        // to start.
                                        zhentiNum++
                                        MMKVUtils.put("zhentiNum", zhentiNum)
                                    },
                                    {
                                    },
                                    false,
                                    R.layout.view_pop_share
                                )
                                .show()

                        }else{
                            // toGo finishes the activity, but the counter is still incremented and
                            // saved after it returns.
                            toGo()
                            zhentiNum++
                            MMKVUtils.put("zhentiNum", zhentiNum)
                        }

                    }

                    "6" -> {
                        // Same rule as the "2" branch, counted separately under "moniNum", so each
                        // paper type has its own share trigger.
                        var moniNum =  MMKV.defaultMMKV().decodeInt("moniNum", 0)
                        if (moniNum==1){
                            XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .asConfirm(
                                    "",
                                    "",
                                    "",
                                    "",
                                    {
                                        val miniProgramObj: WXMiniProgramObject =
                                            WXMiniProgramObject()
                                        miniProgramObj.webpageUrl = "http://www.qq.com"
                                        miniProgramObj.miniprogramType =
                                            WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"
                                        miniProgramObj.path = "/pages/tiku/tiku"
                                        val msg = WXMediaMessage(miniProgramObj)
                                        msg.title = "超好用的做题工具，分享给你，快来一起刷题吧！"
                                        val bmp = BitmapFactory.decodeResource(
                                            this@ZhentiInfoActivity.resources,
                                            R.mipmap.share_wx1
                                        )
                                        val thumbBmp = Bitmap.createScaledBitmap(bmp, 400, 320, true)
                                        bmp.recycle()
                                        msg.thumbData =
                                            BitmapUtils.bmpToByteArray(thumbBmp, true)
                                        val req = SendMessageToWX.Req()
                                        req.transaction = ""
                                        req.message = msg
                                        // 目前支持会话
                                        req.scene = SendMessageToWX.Req.WXSceneSession
                                        val api =
                                            WXAPIFactory.createWXAPI(
                                                this@ZhentiInfoActivity,
                                                "YOUR_WECHAT_APP_ID"
                                            )
                                        api.registerApp("YOUR_WECHAT_APP_ID")
                                        api.sendReq(req)
                                        moniNum++
                                        MMKVUtils.put("moniNum", moniNum)
                                    },
                                    {
                                    },
                                    false,
                                    R.layout.view_pop_share
                                )
                                .show()
                        }else{
                            // Mirrors the "2" branch: start, then count this launch under
                            // "moniNum".
                            toGo()
                            moniNum++
                            MMKVUtils.put("moniNum", moniNum)
                        }
                    }
                }
            }
        }
    }

    /**
     * Public and guarded on its own, because the VIP path calls it without the caller's bean
     * check.
     */
    fun toGo() {
        if (!::bean.isInitialized) return
        val intent2 = Intent()
        // The kemu_name value is passed as it is, possibly null, while the extras below go through
        // toString, which turns a missing value into "null".
        intent2.putExtra(
            "kemu_name",
            intent.getStringExtra("kemu_name")
        )
        intent2.putExtra(
            "kemu_id",
            intent.getStringExtra("kemu_id").toString()
        )
        intent2.putExtra(
            "paperType",
            intent.getStringExtra("paperType").toString()
        )
        intent2.putExtra(
            "paperId",
            intent.getStringExtra("paperId").toString()
        )
        // The time limit and score come from the fetched paper info, not from the extras that
        // launched this screen.
        intent2.putExtra(
            "totaltime",
            bean.totaltime.toString()
        )
        intent2.putExtra(
            "totalScore",
            bean.totalScore.toString()
        )
        intent2.putExtra(
            "isYearExamActivity",
            intent.getStringExtra("isYearExamActivity").toString()
        )
        val paperType = intent.getStringExtra("paperType").toString()
        // Both paper types open the same answering activity; paperType is forwarded so that screen
        // can tell them apart.
        when (paperType) {
            "2" -> {
                intent2.setClass(
                    this,
                    ZuotiZhentiActivityBendi::class.java
                )
            }

            "6" -> {
                intent2.setClass(
                    this,
                    ZuotiZhentiActivityBendi::class.java
                )
            }
        }
        //跳转给首页模拟题保存历史缓存 (as the intent's URI: Gson can't take an Intent apart)
        MMKVUtils.put(
            "zhenTiInfoCache_" + MiniApp.cityId + "_" + MiniApp.kemuIditem,
            intent2.toUri(0)
        )
        // Cache keys are scoped by city and course: for cityId 3 and kemuIditem 7 the intent goes
        // under "zhenTiInfoCache_3_7". The intent is stored as the text from toUri(0), and the
        // name and kemu_id go under the two longer prefixes.
        MMKVUtils.put(
            "zhenTiInfoCache_examinationName_" + MiniApp.cityId + "_" + MiniApp.kemuIditem,
            intent.getStringExtra("examinationName").toString()
        )
        MMKVUtils.put(
            "zhenTiInfoCache_examinationName_kemu_id_" + MiniApp.cityId + "_" + MiniApp.kemuIditem,
            intent.getStringExtra("kemu_id").toString()
        )
        // "shuaxin" is posted after the cache keys have been written.
        EventBus.getDefault().post(BaseEventBus("shuaxin"))
        // Read without toString, so a missing extra is null, matches neither case and leaves the
        // stored paper-type label as it was; unlike the keys above, that label is not scoped by
        // city or course.
        var paperType1 = intent.getStringExtra("paperType")
        when (paperType1) {
            "2" -> {
                MMKVUtils.put("zhenTiInfoCache_paperType", "真题")
            }

            "6" -> {
                MMKVUtils.put("zhenTiInfoCache_paperType", "模拟题")
            }
        }
        // This screen finishes, so Back from the answering screen skips it.
        startActivity(intent2)
        finish()
    }

    /**
     * 答题卡结束或支付成功之后刷新数据
     *
     * @param event BaseEventBus.msg==datikafinish 或 zhifuFinish
     */
    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        // Either event reloads the paper info, which replaces bean and refreshes the score texts,
        // including the last score.
        if (event.msg == "datikafinish") {
            initData()
        } else if (event.msg == "zhifuFinish") {
            initData()
        }
    }
}
