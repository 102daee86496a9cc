/*
 * Shows a two-column grid of exam papers for one subject, either mock papers or past papers
 * depending on the "type" extra. onCreate sets the titles, builds the grid and an empty adapter,
 * then initData posts the subject id, paper type and province to getUserPreviousExamPapers. The
 * callback fills the adapter, switches between the list and an empty-state layout, and shows a
 * "last time" button when MMKV holds a cached session for the same city, subject and type. Tapping
 * a paper opens ZhentiInfoActivity, and tapping the button replays a cached Intent. initData runs
 * again on every onResume and on three EventBus messages, so the list and button are rebuilt each
 * time.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.adapter.ZhentiAdapter
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.ZhentiListBeanEasy
import com.talmelix.tiku.databinding.ActivityZhentiListBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.MMKVUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ZhentiListActivity : BaseActivity() {

    lateinit var adapter: ZhentiAdapter
    /**
     * Holds the latest non-null response body; it is lateinit, so the callback checks
     * isInitialized before reading it.
     */
    lateinit var bean: ZhentiListBeanEasy


    private lateinit var binding: ActivityZhentiListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhentiListBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.titleLayout.titleTv2.text = intent?.getStringExtra("kemu_name") ?: ""
        val type = intent.getStringExtra("type")
        // A type other than these two literal values leaves titleTv at its layout default.
        when (type) {
            "模拟题" -> {
                binding.titleLayout.titleTv.text = "模拟套题"
            }
            "真题" -> {
                binding.titleLayout.titleTv.text = "历年真题"
            }
        }

        initView()
        initClick()
        initData()

        // Registration comes after the first initData, so events posted before this point are not
        // received.
        EventBus.getDefault().register(this)

    }

    private fun initView() {
        // The grid never scrolls vertically on its own; item count alone sets its content.
        binding.rv.layoutManager = object : GridLayoutManager(this, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        adapter = ZhentiAdapter(this, ArrayList())
        binding.rv.adapter = adapter

    }

    /*
          "examCourseId":  "",//科目id
          "examinationType": "",//试题类型：真题- 真题，模拟题- 模拟题
          "provinceId": //地区
      */
    private fun initData() {

        val hashmap = HashMap<String, String>()
        hashmap["examCourseId"] = intent.getStringExtra("kemu_id")!!
        val type = intent.getStringExtra("type")
        when (type) {
            "模拟题" -> {
                hashmap["examinationType"] = "模拟题"
                // Only the mock branch calls seZhentiType(false), and the past-paper branch leaves
                // the adapter's own default in place.
                adapter.seZhentiType(false)
            }
            "真题" -> {
                hashmap["examinationType"] = "真题"
            }
        }
        // The body ends up as a JSON object with examCourseId, examinationType (omitted for
        // unknown types) and provinceId, all as strings; for example cityId 3 gives
        // "provinceId":"3".
        hashmap["provinceId"] = MiniApp.cityId.toString()

        val json = Gson().toJson(hashmap)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())

        MiniApp.iceApi.getUserPreviousExamPapers(
            body,
            MiniApp.token,
            MiniApp.verifyToken
        )
            .enqueue(object : Callback<ZhentiListBeanEasy> {
                override fun onResponse(
                    call: Call<ZhentiListBeanEasy>,
                    response: Response<ZhentiListBeanEasy>
                ) {
                    // Only a non-null body replaces bean; on a null body the previous bean is
                    // kept, and if none was ever set, the response is ignored.
                    response.body()?.let { bean = it }
                    if (!this@ZhentiListActivity::bean.isInitialized) return
                    var showZanTingLayout = false
                    // The cache keys are scoped by city and kemuIditem; with cityId 3 and
                    // kemuIditem 5 this reads "zhenTiInfoCache_examinationName_kemu_id_3_5".
                    val zhenTiInfoCache_examinationName_kemu_id =
                        MMKVUtils.mmkv.decodeString("zhenTiInfoCache_examinationName_kemu_id_" + MiniApp.cityId + "_" + MiniApp.kemuIditem)
                            ?: ""
                    val zhenTiInfoCache_examinationName =
                        MMKVUtils.mmkv.decodeString("zhenTiInfoCache_examinationName_" + MiniApp.cityId + "_" + MiniApp.kemuIditem) ?: ""
                    val zhenTiInfoCache_examinationName_kemu_id2 =
                        zhenTiInfoCache_examinationName_kemu_id
                    // The button shows only when all of these hold: the stored subject id is
                    // non-empty and equals this screen's kemu_id, the stored paperType equals
                    // type, and the stored name is non-empty. The paperType key is not scoped by
                    // city or subject.
                    if (zhenTiInfoCache_examinationName_kemu_id.isNotEmpty() && zhenTiInfoCache_examinationName_kemu_id2 == intent.getStringExtra(
                            "kemu_id"
                        )
                    ) {
                        val type = intent.getStringExtra("type")
                        val paperType =
                            MMKVUtils.mmkv.decodeString("zhenTiInfoCache_paperType") ?: ""
                        if (type == paperType) {
                            if (zhenTiInfoCache_examinationName.isNotEmpty()) {
                                showZanTingLayout = true
                                binding.zhentiListShangciBtn.visibility = View.VISIBLE
                                binding.zhentiListShangciTv.text =
                                    "上次: $zhenTiInfoCache_examinationName"
                                binding.zhentiListShangciBtn.setOnClickListener {
                                    showBendiDati(
                                        this@ZhentiListActivity
                                    )
                                }
                            }
                        }
                    }

                    // Visibility is set in both branches so a reload that no longer matches the
                    // cache hides a button shown earlier.
                    if (!showZanTingLayout) {
                        binding.zhentiListShangciBtn.visibility = View.GONE
                    } else {
                        binding.zhentiListShangciBtn.visibility = View.VISIBLE
                    }

                    // Clearing before adding replaces the list on every reload, so repeated
                    // initData calls never duplicate papers.
                    adapter.data.clear()
                    adapter.addData(bean.data.paperMasterEntityList)
                    adapter.notifyDataSetChanged()


                    // An empty result hides viewTemp and shows the placeholder, with text chosen
                    // by type; any other type leaves the text unchanged.
                    if (adapter.data.size == 0) {
                        binding.viewTemp.visibility = View.GONE
                        binding.zhentiLayout.zuotiZantingLayout.visibility = View.VISIBLE
                        when (intent.getStringExtra("type")) {
                            "模拟题" -> {
                                binding.zhentiLayout.tempView.text = "啊哦，暂时没有模拟题哦～"
                            }
                            "真题" -> {
                                binding.zhentiLayout.tempView.text = "啊哦，暂时没有历年真题哦～"
                            }
                        }
                    } else {
                        binding.viewTemp.visibility = View.VISIBLE
                        binding.zhentiLayout.zuotiZantingLayout.visibility = View.GONE
                    }

                    // The listener is set again on every response; position indexes adapter.data
                    // as it stands at click time.
                    adapter.setOnItemClickListener { adapter, view, position ->
                        openInfo(
                            this@ZhentiListActivity, position
                        )
                    }
                }

                // Failure is only logged, so any list from an earlier response stays on screen.
                override fun onFailure(call: Call<ZhentiListBeanEasy>, t: Throwable) {
                    Log.d(TAG, "onFailure:${t.message}")
                }
            })


    }

    /**
     * The cached value is read from a third key, separate from the two that decide whether the
     * button is visible.
     */
    private fun showBendiDati(this0: ZhentiListActivity) {

        // The cached value is a whole Intent stored as its URI; it is restored and sent to
        // ZuotiZhentiActivityBendi with isBendiDati set.
        val json = MMKVUtils.mmkv.decodeString("zhenTiInfoCache_" + MiniApp.cityId + "_" + MiniApp.kemuIditem, null)
        var intent2: Intent? = null
        if (json != null) {
            intent2 = Intent.parseUri(json, 0)
        }
        intent2?.putExtra("isBendiDati", true)
        // The !! means a missing cached string here ends in a NullPointerException.
        intent2!!.setClass(this0, ZuotiZhentiActivityBendi::class.java)
        startActivity(intent2)

    }

    /**
     * Builds the detail Intent from this screen's extras plus the tapped paper's id and
     * examinationName.
     */
    private fun openInfo(this0: ZhentiListActivity, position: Int) {
        val intent = Intent()
        intent.putExtra("kemu_id", this0.intent.getStringExtra("kemu_id"))

        val name = this0.intent.getStringExtra("kemu_name")
        intent.putExtra("kemu_name", name)

        val pos = this0.adapter.data[position].id.toString()
        val jsondata = this0.adapter.data[position]
        intent.putExtra("examinationName", jsondata!!.examinationName.toString())

        val type = this0.intent.getStringExtra("type")
        // Mock papers are sent with paperType "6" and past papers with "2"; any other type sends
        // no paperType.
        when (type) {
            "模拟题" -> {
                intent.putExtra("paperType", "6")
            }
            "真题" -> {
                intent.putExtra("paperType", "2")
            }
        }
        intent.putExtra("paperId", pos)


        // The flag is passed as a String, so the receiver must read it with getStringExtra.
        intent.putExtra("isYearExamActivity", MiniApp.isYearExamActivity.toString())


        intent.setClass(this0, ZhentiInfoActivity::class.java)

        startActivity(intent)
    }

    private fun initClick() {
        binding.titleLayout.back.setOnClickListener {
            finish()
        }

        //点击标题类型 可以关闭界面
        binding.titleLayout.titleTv2.setOnClickListener {
            finish()
        }
    }

    /**
     * No threadMode is given, so this runs on the poster's thread; that is fine here because
     * initData only enqueues a call whose Retrofit callback is delivered on the main thread.
     */
    @Subscribe
    fun onEventMainThread(baseEventBus: BaseEventBus) {
        // A null msg is ignored; the three listed messages all trigger the same reload.
        val pageOtherName2 = baseEventBus.msg ?: return
        when (pageOtherName2) {
            "datikafinish" -> {
                initData()
            }
            "shuaxin" -> {
                initData()
            }

            "zhifuFinish" -> {
                initData()
            }

            else -> {}
        }
    }

    /**
     * onResume also follows onCreate, so opening the screen sends two requests, and returning from
     * another screen refreshes both the list and the "last time" button.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }
}
