/*
 * Shows the signed-in user's avatar, exam type and phone number, and opens the user agreement and
 * privacy pages. The avatar and exam type come from MiniApp.userBean, and the phone from MMKV
 * under "phone". All are read once in onCreate, so changes made elsewhere appear only when the
 * screen opens again.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import coil.load
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.databinding.ActivitySafeBinding
import com.talmelix.tiku.weight.MMKVUtils

/**
 * Account and safety: the signed-in user and the agreement and privacy pages.
 */
class SafeActivity : BaseActivity() {
    lateinit var binding: ActivitySafeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySafeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text = "账号与安全"
        binding.titleLayout.back.setOnClickListener { finish() }
        // Coil loads headUrl into the view and shows icon_tx while the load runs.
        binding.activityUserIconIv.load(MiniApp.userBean.headUrl) { placeholder(R.mipmap.icon_tx) }
        // orEmpty leaves the text blank when the user has no exam type.
        binding.activityUserKslsTv.text = MiniApp.userBean.examTypeName.orEmpty()
        binding.activityUserSafeTv.text = "手机号 " + MMKVUtils.get<String>("phone")
        binding.btnXieyi.setOnClickListener { startActivity(Intent(this, WebyonghuxieyiActivity::class.java)) }
        binding.btnYinsi.setOnClickListener { startActivity(Intent(this, WebyinsizhengceActivity::class.java)) }
    }
}
