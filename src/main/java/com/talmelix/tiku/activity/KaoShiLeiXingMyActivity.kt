/*
 * Lets the user choose an exam type, tick its courses and save the choice. initData fetches the
 * exam types and checks the one that matches the "name" extra. Choosing a type, at start or by a
 * tap, calls loadCourses, which fills the major and public lists. The commit button gathers the
 * ticked ids from both lists and sends them with preselectionCourse. On success it posts "finish"
 * and opens a new MainActivity. Each request carries MiniApp.token and verifyToken, and a 1007
 * reply sends the user back to login.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.talmelix.tiku.MainActivity
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.adapter.MyKslx1Adapter
import com.talmelix.tiku.adapter.MyKslx21Adapter
import com.talmelix.tiku.adapter.MyKslx2Adapter
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.core.bean.KslsListBean
import com.talmelix.tiku.core.bean.KslsToLeiXingListBean
import com.talmelix.tiku.databinding.ActivityKaoshileixingMyBinding
import com.talmelix.tiku.weight.BaseEventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Changing the courses from the home screen: the exam types (rv), the chosen type's major (rv2)
 * and public (rv21) courses; confirming sends the ticked courses and reopens the main screen.
 * The intent's "name" is the current exam type as the home screen titles it.
 */
class KaoShiLeiXingMyActivity : BaseActivity() {
    private lateinit var binding: ActivityKaoshileixingMyBinding
    /**
     * Created in initView, before initData or any click can reach them. They are lateinit, so
     * reading one earlier throws.
     */
    lateinit var adapter: MyKslx1Adapter
    lateinit var adapter2: MyKslx2Adapter
    lateinit var adapter21: MyKslx21Adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKaoshileixingMyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text = "选择科目"
        binding.myKemuTemp1.text = "考试类型"
        binding.myKemuTemp2.text = "专业课"
        binding.myKemuTemp3.text = "公共课"
        // initView must come before initData, because the network callbacks write into the
        // adapters it creates.
        initView()
        initClick()
        initData()
    }

    private fun initView() {
        // Three columns for exam types and two for each course list.
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv2.layoutManager = GridLayoutManager(this, 2)
        binding.rv21.layoutManager = GridLayoutManager(this, 2)
        adapter = MyKslx1Adapter(this, ArrayList())
        adapter2 = MyKslx2Adapter(this, ArrayList())
        adapter21 = MyKslx21Adapter(this, ArrayList())
        binding.rv.adapter = adapter
        binding.rv2.adapter = adapter2
        binding.rv21.adapter = adapter21
        // Single choice: every type is unchecked, then the tapped one is checked and its courses
        // replace both lists. Tapping the checked type again reloads its courses.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach { it.isChecked = false }
            adapter.data[position].isChecked = true
            adapter.notifyDataSetChanged()
            loadCourses(adapter.data[position].name)
        }
        // Course ticks toggle one by one, and any number may be ticked in either list.
        // notifyItemChanged redraws only the tapped cell.
        adapter2.setOnItemClickListener { _, _, position ->
            adapter2.data[position].isCheckd = !adapter2.data[position].isCheckd
            adapter2.notifyItemChanged(position)
        }
        adapter21.setOnItemClickListener { _, _, position ->
            adapter21.data[position].isCheckd = !adapter21.data[position].isCheckd
            adapter21.notifyItemChanged(position)
        }
    }

    private fun initData() {
        // Fetched once, in onCreate. A null body or a failure leaves the grid empty and shows no
        // message.
        MiniApp.iceApi.getExamTypeInfoList(MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<KslsListBean> {
                override fun onResponse(call: Call<KslsListBean>, response: Response<KslsListBean>) {
                    val bean = response.body() ?: return
                    // 1007 is tested before any other code, so it always leads to login.
                    if (bean.code == 1007) return toLoginFromElsewhere()
                    // Any other non-zero code, or no list, shows nothing.
                    if (bean.code != 0 || bean.data == null) return
                    // The current type is shown as MyKslx1Adapter shows it ("安全资格证书" for the
                    // safety exam).
                    val current = bean.data.firstOrNull {
                        (if (it.name.contains("考试")) "安全资格证书" else it.name) == intent.getStringExtra("name")
                    }
                    // Checked before setList, so the first draw already shows it. If no type
                    // matches the extra, none is checked and no courses load until a tap.
                    current?.isChecked = true
                    adapter.setList(bean.data)
                    // Loads with the server's name, not the displayed one, as the tap listener
                    // does.
                    if (current != null) loadCourses(current.name)
                }

                override fun onFailure(call: Call<KslsListBean>, t: Throwable) {}
            })
    }

    private fun loadCourses(examType: String) {
        // The body is JSON of one field, such as {"examType":"<type name>"}.
        val body = Gson().toJson(mapOf("examType" to examType)).toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.getExamCourseListForName(body, MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<KslsToLeiXingListBean> {
                override fun onResponse(call: Call<KslsToLeiXingListBean>, response: Response<KslsToLeiXingListBean>) {
                    val bean = response.body() ?: return
                    if (bean.code == 1007) return toLoginFromElsewhere()
                    // Unlike initData, this does not test code: any reply with data fills the
                    // lists.
                    if (bean.data == null) return
                    // setList swaps in the new rows, and each tick lives on its row, so ticks from
                    // the previous type are dropped.
                    adapter2.setList(bean.data.majorList)
                    adapter21.setList(bean.data.publicList)
                    // An exam type without public courses shows no public heading.
                    binding.myKemuTemp3.visibility = if (bean.data.publicList.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                override fun onFailure(call: Call<KslsToLeiXingListBean>, t: Throwable) {}
            })
    }

    private fun initClick() {
        binding.titleLayout.back.setOnClickListener { finish() }
        // debounceClick drops a second tap within 500 ms, so a double tap sends one request.
        binding.btnCommit.debounceClick {
            val courseList = mutableListOf<String>()
            // Public course ids come first, then major ones; only ticked rows count.
            adapter21.data.forEach { if (it.isCheckd) courseList.add(it.id.toString()) }
            adapter2.data.forEach { if (it.isCheckd) courseList.add(it.id.toString()) }
            // With nothing ticked, no request is made.
            if (courseList.size == 0) {
                showToast("至少需要选择其中一个科目")
                return@debounceClick
            }
            // Sent as one string such as "[3, 7]", as the course screens of the login do.
            val map = HashMap<String, String>()
            // Gson writes this value as a JSON string, so the body is {"courseList":"[3, 7]"}, in
            // quotes, not a JSON array.
            map["courseList"] = courseList.toTypedArray().contentToString()
            val body = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
            MiniApp.iceApi.preselectionCourse(body, MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<IceBean> {
                override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
                    val bean = response.body() ?: return
                    if (bean.code == 1007) return toLoginFromElsewhere()
                    // On an error code the server's desc is shown as a toast, and the screen stays
                    // open so the user can retry.
                    if (bean.code != 0) return showToast(bean.desc)
                    // The old main screen closes on "finish"; a new one shows the new courses.
                    EventBus.getDefault().post(BaseEventBus("finish"))
                    // The "finish" just posted also reaches this activity through BaseActivity,
                    // which registered it. The new MainActivity starts only after the post, so it
                    // has not yet registered and is not closed.
                    val intent = Intent()
                    intent.setClass(this@KaoShiLeiXingMyActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }

                // A network failure shows nothing; the user can tap again.
                override fun onFailure(call: Call<IceBean>, t: Throwable) {}
            })
        }
    }
}
