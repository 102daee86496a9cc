package com.talmelix.tiku.activity

/** The VIP membership agreement page. */
class WebVIpxieyiActivity : WebyonghuxieyiActivity("会员服务协议", "vipxieyi.html")
