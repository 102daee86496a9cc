package com.talmelix.tiku.core

import com.alibaba.fastjson.JSONObject

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

//闪验
interface shanyanApi {
    //闪验 手机号查询
    @FormUrlEncoded
    @POST("open/flashsdk/mobile-query")
    fun shanyanTel(@Field("appId") appId: String, @Field("token") token: String, @Field("sign") sign: String): Call<JSONObject>
}
