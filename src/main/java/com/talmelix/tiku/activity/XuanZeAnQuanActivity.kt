/*
 * Shows five certificate-type rows as check marks, fetches the course list for the exam type
 * "安全资格考试" when created, and on commit sends the id of the checked course back to the server.
 * onCreate wires the click handlers and then starts the list request, whose reply is stored in
 * bean. The commit handler reads the ImageView tags and bean together, turning the checked row's
 * course name into an id. A 1007 reply to either request opens PhoneLooginActivity and closes this
 * screen. A successful commit opens MainActivity and posts "finish" and "loginfinish" on the
 * default EventBus.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.google.gson.Gson
import com.talmelix.tiku.MainActivity
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.core.bean.KslsToLeiXingListBean
import com.talmelix.tiku.databinding.ActivityXuanzeAnquanBinding
import com.talmelix.tiku.weight.BaseEventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Arrays
import java.util.HashMap

class XuanZeAnQuanActivity : BaseActivity() {

    private val binding by lazy { ActivityXuanzeAnquanBinding.inflate(layoutInflater) }
    /**
     * The course list from initData. The commit handler searches its majorList by courseFullName
     * to turn the checked row into an id.
     */
    lateinit var bean: KslsToLeiXingListBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text = "请选择安全证书类型"

        initView()
        initClick()
        initData()

    }

    /**
     * Posts the JSON body {"examType":"安全资格考试"} with the token and verifyToken. The reply comes
     * back asynchronously to the callback, so bean may be unset long after onCreate returns.
     */
    private fun initData() {
        loadingDialog.show()
        val map: MutableMap<String, String> = HashMap()
        map.put("examType", "安全资格考试")
        val jsonStr = Gson().toJson(map)
        val requestBodyObj = jsonStr.toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi
            .getExamCourseListForName(requestBodyObj, MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<KslsToLeiXingListBean> {
                override fun onResponse(
                    call: Call<KslsToLeiXingListBean>,
                    response: Response<KslsToLeiXingListBean>
                ) {
                    val body = response.body()
                    // Code 1007 sends the user back to the phone login screen and this screen
                    // closes; a missing body only closes the loading dialog.
                    if (body == null) {
                        loadingDialog.dismiss()
                        return
                    }
                    if (body.code == 1007) {
                        showToast("你的账号已在其他设备登录，该设备已自动下线")
                        val intent = Intent()
                        intent.setClass(this@XuanZeAnQuanActivity, PhoneLooginActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        // The loading dialog is dismissed on this branch and in onFailure.
                        loadingDialog.dismiss()
                        // This is the only place bean is assigned, so the commit button does
                        // nothing until a non-1007 reply arrives.
                        bean = body
                    }
                }

                // After a network failure bean stays uninitialized, and the user sees only the
                // toast.
                override fun onFailure(call: Call<KslsToLeiXingListBean>, t: Throwable) {
                    loadingDialog.dismiss()
                    showToast("网络请求失败，请稍后重试")
                }
            })
    }

    private fun initClick() {
        binding.titleLayout.back.setOnClickListener {
            finish()
        }

        binding.titleLayout.titleTv2.setOnClickListener {
            finish()
        }

        // Each row handler toggles its own mark and clears the other four. At most one tag is "选中"
        // at any time, and tapping the checked row again leaves none checked.
        binding.xuanzeTv1.setOnClickListener {
            selectView(binding.xuanzeGouIv1)
            unSelectView(binding.xuanzeGouIv2)
            unSelectView(binding.xuanzeGouIv3)
            unSelectView(binding.xuanzeGouIv4)
            unSelectView(binding.xuanzeGouIv5)
        }

        binding.xuanzeTv2.setOnClickListener {
            selectView(binding.xuanzeGouIv2)
            unSelectView(binding.xuanzeGouIv1)
            unSelectView(binding.xuanzeGouIv3)
            unSelectView(binding.xuanzeGouIv4)
            unSelectView(binding.xuanzeGouIv5)
        }

        binding.xuanzeTv3.setOnClickListener {
            selectView(binding.xuanzeGouIv3)
            unSelectView(binding.xuanzeGouIv1)
            unSelectView(binding.xuanzeGouIv2)
            unSelectView(binding.xuanzeGouIv4)
            unSelectView(binding.xuanzeGouIv5)
        }

        binding.xuanzeTv4.setOnClickListener {
            selectView(binding.xuanzeGouIv4)
            unSelectView(binding.xuanzeGouIv1)
            unSelectView(binding.xuanzeGouIv2)
            unSelectView(binding.xuanzeGouIv3)
            unSelectView(binding.xuanzeGouIv5)
        }

        binding.xuanzeTv5.setOnClickListener {
            selectView(binding.xuanzeGouIv5)
            unSelectView(binding.xuanzeGouIv1)
            unSelectView(binding.xuanzeGouIv2)
            unSelectView(binding.xuanzeGouIv3)
            unSelectView(binding.xuanzeGouIv4)
        }

        // bean is lateinit and only set once the list request succeeds, so a tap before that, or
        // after a failed load, does nothing.
        binding.btnCommit.debounceClick {
            if (!::bean.isInitialized) return@debounceClick

            val list: MutableList<String> = ArrayList()
            // Only selectView and unSelectView set these tags. A row never tapped has a null tag
            // and is treated as unchecked.
            if (binding.xuanzeGouIv1.tag=="选中"){
                // The row is matched to a course by exact courseFullName. If names repeat,
                // indexOfFirst picks the first match.
                val index = bean.data.majorList.indexOfFirst { it.courseFullName == "安全A本" }
                list.add(bean.data.majorList.get(index).id.toString())
            }
            if (binding.xuanzeGouIv2.tag=="选中"){
                val index = bean.data.majorList.indexOfFirst { it.courseFullName == "安全B本" }
                list.add(bean.data.majorList.get(index).id.toString())
            }
            if (binding.xuanzeGouIv3.tag=="选中"){
                val index = bean.data.majorList.indexOfFirst { it.courseFullName == "安全C1" }
                list.add(bean.data.majorList.get(index).id.toString())
            }
            if (binding.xuanzeGouIv4.tag=="选中"){
                val index = bean.data.majorList.indexOfFirst { it.courseFullName == "安全C2" }
                list.add(bean.data.majorList.get(index).id.toString())
            }
            if (binding.xuanzeGouIv5.tag=="选中"){
                val index = bean.data.majorList.indexOfFirst { it.courseFullName == "安全C3" }
                list.add(bean.data.majorList.get(index).id.toString())
            }
            // Because at most one row can be checked, list holds zero or one id. With zero, only
            // the toast is shown and no request is sent.
            if (list.size == 0) {
                showToast("至少需要选择其中一个科目")
            } else {


        val map: MutableMap<String, String> = HashMap()
        // Arrays.toString turns the list into text, so courseList is sent as a JSON string rather
        // than an array. For example, id 42 gives {"courseList":"[42]"}.
        map.put("courseList", Arrays.toString(list.toTypedArray()))
        val jsonStr = Gson().toJson(map)
        val requestBodyObj = jsonStr.toRequestBody("application/json".toMediaTypeOrNull())
       MiniApp.iceApi
            .preselectionCourse(requestBodyObj, MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<IceBean> {
                override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
                    // A missing body ends the callback with no toast or navigation.
                    val body = response.body() ?: return
                    if (body.code == 1007) {
                        showToast("你的账号已在其他设备登录，该设备已自动下线")
                        val intent = Intent()
                        intent.setClass(this@XuanZeAnQuanActivity, PhoneLooginActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {

                        // Order of events: "finish" is posted before MainActivity starts and this
                        // screen finishes, and "loginfinish" is posted after finish() is called.
                        EventBus.getDefault().post(BaseEventBus("finish"))
                        val intent = Intent()
                        intent.setClass(this@XuanZeAnQuanActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                        EventBus.getDefault().post(BaseEventBus("loginfinish"))
                    }
                }

                override fun onFailure(call: Call<IceBean>, t: Throwable) {
                }
            })
            }
        }
    }

    // Toggles the check mark; the tag holds the current selection state
    private fun selectView(iv: ImageView) {
        // A null tag counts as unchecked, so the first tap on a row always checks it.
        if (iv.tag==null||iv.tag == "没选中") {
            iv.setImageResource(R.mipmap.icon_con_big)
            iv.tag = "选中"
        } else {
            iv.setImageResource(R.mipmap.icon_nocon_big)
            iv.tag = "没选中"
        }
    }

    /**
     * Unlike selectView, this does not toggle: it always shows the empty mark and sets the tag to
     * "没选中".
     */
    private fun unSelectView(iv: ImageView) {
        iv.setImageResource(R.mipmap.icon_nocon_big)
        iv.tag = "没选中"
    }

    private fun initView() {

    }

}
