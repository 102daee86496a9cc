/*
 * Shows the signed-in user's name and exam type from the user-details call, and sends each tapped
 * row to its screen. initData runs once when the view is created and again each time the tab is
 * shown. Each successful reply replaces MiniApp.userBean, which other screens read. Clicks are
 * wired once through debounceClick; only the VIP row passes an extra.
 */
package com.talmelix.tiku.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.activity.KefuActivity
import com.talmelix.tiku.activity.SafeActivity
import com.talmelix.tiku.activity.ShareActivity
import com.talmelix.tiku.activity.TikuVipActivity
import com.talmelix.tiku.activity.UserInfoActivity
import com.talmelix.tiku.base.BaseSupportFragment
import com.talmelix.tiku.core.bean.UserBean
import com.talmelix.tiku.databinding.FragmentHome2NewBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The mine tab: the signed-in user and the chosen exam, the VIP entry, and the rows to sharing,
 * customer service, settings and the account page.
 */
class Home2Fragment : BaseSupportFragment() {
    /**
     * Set in onCreateView, before initData can start a request, so the reply callback finds it
     * ready.
     */
    lateinit var binding: FragmentHome2NewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHome2NewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClick()
        initData()
    }

    // The name or the courses may have changed on other screens while the tab was hidden.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) initData()
    }

    private fun initClick() {
        // The settings icon, the name and the account row all open UserInfoActivity.
        binding.wodeShezhiIv.debounceClick { open(UserInfoActivity::class.java) }
        binding.wodeNameTv.debounceClick { open(UserInfoActivity::class.java) }
        // The VIP screen gets the current course id as a String extra, since MiniApp.kemuIditem is
        // turned into text here.
        binding.vipLayout.debounceClick {
            val intent = Intent()
            intent.setClass(requireActivity(), TikuVipActivity::class.java)
            intent.putExtra("kemu_id", MiniApp.kemuIditem.toString())
            startActivity(intent)
        }
        binding.activityWodeTv3.debounceClick { open(ShareActivity::class.java) }
        binding.activityWodeTv4.debounceClick { open(KefuActivity::class.java) }
        binding.activityWodeTv5.debounceClick { open(UserInfoActivity::class.java) }
        binding.activityWodeTv8.debounceClick { open(SafeActivity::class.java) }
    }

    /**
     * Starts the given screen with no extras.
     */
    private fun open(screen: Class<*>) {
        val intent = Intent()
        intent.setClass(requireActivity(), screen)
        startActivity(intent)
    }

    private fun initData() {
        MiniApp.iceApi.userPersonalDetails(MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<UserBean> {
                override fun onResponse(call: Call<UserBean>, response: Response<UserBean>) {
                    // Retrofit gives a null body for a non-2xx reply, so such replies end the
                    // callback with nothing changed.
                    val bean = response.body() ?: return
                    // Code 1007 sends the user to login through toLoginFromElsewhere before any
                    // field of data is read.
                    if (bean.code == 1007) return requireActivity().toLoginFromElsewhere()
                    // Any other non-zero code, or a missing data object, leaves the views showing
                    // what they showed before.
                    if (bean.code != 0 || bean.data == null) return
                    // Updated before the views, so the shared user matches the latest successful
                    // reply.
                    MiniApp.userBean = bean.data
                    binding.wodeNameTv.text = bean.data.nickName
                    // The exam type as the home tab titles it.
                    binding.wodeKemuTv.text =
                        if (bean.data.examTypeName.orEmpty().contains("考试")) "安全资格证书" else bean.data.examTypeName
                }

                // Network failures are ignored; the tab keeps its last name and exam type.
                override fun onFailure(call: Call<UserBean>, t: Throwable) {}
            })
    }
}
