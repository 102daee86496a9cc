/*
 * Lets the user choose courses for one fixed exam type and submit them. initData requests the
 * course list from the server and puts its majors into a three-column grid that allows one checked
 * item at a time. Three fixed ImageViews toggle the public courses, and each one's state is kept
 * in its tag string. Submitting gathers the ids of the selected courses and posts them. Any
 * response then opens MainActivity and closes this screen. initClick runs only after a list
 * response with a body, so the click handlers never read bean before it is assigned.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.talmelix.tiku.MainActivity
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.XuanZekemuAdapter
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.core.bean.KslsToLeiXingListBean
import com.talmelix.tiku.databinding.Activity1jian2Binding
import com.talmelix.tiku.weight.BaseEventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Arrays

class XuanZe1JianActivity : BaseActivity() {
    lateinit var adapter: XuanZekemuAdapter
    /**
     * Assigned in the list callback and read again by the submit handler, which looks up the
     * public course ids in its publicList.
     */
    lateinit var bean: KslsToLeiXingListBean
    private lateinit var binding :Activity1jian2Binding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Activity1jian2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text="一级建造师"

        initView()
        initData()
        binding.titleLayout.back.setOnClickListener {
            finish()
        }
        binding.titleLayout.titleTv2.setOnClickListener {
            finish()
        }

    }

    private fun initView() {
        // The grid has three columns and vertical scrolling turned off, so the RecyclerView never
        // scrolls its own items.
        binding.rv.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The adapter starts empty. The empty view stays until the response adds items, and it
        // still shows if majorList comes back empty.
        adapter = XuanZekemuAdapter(this, ArrayList())
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.view_nodata)
    }

    private fun initData() {
        loadingDialog.show()
        val map: MutableMap<String, String> = java.util.HashMap()
        map["examType"] = "一级建造师"
        // Serializes the map into a JSON object with a single examType field.
        val body = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.getExamCourseListForName(body, MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<KslsToLeiXingListBean> {
                override fun onResponse(call: Call<KslsToLeiXingListBean>, response: Response<KslsToLeiXingListBean>) {
                    loadingDialog.dismiss()
                    // A response with an empty body, such as a non-2xx status, returns
                    // here, after the dialog is already dismissed.
                    bean = response.body() ?: return
                    // Only majorList goes into the grid. publicList is not shown and is searched
                    // by name only when the user submits.
                    var kemus = bean.data.majorList
                    adapter.addData(kemus)
                    adapter.notifyDataSetChanged()
                    // Single selection: tapping the checked item unchecks it, otherwise it becomes the only checked one
                    adapter.setOnItemClickListener{ baseAdapter, view, position ->
                        if ((adapter.data[position] as KslsToLeiXingListBean.DataBean.MajorListBean).isCheckd){
                            (adapter.data[position] as KslsToLeiXingListBean.DataBean.MajorListBean).isCheckd=false
                        }else{
                            adapter.data.forEach {
                                it.isCheckd=false
                            }
                            (adapter.data[position] as KslsToLeiXingListBean.DataBean.MajorListBean).isCheckd=true
                        }
                        adapter.notifyDataSetChanged()



                    }
                    // The handlers are wired only at this point. If the call fails or returns no
                    // body, the toggles and the submit button get no listeners.
                    initClick()
                }

                override fun onFailure(call: Call<KslsToLeiXingListBean>, t: Throwable) {
                    loadingDialog.dismiss()
                }
            })
    }

    private fun initClick() {
        binding.xuanzeTv1.setOnClickListener {
            selectView(binding.xuanzeGouIv1)
        }
        binding.xuanzeTv2.setOnClickListener {
            selectView(binding.xuanzeGouIv2)
        }
        binding.xuanzeTv3.setOnClickListener {
            selectView(binding.xuanzeGouIv3)
        }
        debounceClick(binding.btnCommit){
            val kemuIdlist = ArrayList<String>()
            // A public course counts as selected only when its ImageView tag equals the string
            // that selectView sets. Its id is found by matching courseFullName in publicList.
            if (binding.xuanzeGouIv1.tag=="选中"){
                kemuIdlist.add(bean.data.publicList[bean.data.publicList.indexOfFirst { it.courseFullName=="工程经济" }].id.toString())
            }
            if (binding.xuanzeGouIv2.tag=="选中"){
                kemuIdlist.add(bean.data.publicList[bean.data.publicList.indexOfFirst { it.courseFullName=="法律法规" }].id.toString())
            }
            if (binding.xuanzeGouIv3.tag=="选中"){
                kemuIdlist.add(bean.data.publicList[bean.data.publicList.indexOfFirst { it.courseFullName=="项目管理" }].id.toString())
            }
            // Ids of checked grid items come after any public course ids, so the list keeps the
            // order public courses first, then the major.
            adapter.data.forEach {
                if (it.isCheckd){
                    kemuIdlist.add(it.id.toString())
                }
            }
            if (kemuIdlist.size==0){
                showToast("至少需要选择其中一个科目")
            }else{
                val map: MutableMap<String, String> = java.util.HashMap()
                // The list is sent as one string, not a JSON array. For example, ids 12 and 34
                // become "[12, 34]" in the courseList field.
                val json = Arrays.toString(kemuIdlist.toArray())
                map["courseList"] = json
                val body = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
                MiniApp.iceApi.preselectionCourse(body, MiniApp.token, MiniApp.verifyToken)
                    .enqueue(object : Callback<IceBean> {
                        // This runs for every HTTP response, whatever its status or body. "finish"
                        // is posted before MainActivity starts, and "loginfinish" after this
                        // activity calls finish.
                        override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
                            EventBus.getDefault().post(BaseEventBus("finish"))
                            val intent = Intent()
                            intent.setClass(this@XuanZe1JianActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                            EventBus.getDefault().post(BaseEventBus("loginfinish"))


                        }

                        override fun onFailure(call: Call<IceBean>, t: Throwable) {}
                    })
            }


        }
    }

    /**
     * A null tag counts as unselected, so the first tap on any toggle selects it. Each later tap
     * switches both the image and the tag.
     */
    private fun selectView(iv: ImageView) {
        if (iv.tag == null || iv.tag=="没选中"){
            iv.setImageResource(R.mipmap.icon_con_big)
            iv.tag="选中"
        }else{
            iv.setImageResource(R.mipmap.icon_nocon_big)
            iv.tag="没选中"
        }
    }
}
