/*
 * Lets the user pick one or more of three exam subjects and submit them. onCreate inflates the
 * view binding, wires the clicks and requests the course list for the exam type named in the
 * "name" extra, storing the reply in bean. Each subject tile toggles a check icon, and that icon's
 * visibility is the only record of what is selected. On commit, the checked subjects are matched
 * to course ids in bean by full name and posted. Any server reply then opens MainActivity,
 * finishes this screen and posts a "loginfinish" event.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.talmelix.tiku.MainActivity
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.core.bean.KslsToLeiXingListBean
import com.talmelix.tiku.databinding.Activity1xiaofangBinding
import com.talmelix.tiku.weight.BaseEventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Arrays
import java.util.HashMap

class XuanZe1XiaoFangActivity : BaseActivity() {
    private lateinit var binding: Activity1xiaofangBinding
    /**
     * Assigned only from a successful course-list reply with a body; the commit handler checks
     * isInitialized before reading it.
     */
    lateinit var bean: KslsToLeiXingListBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Activity1xiaofangBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text = "一级消防工程师"
        initView()
        initClick()
        initData()
    }

    private fun initData() {
        // The dialog stays up until one of the two callbacks below dismisses it.
        loadingDialog.show()
        val map = HashMap<String, String>()
        // The launching intent must carry a "name" string extra, because !! throws if it is
        // absent.
        map["examType"] = intent.getStringExtra("name")!!
        val body = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.getIceApi().getExamCourseListForName(body, MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<KslsToLeiXingListBean> {
                override fun onResponse(
                    call: Call<KslsToLeiXingListBean>,
                    response: Response<KslsToLeiXingListBean>
                ) {
                    loadingDialog.dismiss()
                    // A response with no body leaves bean unassigned. On success this is the only
                    // place bean gets assigned.
                    response.body()?.let { bean = it }
                }
                override fun onFailure(call: Call<KslsToLeiXingListBean>, t: Throwable) {
                    loadingDialog.dismiss()
                }
            })
    }

    private fun initClick() {
        // The back icon and titleTv2 both just close this screen.
        binding.titleLayout.back.setOnClickListener {
            finish()
        }
        binding.titleLayout.titleTv2.setOnClickListener {
            finish()
        }
        // Each tile is paired with its own check icon, and selectView flips that pair.
        binding.xuanzeTv1.setOnClickListener {
            selectView(binding.xuanzeTv1, binding.xuanzeGouIv1)
        }
        binding.xuanzeTv2.setOnClickListener {
            selectView(binding.xuanzeTv2, binding.xuanzeGouIv2)
        }
        binding.xuanzeTv3.setOnClickListener {
            selectView(binding.xuanzeTv3, binding.xuanzeGouIv3)
        }
        // bean is set only when the course list request succeeds. Pressing commit before that, or
        // after a failed request, does nothing.
        binding.btnCommit.debounceClick {
            if (!::bean.isInitialized) return@debounceClick
            val kemuList = ArrayList<String>()
            if (binding.xuanzeGouIv1.visibility == View.VISIBLE) {
                // Each checked icon adds the id of the publicList course whose courseFullName
                // matches that tile's subject. Ids are added in tile order 1, 2, 3, so checking
                // tiles 1 and 3 gives two ids in that order.
                kemuList.add(bean.data.publicList[bean.data.publicList.indexOfFirst { it.courseFullName == "技术实务" }].id.toString())
            }
            if (binding.xuanzeGouIv2.visibility == View.VISIBLE) {
                kemuList.add(bean.data.publicList[bean.data.publicList.indexOfFirst { it.courseFullName == "综合能力" }].id.toString())
            }
            if (binding.xuanzeGouIv3.visibility == View.VISIBLE) {
                kemuList.add(bean.data.publicList[bean.data.publicList.indexOfFirst { it.courseFullName == "案例分析" }].id.toString())
            }
            // With nothing checked, only a toast is shown and no request is sent.
            if (kemuList.size == 0) {
                showToast("至少需要选择其中一个科目")
            } else {
                val map = HashMap<String, String>()
                // The selected course ids are sent as a single "[id, id]" string
                val courseList = Arrays.toString(kemuList.toTypedArray())
                // For example, ids 12 and 15 become the value "[12, 15]".
                map["courseList"] = courseList
                val body = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
                MiniApp.getIceApi().preselectionCourse(body, MiniApp.token, MiniApp.verifyToken)
                    .enqueue(object : Callback<IceBean> {
                        // On failure nothing happens, and the screen stays open with the selection
                        // intact.
                        override fun onFailure(call: Call<IceBean>, t: Throwable) {
                        }

                        override fun onResponse(
                            call: Call<IceBean>,
                            response: Response<IceBean>
                        ) {
                            // Retrofit calls onResponse for any HTTP reply, error codes included,
                            // so every server reply moves on to MainActivity.
                            val intent1 = Intent()
                            intent1.setClass(
                                this@XuanZe1XiaoFangActivity,
                                MainActivity::class.java
                            )
                            startActivity(intent1)
                            finish()
                            // Subscribers on the default bus receive this BaseEventBus after this
                            // activity has started finishing.
                            EventBus.getDefault().post(BaseEventBus("loginfinish"))
                        }

                    })
            }
        }
    }

    private fun selectView(btnView: TextView, iv:ImageView) {
        // Only GONE counts as unchecked here, so a VISIBLE or INVISIBLE icon is reset to GONE with
        // the unchecked background.
        if (iv.visibility == View.GONE) {
            btnView.setBackgroundResource(R.drawable.bg_kemu_checkd)
            iv.visibility = View.VISIBLE
        } else {
            btnView.setBackgroundResource(R.drawable.bg_kemu_uncheck)
            iv.visibility = View.GONE
        }

    }

    private fun initView() {
    }
}
