/*
 * Lets the user pick courses for one exam type and submit them as a preselection. On create, it
 * sets up a fixed three-column grid, fetches the course list by exam type, and fills the grid with
 * the major courses, while two tick views toggle public courses by name. Commit gathers the ids of
 * the ticked public courses and the checked major course, posts them, and on any response
 * broadcasts finish events and opens MainActivity. bean is set only by the list response, so
 * commit returns early until then.
 */
package com.talmelix.tiku.activity

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.XuanZekemuAdapter
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.core.bean.KslsToLeiXingListBean
import com.talmelix.tiku.databinding.Activity2jianBinding
import com.talmelix.tiku.MainActivity
import com.talmelix.tiku.weight.BaseEventBus

import android.content.Intent

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.ArrayList
import java.util.HashMap

class XuanZe2JianActivity : BaseActivity(){
    private lateinit var binding:Activity2jianBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=Activity2jianBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text="二级建造师"
        initView()
        initClick()
        initData()
    }

    private fun initView() {
        // Vertical scrolling is turned off, so the grid sizes with the page instead of scrolling
        // inside it; with 3 spans, 7 courses take three rows.
        binding.rv.layoutManager = object : GridLayoutManager(this,3){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The adapter starts empty and is filled only when the course list arrives, so the no-data
        // layout shows until then.
        adapter = XuanZekemuAdapter(this, ArrayList())
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.view_nodata)
    }
    lateinit var bean:KslsToLeiXingListBean
    lateinit var adapter:XuanZekemuAdapter
    private fun initData() {
        // The dialog is dismissed on a response or on a failed request.
        loadingDialog.show()
        val map = HashMap<String, String>()
        map["examType"] = "二级建造师"
        // The body is a JSON object with one string field, for example {"examType":"二级建造师"}.
        val body = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.getExamCourseListForName(body,MiniApp.token,MiniApp.verifyToken)
            .enqueue(object : Callback<KslsToLeiXingListBean> {
                override fun onResponse(
                    call: Call<KslsToLeiXingListBean>,
                    response: Response<KslsToLeiXingListBean>
                ) {
                    loadingDialog.dismiss()
                    // An empty or error response leaves the list as it is.
                    bean = response.body() ?: return
                    val majorList = bean.data.majorList
                    // addData appends rather than replaces; initData runs once per onCreate, so
                    // the list is not filled twice.
                    adapter.addData(majorList)
                    adapter.notifyDataSetChanged()
                    // Single choice among the major courses; tapping the checked one unchecks it
                    adapter.setOnItemClickListener { _, _, position ->
                        if(adapter.data[position].isCheckd){
                            adapter.data[position].isCheckd = false
                        }else{
                            adapter.data.forEach {
                                loadingDialog.dismiss()
                                it.isCheckd = false
                            }
                            // After the loop clears every item, only the tapped one is checked, so
                            // at most one major course reaches the submitted list.
                            adapter.data[position].isCheckd = true
                        }
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(call: Call<KslsToLeiXingListBean>, t: Throwable) {
                    loadingDialog.dismiss()

                }

            })
    }

    private fun initClick() {
        binding.titleLayout.back.setOnClickListener { finish() }
        binding.titleLayout.titleTv2.setOnClickListener {  finish() }
        binding.xuanzeTv1.setOnClickListener { selectView(binding.xuanzeGouIv1) }
        binding.xuanzeTv2.setOnClickListener { selectView(binding.xuanzeGouIv2) }
        binding.btnCommit.debounceClick{
            if (!::bean.isInitialized) return@debounceClick
            // Collect ids of the selected public courses and the checked major course
            val courseList = mutableListOf<String>()
            // The tag is compared with the same string selectView sets; a view never tapped has a
            // null tag and counts as unticked.
            if(binding.xuanzeGouIv1.tag == "选中"){
                // If no public course has this name, indexOfFirst gives -1 and indexing throws;
                // this also needs bean set, so a tap before the course list loads does nothing.
                courseList.add(bean.data.publicList[bean.data.publicList.indexOfFirst {
                    it.courseFullName == "法律法规"
                }].id.toString())
            }
            if(binding.xuanzeGouIv2.tag == "选中"){
                courseList.add(bean.data.publicList[bean.data.publicList.indexOfFirst {
                    it.courseFullName == "施工管理"
                }].id.toString())
            }
            // Ids keep their order: ticked public courses first, then the checked major course.
            adapter.data.forEach {
                if(it.isCheckd){
                    courseList.add(it.id.toString())
                }
            }
            if(courseList.size==0){
                showToast("至少需要选择其中一个科目")
                return@debounceClick
            }
            val map = HashMap<String, String>()
            // contentToString gives a bracketed, comma-separated string, so ids 12 and 34 become
            // "[12, 34]", sent as one string value rather than a JSON array.
            map["courseList"] = courseList.toTypedArray().contentToString()
            val body = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
            MiniApp.iceApi.preselectionCourse(body,MiniApp.token,MiniApp.verifyToken).enqueue(object : Callback<IceBean> {
                override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
                    // Any HTTP response, even an error status, takes this path; "finish" is posted
                    // before MainActivity starts and "loginfinish" after this screen calls finish.
                    EventBus.getDefault().post(BaseEventBus("finish"))
                    val intent = Intent()
                    intent.setClass(this@XuanZe2JianActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                    EventBus.getDefault().post(BaseEventBus("loginfinish"))
                }

                override fun onFailure(call: Call<IceBean>, t: Throwable) {
                }
            })
        }
    }

    // The view's tag holds its selection state ("选中" / "没选中")
    private fun selectView(iv: ImageView) {
        // A null tag is the starting state and is treated as unticked, so the first tap ticks the
        // view.
        if (iv.tag == null || iv.tag == "没选中") {
            iv.setImageResource(R.mipmap.icon_con_big)
            iv.tag = "选中"
        } else {
            iv.setImageResource(R.mipmap.icon_nocon_big)
            iv.tag = "没选中"
        }
    }

}
