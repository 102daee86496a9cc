/*
 * Declares the question-bank backend's HTTP endpoints as a Retrofit interface, with one method per
 * request. Every method is a POST to a relative path under user-service and returns a Call typed
 * to the bean that the response JSON is decoded into. Most methods send a caller-built RequestBody
 * together with the token and verifyToken headers. Methods without a body send only those two
 * headers, the SMS-code, SMS-verify, registerByTel and getWeixinOpenId methods send only a body,
 * and login sends a body plus verifyToken. Some paths are declared several times with different
 * response beans, so the caller picks how the same reply is decoded.
 */
package com.talmelix.tiku.core

import com.talmelix.tiku.core.bean.CtjScjDaanBean
import com.talmelix.tiku.core.bean.CuotiList1Bean
import com.talmelix.tiku.core.bean.CuotiList2Bean
import com.talmelix.tiku.core.bean.CuotiList3Bean
import com.talmelix.tiku.core.bean.CuotiList4Bean
import com.talmelix.tiku.core.bean.DatiBendiAllBean
import com.talmelix.tiku.core.bean.DatiFirstBean
import com.talmelix.tiku.core.bean.DatiInfoBean
import com.talmelix.tiku.core.bean.DatibaogaoBean
import com.talmelix.tiku.core.bean.DatikaBean
import com.talmelix.tiku.core.bean.HdlbListBean
import com.talmelix.tiku.core.bean.HomeInfoBean
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.core.bean.KaodianBean
import com.talmelix.tiku.core.bean.KaquanBean
import com.talmelix.tiku.core.bean.KslsAndDykmListBean
import com.talmelix.tiku.core.bean.KslsListBean
import com.talmelix.tiku.core.bean.KslsToLeiXingListBean
import com.talmelix.tiku.core.bean.LoginBean
import com.talmelix.tiku.core.bean.MeiritiAnserBean
import com.talmelix.tiku.core.bean.MeiriyitiBean
import com.talmelix.tiku.core.bean.OSSBean
import com.talmelix.tiku.core.bean.RmttBean
import com.talmelix.tiku.core.bean.ScjScjListBean
import com.talmelix.tiku.core.bean.SearchResultBean
import com.talmelix.tiku.core.bean.SpecialAnswerBean
import com.talmelix.tiku.core.bean.UserAssistedInfoBean
import com.talmelix.tiku.core.bean.UserBean
import com.talmelix.tiku.core.bean.UserSelectdKemuListBean
import com.talmelix.tiku.core.bean.VipInfoBean
import com.talmelix.tiku.core.bean.WeixinPayBean
import com.talmelix.tiku.core.bean.WodeZuotiBean
import com.talmelix.tiku.core.bean.YiKaiQiHdlbListBean
import com.talmelix.tiku.core.bean.ZhentiListBeanEasy
import com.talmelix.tiku.core.bean.ZhentiListBeanInfo
import com.talmelix.tiku.core.bean.ZuotijiluListBean
import com.talmelix.tiku.core.bean.shunxuBean

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit builds the implementation of this interface at runtime, and each method call only
 * builds a request. Nothing is sent until the returned Call is executed or enqueued, and a Call
 * can run only once, so a retry needs clone(). The paths have no leading slash, so they are
 * appended to the base URL's path. For that reason the base URL must end in "/", or Retrofit
 * rejects it. No Content-Type header is declared here, so the media type comes from the
 * RequestBody the caller builds. When the reply has a non-2xx status, Retrofit does not throw: the
 * Response arrives with a null body, and only transport or decoding failures reach onFailure or
 * throw from execute. The getuserCollectTitleList, userErrorTitleList and getUserChapterExamList
 * paths each appear four times, and getUserCourseVipInfo appears twice. The only difference
 * between the copies is the response bean, so the HTTP request is the same whichever copy is
 * called.
 */
interface IceApi {
    //user-service/user/getuserCollectTitleList[getuserCollectTitleList] 题库-我的收藏
    @POST("user-service/user/getuserCollectTitleList")
    fun getuserCollectTitleList(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<CuotiList1Bean>

    //user-service/user/getuserCollectTitleList[getuserCollectTitleList] 题库-我的收藏
    @POST("user-service/user/getuserCollectTitleList")
    fun getuserCollectTitleList2(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<CuotiList2Bean>

    //user-service/user/getuserCollectTitleList[getuserCollectTitleList] 题库-我的收藏
    @POST("user-service/user/getuserCollectTitleList")
    fun getuserCollectTitleList3(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<CuotiList3Bean>

    //user-service/user/getuserCollectTitleList[getuserCollectTitleList] 题库-我的收藏
    @POST("user-service/user/getuserCollectTitleList")
    fun getuserCollectTitleList4(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<CuotiList4Bean>

    //user-service/user/preselectionCourse[preselectionCourse] 登录操作-课程预选
    @POST("user-service/user/preselectionCourse")
    fun preselectionCourse(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<IceBean>

    //user-service/user/iniPastBatchExamPages[iniPastBatchExamPages] 题库-初始化本地历年真题批量做题页
    @POST("user-service/user/iniPastBatchExamPages")
    fun iniPastBatchExamPages(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<DatiBendiAllBean>

    //user-service/user/userErrorTitleList[userErrorTitleList] 题库-错题本
    @POST("user-service/user/userErrorTitleList")
    fun userErrorTitleList(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<CuotiList1Bean>

    //user-service/user/userErrorTitleList[userErrorTitleList] 题库-错题本
    @POST("user-service/user/userErrorTitleList")
    fun userErrorTitleList2(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<CuotiList2Bean>

    //user-service/user/userErrorTitleList[userErrorTitleList] 题库-错题本
    @POST("user-service/user/userErrorTitleList")
    fun userErrorTitleList3(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<CuotiList3Bean>

    //user-service/user/userErrorTitleList[userErrorTitleList] 题库-错题本
    @POST("user-service/user/userErrorTitleList")
    fun userErrorTitleList4(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<CuotiList4Bean>

    //user-service/user/getExamCourseListForName[getExamCourseListForName] 题库-选择考试类型和科目(根据考试科目类型名称)
    @POST("user-service/user/getExamCourseListForName")
    fun getExamCourseListForName(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<KslsToLeiXingListBean>

    //user-service/user/getHotExamTitle[getHotExamTitle] 题库-热门题目
    @POST("user-service/user/getHotExamTitle")
    fun getHotExamTitle(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<RmttBean>

    //user-service/user/getExamTypeAndCourses[getExamTypeAndCourses] 题库-所有考试类型和科目
    @POST("user-service/user/getExamTypeAndCourses")
    fun getExamTypeAndCourses(
        @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<KslsAndDykmListBean>

    //user-service/user/userCollectTitle[userCollectTitle] 题库-题目收藏
    @POST("user-service/user/userCollectTitle")
    fun userCollectTitle(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<IceBean>

    //user-service/user/deleteUserCollectTitle[deleteUserCollectTitle] 题库-取消题目收藏
    @POST("user-service/user/deleteUserCollectTitle")
    fun deleteUserCollectTitle(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<IceBean>

    //user-service/user/getUserChapterExamList[getUserChapterExamList] 题库-章节练习题目表
    @POST("user-service/user/getUserChapterExamList")
    fun getUserChapterExamList(
        @Body raw: RequestBody,
        @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<CuotiList1Bean>

    /**
     * Sends the same request as getUserChapterExamList, but the JSON is decoded into
     * CuotiList2Bean instead of CuotiList1Bean. Fields that the chosen bean does not declare are
     * not mapped. When changing the reply format, every numbered copy must be kept in step.
     */
    @POST("user-service/user/getUserChapterExamList")
    fun getUserChapterExamList2(
        @Body raw: RequestBody,
        @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<CuotiList2Bean>

    /**
     * This is the third decoding of the chapter-exercise list, and its result is mapped into
     * CuotiList3Bean. The body and headers must match the other copies, because the server sees
     * one endpoint.
     */
    @POST("user-service/user/getUserChapterExamList")
    fun getUserChapterExamList3(
        @Body raw: RequestBody,
        @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<CuotiList3Bean>

    @POST("user-service/user/getUserChapterExamList")
    fun getUserChapterExamList4(
        @Body raw: RequestBody,
        @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<CuotiList4Bean>

    //user-service/user/submitUserCorrection[submitUserCorrection] 题库-考试纠错提交
    @POST("user-service/user/submitUserCorrection")
    fun submitUserCorrection(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<IceBean>

    //user-service/user/userQuestionTitleRecordDetails[userQuestionTitleRecordDetails] 题库-用户题目答题记录
    @POST("user-service/user/userQuestionTitleRecordDetails")
    fun userQuestionTitleRecordDetails(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<DatikaBean>

    //user-service/user/getQuestionsAnalysis[getQuestionsAnalysis] 题库-获取题目解析
    @POST("user-service/user/getQuestionsAnalysis")
    fun getQuestionsAnalysis(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<CtjScjDaanBean>

    //user-service/user/getQuestionsTitle[getQuestionsTitle] 题库-获取题目
    @POST("user-service/user/getQuestionsTitle")
    fun getQuestionsTitle(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<ScjScjListBean>

    //user-service/user/usersubmitDailyOneTitleAnswer[usersubmitDailyOneTitleAnswer] 题库-用户提交每日一题的答案
    @POST("user-service/user/usersubmitDailyOneTitleAnswer")
    fun usersubmitDailyOneTitleAnswer(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<MeiritiAnserBean>

    //user-service/user/userGetSpecialAnswer[userGetSpecialAnswer] 题库-根据用户和答案查找是否答的对
    @POST("user-service/user/userGetSpecialAnswer")
    fun userGetSpecialAnswer(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<SpecialAnswerBean>

    //user-service/user/userSkipQuestionTitle[userSkipQuestionTitle] 题库-用户答题記錄表跳转列表
    @POST("user-service/user/userSkipQuestionTitle")
    fun userSkipQuestionTitle(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<DatiInfoBean>

    //user-service/user/userAnswerQuestion[userAnswerQuestion] 题库-用户答题表提交
    @POST("user-service/user/userAnswerQuestion")
    fun userAnswerQuestion(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<IceBean>

    //user-service/user/userBatchSubmitAnswerSheet[userBatchSubmitAnswerSheet] 题库-用户答题表批量提交
    @POST("user-service/user/userBatchSubmitAnswerSheet")
    fun userBatchSubmitAnswerSheet(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<IceBean>

    //user-service/user/getExamPaperMasterBasicInfo[getExamPaperMasterBasicInfo] 题库-真题详情头数据
    @POST("user-service/user/getExamPaperMasterBasicInfo")
    fun getExamPaperMasterBasicInfo(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<ZhentiListBeanInfo>

    //user-service/user/getUserPreviousExamPapers[getUserPreviousExamPapers] 题库-真题控制
    @POST("user-service/user/getUserPreviousExamPapers")
    fun getUserPreviousExamPapers(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<ZhentiListBeanEasy>

    //user-service/user/userPersonalCourseDetails[userPersonalCourseDetails] 课程中心
    @POST("user-service/user/userPersonalCourseDetails")
    fun userPersonalCourseDetails(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<WodeZuotiBean>

    //user-service/user/getUserErrorsPoints[getUserErrorsPoints] 题库-考点错误数量统计表(考点错误列表用户已分页)
    @POST("user-service/user/getUserErrorsPoints")
    fun getUserErrorsPoints(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<IceBean>

    //user-service/user/getUserPointsDetails[getUserPointsDetails] 我的- 考点错误列表
    @POST("user-service/user/getUserPointsDetails")
    fun getUserPointsDetails(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<KaodianBean>

    //user-service/user/getExamTypeInfoList[getExamTypeInfoList] 题库-考试科目大类界面内容
    @POST("user-service/user/getExamTypeInfoList")
    fun getExamTypeInfoList(@Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<KslsListBean>

    //user-service/user/userPersonalDetails[userPersonalDetails] 题库-用户中心
    @POST("user-service/user/userPersonalDetails")
    fun userPersonalDetails(
        @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<UserBean>

    //user-service/user/getUserSequenceExamList[getUserSequenceExamList] 顺序考试题目表查询接口
    @POST("user-service/user/getUserSequenceExamList")
    fun getUserSequenceExamList(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<shunxuBean>

    //user-service/otherservice/getAliyunOssAuthorization[getAliyunOssAuthorization] 其它-获取阿里云OSS授权信息
    @POST("user-service/otherservice/getAliyunOssAuthorization")
    fun getAliyunOssAuthorization(
        @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<OSSBean>

    //user-service/examActivity/getUserActivityExamSnapshootCourseList[getUserActivityExamSnapshootCourseList] 用户快照-用户拥有快照课程列表
    @POST("user-service/examActivity/getUserActivityExamSnapshootCourseList")
    fun getUserActivityExamSnapshootCourseList(
        @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<YiKaiQiHdlbListBean>

    //user-service/examActivity/getUsetYearExamActivityList[getUsetYearExamActivityList] 题库-热点活动题列表
    @POST("user-service/examActivity/getUsetYearExamActivityList")
    fun getUsetYearExamActivityList(
        @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<HdlbListBean>

    //user-service/user/getUsetExamPaperRecord[getUsetExamPaperRecord] 用户做题记录
    @POST("user-service/user/getUsetExamPaperRecord")
    fun getUsetExamPaperRecord(
        @Body raw: RequestBody,
        @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<ZuotijiluListBean>

    //user-service/user/getUserCouponInfo[getUserCouponInfo] 题库-用户卡券列表
    @POST("user-service/user/getUserCouponInfo")
    fun getUserCouponInfo(
        @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<KaquanBean>


    //user-service/user/getUserQuestionBank[getUserQuestionBank] 题库-首页题库信息
    @POST("user-service/user/getUserQuestionBank")
    fun getUserQuestionBank(@Body raw: RequestBody, @Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<HomeInfoBean>


    //user-service/user/iniPastExamPages[iniPastExamPages] 题库-初始化历年真题做题页
    @POST("user-service/user/iniPastExamPages")
    fun iniPastExamPages(@Body raw: RequestBody, @Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<DatiFirstBean>

    //user-service/user/getUserExamCourseInfo[getUserExamCourseInfo] 用户已选科目
    @POST("user-service/user/getUserExamCourseInfo")
    fun getUserExamCourseInfo(@Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<UserSelectdKemuListBean>

    //user-service/user/updateUserInfo[updateUserInfo]
    @POST("user-service/user/updateUserInfo")
    fun updateUserInfo(@Body raw: RequestBody, @Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<IceBean>


    //user-service/payment/doUnifiedOrder[doUnifiedOrder]
    @POST("user-service/payment/doUnifiedOrder")
    fun doUnifiedOrder(@Body raw: RequestBody, @Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<WeixinPayBean>


    //user-service/user/getUserCourseVipInfo[getUserCourseVipInfo]
    @POST("user-service/user/getUserCourseVipInfo")
    fun getUserCourseVipInfo(@Body raw: RequestBody, @Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<IceBean>

    //user-service/user/getUserCourseVipInfo[getUserCourseVipInfo]
    @POST("user-service/user/getUserCourseVipInfo")
    fun getUserCourseVipInfo2(@Body raw: RequestBody, @Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<VipInfoBean>


    //user-service/userAssisted/assistedUser[assistedUser]
    @POST("user-service/userAssisted/assistedUser")
    fun assistedUser(@Body raw: RequestBody, @Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<IceBean>

    //user-service/userAssisted/getUserAssistedInfo[getUserAssistedInfo]
    @POST("user-service/userAssisted/getUserAssistedInfo")
    fun getUserAssistedInfo(@Body raw: RequestBody, @Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<UserAssistedInfoBean>


    //user-service/user/getUserDailyOneTitle[getUserDailyOneTitle] 题库-获取每日一题
    @POST("user-service/user/getUserDailyOneTitle")
    fun getUserDailyOneTitle(@Body raw: RequestBody, @Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<MeiriyitiBean>

    //user-service/userAssisted/isAssistedActivity[isAssistedActivity]
    @POST("user-service/userAssisted/isAssistedActivity")
    fun isAssistedActivity(@Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<IceBean>

    //user-service/user/userSubmitAnswerSheet[userSubmitAnswerSheet]
    @POST("user-service/user/userSubmitAnswerSheet")
    fun userSubmitAnswerSheet(@Body raw: RequestBody, @Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<IceBean>


    //user-service/user/getUserAnswerReport[getUserAnswerReport]
    @POST("user-service/user/getUserAnswerReport")
    fun getUserAnswerReport(@Body raw: RequestBody, @Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<DatibaogaoBean>
//user-service/examActivity/getUserActivityExamSnapshootInfo[getUserActivityExamSnapshootInfo]  用户快照信息

    @POST("user-service/examActivity/getUserActivityExamSnapshootInfo")
    fun getUserActivityExamSnapshootInfo(@Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<IceBean>

    //user-service/examActivity/getOtherUsetYearExamActivityInfo[getOtherUsetYearExamActivityInfo]

    @POST("user-service/examActivity/getOtherUsetYearExamActivityInfo")
    fun getOtherUsetYearExamActivityInfo(@Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<IceBean>

    //user-service/examActivity/usetYearExamActivityIsShare[usetYearExamActivityIsShare]  年度考试活动分享

    @POST("user-service/examActivity/usetYearExamActivityIsShare")
    fun usetYearExamActivityIsShare(@Header("token") token: String, @Header("verifyToken") verifyToken: String): Call<IceBean>



    //user-service/otherservice/getLoginSmsCode[getLoginSmsCode]  登录 短信验证码

    @POST("user-service/otherservice/getLoginSmsCode")
    fun getLoginSmsCode(@Body raw: RequestBody): Call<IceBean>


    //user-service/otherservice/verifySmsCode[verifySmsCode]  登录 验证验证码

    @POST("user-service/otherservice/verifySmsCode")
    fun verifySmsCode(@Body raw: RequestBody): Call<IceBean>

    //user-service/otherservice/loginByOtherApp[login]  登录

    @POST("user-service/otherservice/loginByOtherApp")
    fun login(@Body raw: RequestBody,@Header("verifyToken") verifyToken: String): Call<LoginBean>



    //user-service/otherservice/registerByTel[registerByTel]  登录 手机号登录

    @POST("user-service/otherservice/registerByTel")
    fun registerByTel(@Body raw: RequestBody): Call<LoginBean>


    //user-service/otherservice/getWeixinOpenId[getWeixinOpenId]  登录 微信登录

    @POST("user-service/otherservice/getWeixinOpenId")
    fun getWeixinOpenId(@Body raw: RequestBody): Call<IceBean>


    //user-service/user/searchExamQuestionsTitle[searchExamQuestionsTitle]  题库-搜索题目
    @POST("user-service/user/searchExamQuestionsTitle")
    fun searchExamQuestionsTitle(
        @Body raw: RequestBody, @Header("token") token: String,
        @Header("verifyToken") verifyToken: String
    ): Call<SearchResultBean>

}
