/*
 * Shows the per-question explanations of one finished answer sheet in a ViewPager2, loading the
 * report once from the network and driving everything from its record list. initData fetches the
 * report and picks which records become pages: all of them, or only those whose entry in the "ids"
 * extra is 0 or 2. It stores their serial numbers in ids and their title ids in questionsTitleIds,
 * in page order. The page callback, timugaise and the star button all map a pager position back to
 * a record through ids, so bean and ids must be filled before any of them run. The star button
 * adds or removes a favourite over the network and updates that record's isCollected flag.
 */
package com.talmelix.tiku.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.azhon.appupdate.dialog.NumberProgressBar
import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.ZuotiJiexiViewPagerFragmentAdapter
import com.talmelix.tiku.base.BaseSupportFragmentActivity
import com.talmelix.tiku.core.bean.DatibaogaoBean
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.databinding.ActivityZhentiZuotiBinding
import com.talmelix.tiku.weight.BaseEventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ZuotiJiexiActivity:BaseSupportFragmentActivity(){
    private lateinit var binding: ActivityZhentiZuotiBinding
    /**
     * Report returned by getUserAnswerReport; null until the first response with a body, and every
     * bean!! access in this class assumes it has arrived.
     */
    var bean: DatibaogaoBean?=null
    /**
     * Serial numbers of the records shown as pages, as strings, in pager order; position p shows
     * the record whose serialNumber equals ids[p].
     */
    private val ids=ArrayList<String>()
    /**
     * questionsTitleId of each shown record, parallel to ids; used to set questionsNoTemp and to
     * find the page for the timuNum extra.
     */
    private val questionsTitleIds=ArrayList<Int>()
    var shoucangList=ArrayList<Int>() //查看是否收藏
    /**
     * Set to ids.size once the report loads, so in wrong-only mode it counts shown pages, not all
     * records.
     */
    var allTimu=0//题目总数
    /**
     * True when the last nonzero scroll offset was smaller than the one before it, that is, the
     * drag moved toward the lower-numbered page.
     */
    private var isScrollingLeft = false
    /**
     * Set false when a drag starts and true when a page is selected.
     */
    var isScrEnd = false
    private var lastPositionOffset = 0f
    /**
     * Counts scroll-state changes that happen while both page indexes are 0 and the last direction
     * was toward lower pages; nothing here resets it.
     */
    var meiyoutiNum=0//在第一页继续拖动的次数
    /**
     * Page index last reported by onPageScrolled; during a drag this can be the page to the left
     * of the one shown.
     */
    var newNumPage=0//正在看哪一页的题目
    /**
     * Page index last reported by onPageSelected; stays 0 until the adapter is set and a page is
     * selected.
     */
    var nowNumPage=0//当前选中的页
    /**
     * Stays -1 until the first onPageSelected call.
     */
    var questionsNoTemp = -1//当前题目的id
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhentiZuotiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text=intent.getStringExtra("kemu_name")
        initView()
        initClick()
        initData()
        // Registration makes onEventMainThread receive BaseEventBus posts, including the allFinish
        // this activity posts on a 1007 response.
        EventBus.getDefault().register(this)
    }
    private fun initView() {
        binding.zuotiDaanIv.visibility=GONE
        binding.titleLayout.datikaBtn.visibility=GONE
        binding.zuotiJinduBar.visibility= VISIBLE
        binding.zuotiJinduBar.setUnreachedBarHeight(3f)
        // The bar's own progress text is hidden; the page number is written to zuotiPageTv
        // instead.
        binding.zuotiJinduBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible)
        //设置Viewpager的监听
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                newNumPage=position
                // An offset of 0 means the pager is resting on a page, so the previous direction
                // is kept; otherwise a falling offset, e.g. 0.6 then 0.4, sets it true.
                isScrollingLeft = if (positionOffset == 0f) {
                    isScrollingLeft
                } else {
                    positionOffset < lastPositionOffset
                }
                lastPositionOffset = positionOffset
            }
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                nowNumPage=position
//                当前题目是否收藏了
                when(record(position).isCollected){
                    0->{
                        binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star1)
                    }
                    1->{
                        binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star2)
                    }
                }
                //标记滑动结束
                isScrEnd = true
                // In full mode page p is question p+1; otherwise the first index of ids[position]
                // is used, which equals position while serial numbers are unique.
                if(intent.getBooleanExtra("isALL",false)){
                    binding.zuotiJinduBar.progress=position+1
                }else
                binding.zuotiJinduBar.progress=ids.indexOf(ids[position])+1
                binding.zuotiPageTv.text=Html.fromHtml("<font color='#5382FF'>${position+1}</font>")
                //当前到哪道题
                questionsNoTemp=questionsTitleIds[position]
                // timugaise needs the index in the full record list because the "ids" extra is
                // indexed like that list, not like the pages; indexOfFirst gives -1 when no record
                // matches.
                timugaise(bean!!.data.userExamTitleRecordEntityList.indexOfFirst {
                    it.serialNumber==ids[position]
                })
            }
            // The edge count only moves while both the selected and the scrolled page are 0 and
            // the last direction was toward lower pages, and it moves once per state change, not
            // once per drag.
            override fun onPageScrollStateChanged(state: Int) {
                //手指按下去拖动
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isScrEnd = false
                }
                //拖到头了,不再滑动
                if (nowNumPage==0&&newNumPage==0) {
                    //向右滑动
                    if (isScrollingLeft) {
                        meiyoutiNum++
                    }
                }
            }
        })
    }

    /**
     * Colours the progress bar and page label by the answer state at index i of the "ids" extra:
     * "0" red, "1" green, "2" yellow, "-1" or null blue, anything else unchanged. Because i
     * indexes the full record list, that extra must match the list in length and order. Each known
     * branch also rewrites the label to nowNumPage+1.
     */
    @SuppressLint("SetTextI18n")
    private fun timugaise(i:Int){
        // The "ids" extra is read here in full mode too, and !! throws if the activity was started
        // without it.
        val answer=intent.getStringArrayListExtra("ids")!!
        when(answer[i]){
            "0"->{
                //错题
                binding.zuotiJinduBar.reachedBarColor=-0x93ac
                binding.zuotiJinduBar.unreachedBarColor=-0x92426
                binding.zuotiPageTv.setTextColor(ContextCompat.getColor(this,R.color.theme_red))

                // Both isMultipleChoice groups write the same text, so the choice type does not
                // change the result here.
                when(bean!!.data.userExamTitleRecordEntityList[i].isMultipleChoice){
                    0,1,3->{
                        binding.zuotiPageTv.text=Html.fromHtml("<font color='#FF6C54'>${nowNumPage+1}</font>")

                    }
                    2->{
                        binding.zuotiPageTv.text=Html.fromHtml("<font color='#FF6C54'>${nowNumPage+1}</font>")

                    }
                }
            }
            "1"->{
                binding.zuotiJinduBar.reachedBarColor=-0xfb3faa
                binding.zuotiJinduBar.unreachedBarColor=-0x3b1426
                binding.zuotiPageTv.setTextColor(ContextCompat.getColor(this,R.color.theme_green))

                when(bean!!.data.userExamTitleRecordEntityList[i].isMultipleChoice){
                    0,1,3->{
                        binding.zuotiPageTv.text=Html.fromHtml("<font color='#FF6C54'>${nowNumPage+1}</font>")

                    }
                    2->{
                        binding.zuotiPageTv.text=Html.fromHtml("<font color='#FF6C54'>${nowNumPage+1}</font>")

                    }
                }
            }
            "2"->{
                binding.zuotiJinduBar.reachedBarColor=-0x153ed7
                binding.zuotiJinduBar.unreachedBarColor=-0x40c2d
                binding.zuotiPageTv.setTextColor(ContextCompat.getColor(this,R.color.theme_yellow))
                when(bean!!.data.userExamTitleRecordEntityList[i].isMultipleChoice){
                    0,1,3->{
                        binding.zuotiPageTv.text=Html.fromHtml("<font color='#FF6C54'>${nowNumPage+1}</font>")

                    }
                    2->{
                        binding.zuotiPageTv.text=Html.fromHtml("<font color='#FF6C54'>${nowNumPage+1}</font>")

                    }
                }
            }
            "-1",null->{
                binding.zuotiJinduBar.reachedBarColor=-0xac7d01
                binding.zuotiJinduBar.unreachedBarColor=-0x2b2004
                binding.zuotiPageTv.setTextColor(ContextCompat.getColor(this,R.color.theme_blue))
                when(bean!!.data.userExamTitleRecordEntityList[i].isMultipleChoice){
                    0,1,3->{
                        binding.zuotiPageTv.text=Html.fromHtml("<font color='#FF6C54'>${nowNumPage+1}</font>")

                    }
                    2->{
                        binding.zuotiPageTv.text=Html.fromHtml("<font color='#FF6C54'>${nowNumPage+1}</font>")

                    }
                }
            }
            else-> {}
        }
    }

    /**
     * Requests the answer report for the datika_id extra; the pages, the pager adapter and the
     * star button are only set up once this response arrives.
     */
    private fun initData() {
        //做题报告数据
        val postData = HashMap<String, Any>()
        // !! throws if datika_id is missing.
        val userExamPaperRecordId=intent.getStringExtra("datika_id")!!
        postData["userExamPaperRecordId"] = userExamPaperRecordId
        val body: RequestBody = Gson().toJson(postData).toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.getUserAnswerReport(
            body,
            MiniApp.token,
            MiniApp.verifyToken
        ).enqueue(object : Callback<DatibaogaoBean> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(call: Call<DatibaogaoBean>, response: Response<DatibaogaoBean>) {
                // A missing body, which Retrofit also gives for a non-2xx response, leaves the
                // screen in its initial state.
                if (response.body()==null)return
                // On code 1007 the toast reports a login on another device; the user is sent to
                // the login screen, allFinish is broadcast and this screen closes.
                if (response.body()!=null&&response.body()!!.code == 1007) {
                    MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                    val intent = Intent()
                    intent.setClass(this@ZuotiJiexiActivity,PhoneLooginActivity::class.java)
                    startActivity(intent)
                    EventBus.getDefault().post(BaseEventBus("allFinish"))
                    finish()
                    return
                }else{
                    if (response.body()!=null){
                        bean=response.body()!!
                    }
                    // Full mode: every record becomes a page, in the report's order.
                    if (intent.getBooleanExtra("isALL",false)){
                        for (i in bean!!.data.userExamTitleRecordEntityList){
                            ids.add("${i.serialNumber}")
                            questionsTitleIds.add(i.questionsTitleId)
                        }
                        allTimu = ids.size
                    }else{
                        // Wrong-only mode: the "ids" extra holds one answer state per record, by
                        // record index, and entries 0 and 2 keep that record. For example,
                        // ["1","0","2","-1"] gives two pages: page 0 is record 1 and page 1 is
                        // record 2. toInt throws on a non-integer entry.
                        for (i in intent.getStringArrayListExtra("ids")!!.indices){
                            if (intent.getStringArrayListExtra("ids")!![i].toInt()==0||intent.getStringArrayListExtra("ids")!![i].toInt()==2){
                                ids.add("${bean!!.data.userExamTitleRecordEntityList[i].serialNumber}")
                                questionsTitleIds.add(bean!!.data.userExamTitleRecordEntityList[i].questionsTitleId)
                            }
                        }
                        allTimu = ids.size
                    }

                    for (i in questionsTitleIds){
                        Log.d(TAG, "onResponse: 看啥呢"+i )
                    }
                    for (i in ids){
                        Log.d(TAG, "onResponse: 就爱看"+i )
                    }
                    // 收藏
                    for (i in ids.indices){
                        // One flag per shown page, in page order. onPageSelected reads it by
                        // pager position.
                        shoucangList.add(record(i).isCollected)
                    }
                    // Progress then runs from 1 to ids.size, matching the position+1 set in
                    // onPageSelected.
                    binding.zuotiJinduBar.max=ids.size
                    Log.d(TAG, "onResponse: aaaaa aaa  "+ids.size)
                    // ids[0] throws when no record was kept. The serial is parsed as a double and
                    // truncated, so "3" and "3.0" both show 3, and timugaise below replaces it
                    // with nowNumPage+1 for any known answer state.
                    binding.zuotiPageTv.text=Html.fromHtml("<font color='#5382FF'>${ids[0].toDouble().toInt()}</font>")
                    binding.zuotiPageAllTv.text="${allTimu}"
                    timugaise(bean!!.data.userExamTitleRecordEntityList.indexOfFirst {
                        it.serialNumber==ids[0]
                    })
                    //切换题页
                    binding.viewPager.adapter = ZuotiJiexiViewPagerFragmentAdapter(
                        this@ZuotiJiexiActivity, ids.toTypedArray(),intent.getStringExtra("datika_id"),
                        bean!!.data.userExamPaperRecordEntityList[nowNumPage].status.toString()
                    )
                    binding.zuotiWentiName.text=intent.getStringExtra("paperName")
                    //预加载相邻页面,加载越多越费时间 (set once: from a global-layout listener it relaid out every pass)
                    binding.viewPager.offscreenPageLimit = 1
                    binding.zanting.zuotiZantingLayout.visibility=GONE
                    binding.titleLayout.shoucangBtn.visibility= VISIBLE
                    // The current state is read from record(newNumPage), but the request uses
                    // record(nowNumPage); once a swipe settles, both indexes point at the shown
                    // page.
                    binding.titleLayout.shoucangBtn.setOnClickListener {
                        when(record(newNumPage).isCollected){
                            0->{
                                val postData = HashMap<String, Any>()
                                // !! throws if kemu_id is missing, but only when the user tries to
                                // collect.
                                val userExamCourseId= intent.getStringExtra("kemu_id")!!
                                postData["examCourseId"] = userExamCourseId
                                postData["questionsTitleId"] = record(nowNumPage).questionsTitleId
                                val body: RequestBody = Gson().toJson(postData).toRequestBody("application/json".toMediaTypeOrNull())
                                MiniApp.iceApi.userCollectTitle(
                                    body,
                                    MiniApp.token,
                                    MiniApp.verifyToken
                                ).enqueue(object : Callback<IceBean> {
                                    override fun onResponse(
                                        call: Call<IceBean>,
                                        response: Response<IceBean>
                                    ) {
                                        // Any HTTP response counts: body and status code are not
                                        // checked before the icon and flag flip. The flag goes to
                                        // record(newNumPage) as it stands when the reply arrives.
                                        binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star2)
                                        record(newNumPage).isCollected=1
                                        showToast("已收藏")

                                    }

                                    // On failure only a log line is written; the icon and flag
                                    // keep their old state.
                                    override fun onFailure(call: Call<IceBean>, t: Throwable) {
                                        Log.d(TAG, "onFailure:" + t.message)
                                    }
                                })
                            }
                            1->{
                                val postData = HashMap<String, Any>()
                                postData["questionsTitleId"] = record(nowNumPage).questionsTitleId
                                val body: RequestBody = Gson().toJson(postData).toRequestBody("application/json".toMediaTypeOrNull())
                                MiniApp.iceApi.deleteUserCollectTitle(
                                    body,
                                    MiniApp.token,
                                    MiniApp.verifyToken
                                ).enqueue(object : Callback<IceBean> {
                                    override fun onResponse(
                                        call: Call<IceBean>,
                                        response: Response<IceBean>
                                    ) {
                                        binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star1)
                                        // As with collecting, any response clears the flag on the
                                        // page shown when the reply arrives.
                                        record(newNumPage).isCollected=0
                                        showToast("已取消收藏")
                                    }

                                    override fun onFailure(call: Call<IceBean>, t: Throwable) {
                                        Log.d(TAG, "onFailure:" + t.message)
                                    }
                                })
                            }
                        }
                    }
                    // Initial icon for the first page, since newNumPage is still 0 unless a scroll
                    // has already been reported.
                    when(record(newNumPage).isCollected){
                        0->{
                            binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star1)
                        }
                        1->{
                            binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star2)
                        }
                    }
                    Log.d(TAG, "onResponse: 我来啦123    "+intent.getStringExtra("timuNum"))
                    // timuNum is a questionsTitleId, parsed as a double and truncated; the pager
                    // jumps without animation to the page holding it, and indexOf gives -1 when no
                    // shown page has that id.
                    if (!intent.getStringExtra("timuNum").isNullOrEmpty()){
                        Log.d(TAG, "onResponse:  进来了位值是"+questionsTitleIds.indexOf(intent.getStringExtra("timuNum")!!.toDouble().toInt())+"id是"+intent.getStringExtra("timuNum"))
                        binding.viewPager.setCurrentItem(questionsTitleIds.indexOf(intent.getStringExtra("timuNum")!!.toDouble().toInt()),false)
                        for (i in ids){
                            Log.d(TAG, "onResponse: 看看所有的id"+i)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<DatibaogaoBean>, t: Throwable) {
                Log.d(TAG, "onFailure: " + t.message)
            }
        })

    }

    // The record shown on a pager page; in wrong-only mode page 1 can be record 2.
    private fun record(page: Int) = bean!!.data.userExamTitleRecordEntityList.first { it.serialNumber == ids[page] }

    //点击事件
    private fun initClick() {
        //返回键
        binding.titleLayout.back.setOnClickListener {
            // The back icon and the title text both just close the screen.
            finish()
        }
        //顶部标题按钮
        binding.titleLayout.titleTv.setOnClickListener {
            finish()
        }
    }
    /**
     * Receives BaseEventBus posts through the registration in onCreate; it reads event.msg without
     * acting on it.
     */
    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        event.msg
    }

    /**
     * super is not called, so the base classes write no view or fragment state into outState;
     * onCreate rebuilds everything from the intent extras and the network.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        //屏蔽掉系统的保存操作
    }
}
