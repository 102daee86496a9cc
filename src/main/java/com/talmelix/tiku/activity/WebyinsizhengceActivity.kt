package com.talmelix.tiku.activity

/** The privacy policy page. */
class WebyinsizhengceActivity : WebyonghuxieyiActivity("隐私政策", "yinsizhengce.html")
