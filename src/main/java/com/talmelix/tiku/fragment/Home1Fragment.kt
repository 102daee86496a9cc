package com.talmelix.tiku.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.activity.KaoShiLeiXingMyActivity
import com.talmelix.tiku.activity.PhoneLooginActivity
import com.talmelix.tiku.activity.SearchActivity
import com.talmelix.tiku.activity.SelectCityActivity
import com.talmelix.tiku.adapter.KeMuViewPagerFragmentAdapter
import com.talmelix.tiku.base.BaseSupportFragment
import com.talmelix.tiku.core.CityBean
import com.talmelix.tiku.core.bean.UserSelectdKemuListBean
import com.talmelix.tiku.databinding.FragmentHome1Binding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.MMKVUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Home screen fragment that loads the user's chosen exam courses, turns them into pager tabs,
 * shows a city picker for safety-qualification exams and reacts to EventBus messages.
 */
class Home1Fragment : BaseSupportFragment() {

    /**
     * Assigned in onCreateView and used by every other method, so none of them may run before the
     * view is inflated.
     */
    lateinit var binding: FragmentHome1Binding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHome1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sizes the top spacer view to the status bar height, so the title row sits below the
        // status bar.
        binding.topView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        // The city list is parsed again each time the view is created, from the fixed JSON in
        // cityString.
        beanCity = JSON.parseObject(cityString, CityBean::class.java)
        // initData only enqueues a request, so the tabs and title fill in later, in the callback.
        initData()
        initView()
        initClick()
        // Registration comes last, so any event posted before this point is not delivered to this
        // fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Paired with the register call in onViewCreated, so each view lifetime registers exactly
        // once; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun dingweiData() {
        // Reads the saved city, defaulting to 0 and an empty name when nothing has been stored;
        // the "city" event is what writes these keys.
        MiniApp.cityId=MMKVUtils.mmkv.decodeInt("cityId",0)
        MiniApp.cityName=MMKVUtils.mmkv.decodeString("cityName","")!!
        // An empty saved name shows the "choose a city" prompt instead of a city name.
        if(MiniApp.cityName.length==0){
            binding.titleLayout.addressCity.text = "请选择城市"

        }
        else{
            binding.titleLayout.addressCity.text = MiniApp.cityName
        }
        // An id of 0 means no city has been chosen yet, so the city screen opens at once; the
        // choice comes back through the "city" event.
        if(MiniApp.cityId==0){
            var intent  = Intent()
            intent.setClass(
                requireContext(),SelectCityActivity::class.java
            )
            startActivity(intent)
        }
    }

    private fun initClick() {
        // The switch icon and the title button both open the same course picker.
        binding.kemuSwitchIv.setOnClickListener {
            selectKemu()
        }
        binding.titleLayout.selectKemuBtn.setOnClickListener {
            selectKemu()
        }
        binding.titleLayout.tempViewSearch.setOnClickListener {
            val intent = Intent()
            intent.setClass(
                requireActivity(),
                SearchActivity::class.java
            )
            startActivity(intent)
        }
    }

    private fun selectKemu() {
        // The course screen opens only for the three exam types listed, each with its own name
        // extra. "一级消防工程师" and any other type do nothing. Until initData succeeds and sets
        // the lateinit bean, nothing happens.
        if (!::bean.isInitialized) return
        // Only the first course entry decides the exam type; an empty data list would throw here.
        when (bean.data[0].examType) {
            "安全资格考试" -> {
                val intent = Intent()
                intent.putExtra("name", "安全资格证书")
                intent.setClass(
                    requireActivity(),
                    KaoShiLeiXingMyActivity::class.java
                )
                requireActivity().startActivity(intent)
            }
            "一级消防工程师" -> {
            }
            "二级建造师" -> {
                val intent = Intent()
                intent.putExtra("name", "二级建造师")
                intent.setClass(
                    requireActivity(),
                    KaoShiLeiXingMyActivity::class.java
                )
                requireActivity().startActivity(intent)

            }
            "一级建造师" -> {
                val intent = Intent()
                intent.putExtra("name", "一级建造师")
                intent.setClass(
                    requireActivity(),
                    KaoShiLeiXingMyActivity::class.java
                )
                requireActivity().startActivity(intent)

            }
        }
    }

    /**
     * Set only when a response succeeds, and replaced on each successful reload; it holds the
     * whole course list.
     */
    lateinit var bean: UserSelectdKemuListBean

    private fun initData() {
        // The title stays hidden until a successful response fills it in.
        binding.titleLayout.titleTv.visibility = View.INVISIBLE
        // Retrofit runs the request off the main thread and, on Android, delivers the callback on
        // the main thread, so views can be touched inside it.
        MiniApp.iceApi.getUserExamCourseInfo(MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<UserSelectdKemuListBean> {
                override fun onResponse(
                    call: Call<UserSelectdKemuListBean>,
                    response: Response<UserSelectdKemuListBean>
                ) {
                    // The response can arrive after the fragment is detached or its view
                    // destroyed, and then binding and requireContext would fail.
                    if (!isAdded || view == null) return
                    // A missing body, for example on an HTTP error, returns silently and leaves
                    // the title hidden.
                    if (response.body() == null) return
                    // Any code other than 0 is treated as a login on another
                    // device: the user is sent to phone login and every activity listening for
                    // "allFinish" is closed. The check for 1007 adds nothing, since 1007 is
                    // already not 0.
                    if (response.body() == null || response.body()!!.code != 0 || response.body()!!
                            .code == 1007
                    ) {
                        MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                        var intent = Intent()
                        intent.setClass(
                            requireContext(),
                            PhoneLooginActivity::class.java
                        )
                        startActivity(intent)
                        EventBus.getDefault().post(BaseEventBus("allFinish"))
                        // Closes the host activity after the login screen starts, so Back does not
                        // return to this screen.
                        requireActivity().finish()
                    } else {
                        bean = response.body()!!
                        // The first course becomes the current selection in the app-wide MiniApp
                        // fields; concatenation turns a numeric type id such as 12 into the string
                        // "12".
                        MiniApp.kemuId = "" + bean.data[0].examTypeId
                        MiniApp.kemuName = bean.data[0].examType

                        Log.d(
                            TAG, "asdasdasdasd: ${bean.data[0].id.toInt()}"
                        )
                        MiniApp.kemuIditem = bean.data[0].id.toInt()
                        MiniApp.kemuIditemName = bean.data[0].courseFullName
                        //title
                        if (bean.data[0].examType.contains("考试")) {
                            binding.titleLayout.titleTv.text = ("安全资格证书")
                            // The saved city is loaded only for this kind of exam, so only these
                            // users can be sent to the city screen automatically.
                            dingweiData()
                            binding.titleLayout.addressCity.visibility=View.VISIBLE
                            binding.titleLayout.addressCity.setOnClickListener {
                                val intent = Intent()
                                intent.setClass(
                                    requireActivity(),
                                    SelectCityActivity::class.java
                                )
                                startActivity(intent)
                            }
                        } else {
                            binding.titleLayout.titleTv.text = bean.data[0].examType
                        }
                        binding.kemuSwitchIv.visibility = View.VISIBLE
                        binding.titleLayout.titleTv.visibility = View.VISIBLE

                        //把所有的title取出来
                        titles.clear()
                        ids.clear()
                        // Public courses are listed first, then professional ones, and any other
                        // course type is left out. For example, [专业课 A, 公共课 B, 公共课 C] gives titles
                        // [B, C, A]; ids stay at the same indexes.
                        for (bean in bean.data) {
                            if (bean.courseType == "公共课") {
                                titles.add(bean.courseFullName)
                                ids.add(bean.id.toString())
                                binding.tab.addTab(binding.tab.newTab())
                            }
                        }
                        for (bean in bean.data) {
                            if (bean.courseType == "专业课") {
                                titles.add(bean.courseFullName)
                                ids.add(bean.id.toString())
                                binding.tab.addTab(binding.tab.newTab())
                            }
                        }
                        if (titles.size == 1) {
                            binding.tab.tabMode = TabLayout.MODE_SCROLLABLE
                        } else {
                            binding.tab.tabMode = TabLayout.MODE_SCROLLABLE
                        }
                        binding.tab.removeTabAt(0)
                        // The adapter receives titles and ids as parallel arrays, so page i is
                        // labelled titles[i] and is built for ids[i].
                        binding.viewPager.adapter = KeMuViewPagerFragmentAdapter(
                            childFragmentManager,
                            titles.toTypedArray(),
                            ids.toTypedArray()
                        )
                        // Links the tabs to the pager; TabLayout then rebuilds its tabs from the
                        // adapter's pages and titles.
                        binding.tab.setupWithViewPager(binding.viewPager)
                        // The listener runs on every layout pass and sets the same limit each
                        // time, so up to three pages on each side of the current one stay alive.
                        binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener {
                            binding.viewPager.offscreenPageLimit = 3
                        }
                    }
                }

                // A failure is only logged; the title stays hidden and bean stays unset, so
                // selectKemu does nothing.
                override fun onFailure(call: Call<UserSelectdKemuListBean>, t: Throwable) {
                    Log.d(TAG, "onFailure:${t.message}")
                }
            })
    }

    lateinit var beanCity: CityBean
    private var cityString: String =
        "{\"code\":0,\"desc\":\"正常\",\"data\":[{\"id\":\"1\",\"name\":\"安徽\",\"initial\":\"ah\"},{\"id\":\"2\",\"name\":\"澳门\",\"initial\":\"am\"},{\"id\":\"3\",\"name\":\"北京\",\"initial\":\"bj\"},{\"id\":\"4\",\"name\":\"重庆\",\"initial\":\"cq\"},{\"id\":\"5\",\"name\":\"福建\",\"initial\":\"fj\"},{\"id\":\"6\",\"name\":\"广东\",\"initial\":\"gd\"},{\"id\":\"7\",\"name\":\"甘肃\",\"initial\":\"gs\"},{\"id\":\"8\",\"name\":\"广西\",\"initial\":\"gx\"},{\"id\":\"9\",\"name\":\"贵州\",\"initial\":\"gz\"},{\"id\":\"10\",\"name\":\"河北\",\"initial\":\"hb\"},{\"id\":\"11\",\"name\":\"湖北\",\"initial\":\"hb\"},{\"id\":\"12\",\"name\":\"黑龙江\",\"initial\":\"hlj\"},{\"id\":\"13\",\"name\":\"河南\",\"initial\":\"hn\"},{\"id\":\"14\",\"name\":\"湖南\",\"initial\":\"hn\"},{\"id\":\"15\",\"name\":\"海南\",\"initial\":\"hn\"},{\"id\":\"16\",\"name\":\"吉林\",\"initial\":\"jl\"},{\"id\":\"17\",\"name\":\"江苏\",\"initial\":\"js\"},{\"id\":\"18\",\"name\":\"江西\",\"initial\":\"jx\"},{\"id\":\"19\",\"name\":\"辽宁\",\"initial\":\"ln\"},{\"id\":\"20\",\"name\":\"内蒙古\",\"initial\":\"nmg\"},{\"id\":\"21\",\"name\":\"宁夏\",\"initial\":\"nx\"},{\"id\":\"22\",\"name\":\"青海\",\"initial\":\"qh\"},{\"id\":\"23\",\"name\":\"四川\",\"initial\":\"sc\"},{\"id\":\"24\",\"name\":\"山东\",\"initial\":\"sd\"},{\"id\":\"25\",\"name\":\"上海\",\"initial\":\"sh\"},{\"id\":\"26\",\"name\":\"陕西\",\"initial\":\"sx\"},{\"id\":\"27\",\"name\":\"山西\",\"initial\":\"sx\"},{\"id\":\"28\",\"name\":\"天津\",\"initial\":\"tj\"},{\"id\":\"29\",\"name\":\"台湾\",\"initial\":\"tw\"},{\"id\":\"30\",\"name\":\"香港\",\"initial\":\"xg\"},{\"id\":\"31\",\"name\":\"新疆\",\"initial\":\"xj\"},{\"id\":\"32\",\"name\":\"西藏\",\"initial\":\"xz\"},{\"id\":\"33\",\"name\":\"云南\",\"initial\":\"yn\"},{\"id\":\"34\",\"name\":\"浙江\",\"initial\":\"zj\"}]}"

    private fun initView() {
        binding.titleLayout.back.visibility = View.GONE
    }

    /**
     * titles and ids are filled together and always have the same length; they are rebuilt on each
     * successful response.
     */
    private val titles: ArrayList<String> = java.util.ArrayList()
    private val ids: ArrayList<String> = java.util.ArrayList()

    /**
     * No threadMode is given, so this runs on whatever thread posts the event.
     */
    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        // "zhifuFinish" reloads the courses, "city" stores the city picked on the city screen, and
        // "finish" closes the host activity.
        when (event.msg) {
            "zhifuFinish" -> //支付完成刷新调用
                initData()
            "city" -> {
                // any2 must be a String holding a whole number, or the cast or toInt throws; any
                // holds the city name.
                MiniApp.cityId=(event.any2 as String).toInt()
                MiniApp.cityName=event.any.toString()
                // Saving to MMKV lets dingweiData restore the same city the next time the view is
                // created.
                MMKVUtils.put("cityId",MiniApp.cityId)
                MMKVUtils.put("cityName",MiniApp.cityName)
                binding.titleLayout.addressCity.text=event.any.toString()
            }
            "finish" -> requireActivity().finish()
        }
    }
}
