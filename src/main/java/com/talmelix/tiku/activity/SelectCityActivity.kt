/*
 * Shows a picker of provinces parsed from an embedded JSON string, ordered as in that data, with
 * an alphabetical letter sidebar that jumps the list to each letter's first entry. The grouping
 * letter of each province is derived at startup from its name's pinyin, and the same sorted,
 * distinct letter list feeds both the right-hand letter list and the sidebar. Tapping a province
 * shows its name, posts a "city" event carrying the name and id, and closes the screen. The top
 * label starts from stored values, and leaving through the back button or back key is refused with
 * a toast while that label is empty.
 */
package com.talmelix.tiku.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.github.promeg.pinyinhelper.Pinyin
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.SelectCityAdapter
import com.talmelix.tiku.adapter.SelectCityRightAdapter
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.CityBean
import com.talmelix.tiku.databinding.ActivityCityBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.MMKVUtils
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class SelectCityActivity : BaseActivity() {

    private lateinit var binding: ActivityCityBinding
    lateinit var adapter: SelectCityAdapter
    lateinit var adapterRight: SelectCityRightAdapter
    lateinit var bean: CityBean
    lateinit var timer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initClick()
        initData()
        dingweiData()
    }

    private fun dingweiData() {
        // Copies the stored id and name into the app-wide fields and shows the name; the refresh
        // icon calls this again to reload them.
        MiniApp.cityId = MMKVUtils.getOrZero("cityId")
        MiniApp.cityName = MMKVUtils.getOrZero("cityName")
        binding.addressCityTv.text = MiniApp.cityName
    }

    /**
     * 初始化控件
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.titleLayout.titleTv.text = "选择省份"
        // cityString is declared further down, but property initializers run during construction,
        // before onCreate, so it is already set here.
        bean = JSON.parseObject(cityString, CityBean::class.java)
        val listTemp: ArrayList<String> = ArrayList()
        for (i: CityBean.DataBean in bean.data) {
            // This name gets a fixed letter instead of the one derived from its pinyin.
            if (i.name == "重庆") {
                i.firstletter = "C"
            } else {
                // Converts the name to pinyin with no separator, uppercases it and keeps the first
                // character, e.g. "安徽" gives "ANHUI" and then "A".
                i.firstletter = Pinyin.toPinyin(i.name, "").uppercase(Locale.getDefault())[0].toString()
            }
            listTemp.add(i.firstletter)
        }
        // Flags only the first province in data order for each letter; for "H" that is 河北 (id 10),
        // not 海南. first cannot throw, because every letter came from this same list.
        listTemp.distinct().sorted().forEach { i1: String ->
            // 标记每个首字母下的第一项
            bean.data.first { it.firstletter == i1 }.isFirst = true
        }
        // RecyclerView 的数据
        binding.rv.layoutManager = LinearLayoutManager(this)
        // Both adapters start empty and are filled after their RecyclerViews are set up.
        adapter = SelectCityAdapter(this, ArrayList())
        binding.rv.adapter = adapter

        // RecyclerView 的首字母
        binding.rv2.layoutManager = LinearLayoutManager(this)
        adapterRight = SelectCityRightAdapter(this, ArrayList())
        binding.rv2.adapter = adapterRight

        adapter.addData(bean.data)
        adapter.setOnItemClickListener { _, _, position ->
            binding.addressCityTv.text = adapter.data[position].name

            // The id is found by matching the shown name back to bean.data; the embedded names are
            // unique, so this yields the tapped province, and !! throws if no name matches.
            EventBus.getDefault().post(
                BaseEventBus(
                    "city",
                    binding.addressCityTv.text,
                    bean.data.find { it.name == binding.addressCityTv.text }!!.id
                )
            )
            finish()
        }

        // Sorted distinct letters, e.g. A, B, C, F, G, H…; the sidebar gets the same sequence.
        adapterRight.addData(listTemp.distinct().sorted())
        adapter.notifyDataSetChanged()
        adapterRight.notifyDataSetChanged()

        // 初始化计时器，用于隐藏字母提示
        timer = object : CountDownTimer(1000, 999) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.sbTv.visibility = View.GONE
            }
        }
        binding.sbView.letters = listTemp.distinct().sorted().toTypedArray()
        binding.sbView.setChooseColor(ContextCompat.getColor(this, R.color.theme_font_9))
        binding.sbView.setDefaultColor(ContextCompat.getColor(this, R.color.theme_font_3))
        binding.sbView.setOnTouchLetterChangeListenner { touching, letter ->
            if (touching) {
                binding.sbTv.visibility = View.VISIBLE
                binding.sbTv.text = letter
                // Each touch calls start again, so the bubble hides about a second after the
                // latest touch.
                timer.start()
                // With offset 0 the first province of the touched letter is placed at the top of
                // the list.
                binding.rv.scrollToPosition(bean.data.indexOfFirst {it.firstletter == letter })
                (binding.rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    bean.data.indexOfFirst {
                        it.firstletter == letter
                    }, 0
                )
            } else {
                // Releasing the sidebar hides the bubble at once and cancels the pending delayed
                // hide.
                binding.sbTv.text = ""
                timer.cancel()
                binding.sbTv.visibility = View.GONE
            }
        }
    }


    /**
     * 初始化监听
     */
    private fun initClick() {
        binding.titleLayout.titleTv3.visibility = View.VISIBLE
        binding.titleLayout.back.setOnClickListener {
            // Closing is allowed only once a province name is shown; otherwise a toast asks for
            // one.
            if (binding.addressCityTv.text.toString().isEmpty()) {
                showToast("请选择省份")
                return@setOnClickListener
            }
            finish()
        }
        // The final visibility of this view is GONE, after the VISIBLE set above.
        binding.titleLayout.titleTv3.visibility = View.GONE
        binding.titleLayout.titleTv3.setOnClickListener {
            if (binding.addressCityTv.text.toString().isEmpty()) {
                showToast("请选择省份")
                return@setOnClickListener
            }
            finish()
        }
        binding.addressShuaxinIv.setOnClickListener {
            dingweiData()
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling prevents onFinish from touching the view after the activity is gone.
        timer.cancel()
    }

    //判断是否点击了返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returns false without calling super, so the back key closes the screen only through
        // finish inside exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 退出
     */
    @SuppressLint("CheckResult")
    private fun exit() {
        if (binding.addressCityTv.text.toString().isEmpty()) {
            showToast("请选择省份")
            return
        }
        finish()
    }

    /**
     * Each entry has id, name and initial; grouping ignores initial and uses the pinyin of name
     * instead, and the id string is what the selection event carries.
     */
    private val cityString = """{"code":0,"desc":"正常","data":[{"id":"1","name":"安徽","initial":"ah"},{"id":"2","name":"澳门","initial":"am"},{"id":"3","name":"北京","initial":"bj"},{"id":"4","name":"重庆","initial":"cq"},{"id":"5","name":"福建","initial":"fj"},{"id":"6","name":"广东","initial":"gd"},{"id":"7","name":"甘肃","initial":"gs"},{"id":"8","name":"广西","initial":"gx"},{"id":"9","name":"贵州","initial":"gz"},{"id":"10","name":"河北","initial":"hb"},{"id":"11","name":"湖北","initial":"hb"},{"id":"12","name":"黑龙江","initial":"hlj"},{"id":"13","name":"河南","initial":"hn"},{"id":"14","name":"湖南","initial":"hn"},{"id":"15","name":"海南","initial":"hn"},{"id":"16","name":"吉林","initial":"jl"},{"id":"17","name":"江苏","initial":"js"},{"id":"18","name":"江西","initial":"jx"},{"id":"19","name":"辽宁","initial":"ln"},{"id":"20","name":"内蒙古","initial":"nmg"},{"id":"21","name":"宁夏","initial":"nx"},{"id":"22","name":"青海","initial":"qh"},{"id":"23","name":"四川","initial":"sc"},{"id":"24","name":"山东","initial":"sd"},{"id":"25","name":"上海","initial":"sh"},{"id":"26","name":"陕西","initial":"sx"},{"id":"27","name":"山西","initial":"sx"},{"id":"28","name":"天津","initial":"tj"},{"id":"29","name":"台湾","initial":"tw"},{"id":"30","name":"香港","initial":"xg"},{"id":"31","name":"新疆","initial":"xj"},{"id":"32","name":"西藏","initial":"xz"},{"id":"33","name":"云南","initial":"yn"},{"id":"34","name":"浙江","initial":"zj"}]}"""
}
