/*
 * Shows a search screen with one ViewPager2 page per exam course and sends question-title searches
 * to the server. onCreate wires the buttons and then requests the user's courses. The tabs, the
 * pages and the keyboard search listener are set up only when that request succeeds, so searches
 * can index the ids list. The selected page index picks the course for each search and for its
 * saved history. Results reach the pages as EventBus "searchShowContent" posts, and the activity
 * runs the same request when it receives "searchContent" events.
 */
package com.talmelix.tiku.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.adapter.SeachViewPagerFragmentAdapter
import com.talmelix.tiku.base.BaseSupportFragmentActivity
import com.talmelix.tiku.core.bean.SearchResultBean
import com.talmelix.tiku.core.bean.UserSelectdKemuListBean
import com.talmelix.tiku.databinding.ActivitySearchBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.MMKVUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.content.Intent

class SearchActivity : BaseSupportFragmentActivity(){


    private  lateinit var binding :ActivitySearchBinding

    /**
     * Parallel lists filled together in initData: for page i, ids[i] is the course id sent with
     * searches and titles[i] is the tab text, with courses of type 公共课 first, then 专业课.
     */
    private  val ids = arrayListOf<String>()
    private  val  titles = arrayListOf<String>()


    /**
     * Holds the last successful course-list response. It is set only in initData, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bean:UserSelectdKemuListBean

    /**
     * initData only enqueues its request, so the pager is still empty when EventBus registration
     * runs and an event can arrive before any course is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initClick()
        initData()
        EventBus.getDefault().register(this)
    }


    private fun initView(){
        // Keeps nowNumPage equal to the selected page, which chooses the course id for searching,
        // history and clearing.
        binding.viewPagerSearch.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
              nowNumPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })




        // The lambda returns true for every action id, so the edit text consumes all editor
        // actions and acts only on the search action.
        binding.searchContentEdit.setOnEditorActionListener { v, actionId, event ->
         if(actionId == EditorInfo.IME_ACTION_SEARCH){
             v.context.getSystemService(INPUT_METHOD_SERVICE)

             if(binding.searchContentEdit.text.toString().length==0){
                 showToast("请输入搜索内容")
                 return@setOnEditorActionListener true
             }
             // Keeps a per-course history under "searchList" plus the course id. With history [a,
             // b] and query a, plus gives [a, b, a] and distinct gives [a, b], keeping first
             // occurrences, so a repeated query stays where it was.
             if(MMKVUtils.get<ArrayList<String>>("searchList"+ids[nowNumPage])==null||MMKVUtils.get<ArrayList<String>>("searchList"+ids[nowNumPage])?.size==0){
                 // For a missing or empty history, an empty list is stored, read back and given
                 // the query, so the first entry starts a fresh list.
                 MMKVUtils.put("searchList"+ids[nowNumPage], arrayListOf<String>())
                 val list = MMKVUtils.get<ArrayList<String>>("searchList"+ids[nowNumPage])
                 list?.add(binding.searchContentEdit.text.toString())
                 MMKVUtils.put("searchList"+ids[nowNumPage], list)
                 MMKVUtils.put("searchList"+ids[nowNumPage], MMKVUtils.get<ArrayList<String>>("searchList"+ids[nowNumPage])?.distinct())
             }else{
                 MMKVUtils.put("searchList"+ids[nowNumPage], MMKVUtils.get<ArrayList<String>>("searchList"+ids[nowNumPage])?.plus(binding.searchContentEdit.text.toString()))
                 MMKVUtils.put("searchList"+ids[nowNumPage], MMKVUtils.get<ArrayList<String>>("searchList"+ids[nowNumPage])?.distinct())
             }
             // Asks for page 1 with ten results for the current course, serialised by Gson as a
             // flat JSON object of strings.
             val params  = HashMap<String, String>()
             params["examCourseId"] = ids[nowNumPage]
             params["questionsTitle"] = binding.searchContentEdit.text.toString()
             params["pageNum"] = "1"
             params["pageSize"] = "10"
             val body: RequestBody = Gson().toJson(params).toRequestBody(
                 "application/json".toMediaTypeOrNull()
             )
             val call = MiniApp.iceApi.searchExamQuestionsTitle(body, MiniApp.token,MiniApp.verifyToken)
             call.enqueue(object : retrofit2.Callback<SearchResultBean> {
                 override fun onResponse(
                     call: retrofit2.Call<SearchResultBean>,
                     response: retrofit2.Response<SearchResultBean>
                 ) {
                     // Code 1007 is treated as the account being signed in elsewhere: the user is
                     // sent to login and every activity listening for "allFinish" closes. A null
                     // body changes nothing.
                     if(response.body()!=null&&response.body()!!.code!=1007){
                         // Hands the result and the query to the current course's page, as the
                         // history search does.
                         EventBus.getDefault().post(BaseEventBus("searchShowContent",ids[nowNumPage],response.body(),binding.searchContentEdit.text.toString()))
                     }else if(response.body()?.code==1007){
                         //否则就是一号登录其他设备等操作
                             MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                         val intent = Intent()
                         intent.setClass(
                             this@SearchActivity,
                             PhoneLooginActivity::class.java
                         )
                         startActivity(intent)
                         EventBus.getDefault().post(BaseEventBus("allFinish"))
                         finish()
                     }

                 }

                 override fun onFailure(call: retrofit2.Call<SearchResultBean>, t: Throwable) {

                 }

             })




         }
            true
        }

    }
    /**
     * Builds the tabs and pages from the user's courses. The Retrofit callback runs after onCreate
     * has returned.
     */
    private fun initData(){
        //初始化课程名称和id
            val call = MiniApp.iceApi.getUserExamCourseInfo(MiniApp.token,MiniApp.verifyToken)
            call.enqueue(object : retrofit2.Callback<UserSelectdKemuListBean>{
                override fun onResponse(
                    call: retrofit2.Call<UserSelectdKemuListBean>,
                    response: retrofit2.Response<UserSelectdKemuListBean>
                ) {
                    // A 1007 code is handled the same way as in the search callbacks. Any other
                    // non-null body is kept in bean and drives the layout.
                    if(response.body()!=null&&response.body()!!.code!=1007){
                            bean = response.body()!!
                            // The loop variable shadows the field, so bean.data comes from the
                            // stored response and each pass sees one course. Courses of any type
                            // other than the two checked get no page.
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
                        // Both branches choose scrollable mode, so the course count does not
                        // change the tab layout.
                        if(titles.size==1){
                            binding.tab.tabMode = TabLayout.MODE_SCROLLABLE
                        }else{
                            binding.tab.tabMode = TabLayout.MODE_SCROLLABLE
                        }
                            binding.tab.removeTabAt(0)
                        // Adapter pages and mediator tabs come from the same arrays, so tab i,
                        // page i and ids[i] describe one course.
                        binding.viewPagerSearch.adapter =
                            SeachViewPagerFragmentAdapter(this@SearchActivity, titles.toTypedArray(),ids.toTypedArray())
                        TabLayoutMediator(
                            binding.tab, binding.viewPagerSearch
                        ) { tab, position ->
                            tab.text = titles[position]
                        }.attach()
                        // Up to five pages on each side of the current one are kept alive. Set
                        // once: ViewPager2 asks for a new layout each time the limit is set, so a
                        // global-layout listener setting it never let the layout settle.
                        //预加载
                        binding.viewPagerSearch.offscreenPageLimit = 5
                        // The search listener is attached only after ids has been filled, because
                        // it indexes ids with nowNumPage.
                        initView()
                    }else if(response.body()?.code==1007){
                        //否则就是一号登录其他设备等操作

                            MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                            val intent = Intent()
                            intent.setClass(
                                this@SearchActivity,
                                PhoneLooginActivity::class.java
                            )
                            startActivity(intent)
                            EventBus.getDefault().post(BaseEventBus("allFinish"))
                            finish()

                    }

                }

                override fun onFailure(call: retrofit2.Call<UserSelectdKemuListBean>, t: Throwable) {

                }

            })


    }
    private fun initClick(){
        // Clearing the text also posts "searchCancleContent" with the selected course id so that
        // course's page can react.
        binding.searchClearIv.setOnClickListener {
            binding.searchContentEdit.setText("")
            // Posts only once initData has loaded the courses into ids.
            if (nowNumPage < ids.size) {
                EventBus.getDefault().post(BaseEventBus("searchCancleContent",ids[nowNumPage]))
            }
        }
        // This button closes the screen; searching is started only from the keyboard action or a
        // "searchContent" event.
        binding.searchBtn.setOnClickListener {
            finish()
        }

    }
    /**
     * Index of the selected pager page, starting at 0. It selects from ids only after initData has
     * filled them.
     */
    var nowNumPage =0

    /**
     * Receives every BaseEventBus post while registered but acts only on "searchContent". For that
     * event, any holds the query and any2 holds the course id, and both casts throw if the values
     * are not Strings.
     */
    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        when (event.msg) {
            "searchContent" -> {
                val params  = HashMap<String, String>()
                params["examCourseId"] = event.any2 as String
                params["questionsTitle"] = event.any as String
                // Requests page 0 here, whereas the keyboard search sends page 1. This path also
                // saves nothing to the search history.
                params["pageNum"] = "0"
                params["pageSize"] = "10"
                val body: RequestBody = Gson().toJson(params).toRequestBody(
                    "application/json".toMediaTypeOrNull()
                )
                val call = MiniApp.iceApi.searchExamQuestionsTitle(body,MiniApp.token,MiniApp.verifyToken)
                call.enqueue(object : retrofit2.Callback<SearchResultBean> {
                    override fun onResponse(
                        call: retrofit2.Call<SearchResultBean>,
                        response: retrofit2.Response<SearchResultBean>
                    ) {
                     // The result goes to the course named in the event, which need not be the
                     // selected page. Unlike the keyboard search, the post carries no query text.
                     if(response.body()!=null&&response.body()!!.code!=1007){
                         EventBus.getDefault().post(BaseEventBus("searchShowContent",event.any2 as String,response.body()))
                     }else if(response.body()?.code==1007){
                         //否则就是一号登录其他设备等操作

                             MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                             // A 1007 reply opens the phone login screen, broadcasts "allFinish"
                             // and closes this activity.
                             val intent = Intent()
                             intent.setClass(
                                 this@SearchActivity,
                                 PhoneLooginActivity::class.java
                             )
                             startActivity(intent)
                             EventBus.getDefault().post(BaseEventBus("allFinish"))
                             finish()

                     }

                    }

                    override fun onFailure(call: retrofit2.Call<SearchResultBean>, t: Throwable) {

                    }

                })
                // The query is shown in the edit text as soon as the request is enqueued, before
                // any reply arrives.
                binding.searchContentEdit.setText(event.any as String)


            }

        }


    }


}
