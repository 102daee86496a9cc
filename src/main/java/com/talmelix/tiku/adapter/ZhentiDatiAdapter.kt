/*
 * Renders each answer option of an exam question as a list row, picking the badge image and text
 * colours from answer state held in the adapter. The caller pushes that state through the setters:
 * the correct answer, whether the question is single choice, the user's in-progress answer string
 * and the user's record bean. The setters only assign fields and start no re-bind. While the
 * correct answer is empty, rows show selection state; once it is set, convert copies the recorded
 * user answer into myanserd and hands each row to jiexiDanxuan for right, wrong, missed or
 * untouched styling.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.DatiInfoBean

/**
 * Each row is inflated from R.layout.item_meiriti.
 */
class ZhentiDatiAdapter (
    var activity: Activity,
    data:MutableList<DatiInfoBean.DataBean.RespondAppExamQuestionVoBean.ExamQuestionsOptionsBean> ):
    BaseQuickAdapter<DatiInfoBean.DataBean.RespondAppExamQuestionVoBean.ExamQuestionsOptionsBean, BaseViewHolder>(R.layout.item_meiriti,data), LoadMoreModule {

    /**
     * Chooses the single-choice (single_*) or multiple-choice (more_*) badge images.
     */
    var isDanxuan:Boolean=true
    /**
     * An empty value keeps convert in selection mode, and any non-empty value switches every bound
     * row to result mode.
     */
    var anserd:String=""//正确答案
    /**
     * Overwritten from anserBean on every result-mode bind.
     */
    var myanserd:String=""//我的答案
    /**
     * 用户整体答题情况
     */
    lateinit var anserBean:DatiInfoBean.DataBean.UserExamTitleRecordEntityBean

    /**
     * Option numbers the user has chosen so far, matched per option by substring.
     */
    var myanserString=""
    var status=""
    fun setDanxuan1(isdan:Boolean){
        isDanxuan=isdan
    }

    fun setAnserd1(string: String){
        anserd=string
    }

    fun setAnserString(myanserString:String){
        this.myanserString=myanserString
    }
    fun setStatus1(status:String){
        this.status=status

    }
    fun setaAnserBean1(anserBean: DatiInfoBean.DataBean.UserExamTitleRecordEntityBean){
        this.anserBean=anserBean

    }
    override fun convert(
        helper: BaseViewHolder,
        bean: DatiInfoBean.DataBean.RespondAppExamQuestionVoBean.ExamQuestionsOptionsBean
    ) {
        helper.setText(R.id.item_tv1,bean.optionNo)
        // Content containing "http" anywhere is treated as an image URL and loaded by Coil into
        // item_iv1, and item_tv2 is not set for that row.
        if(bean.optionContent.contains("http")){
            var imageView=helper.getView<ImageView>(R.id.item_iv1)
            var url = bean.optionContent
            imageView.load(url)

        } else{
            helper.setText(R.id.item_tv2,bean.optionContent)
        }

        Log.d("bb", "convert:答案 "+anserd)
        if (anserd.isEmpty()){
            // A blank answer string falls back to each option's own isCheckd flag.
            if (myanserString.isBlank()){
                if (bean.isCheckd){
                    helper.setBackgroundResource(R.id.item_tv1,if (isDanxuan)R.mipmap.single_choose else R.mipmap.more_choose )
                    helper.setTextColorRes(R.id.item_tv1,R.color.theme_white)
                    helper.setTextColorRes(R.id.item_tv2,R.color.theme_blue)
                }else{
                    helper.setBackgroundResource(R.id.item_tv1, if (isDanxuan)R.mipmap.single_normal else R.mipmap.more_normal)
                    helper.setTextColorRes(R.id.item_tv1,R.color.theme_font_6)
                    helper.setTextColorRes(R.id.item_tv2,R.color.theme_font_6)
                }
            }else{
                // With myanserString "AC", options "A" and "C" get the chosen badge and "B" the
                // normal one, because the test is a plain substring check.
                if (myanserString.contains(bean.optionNo)){
                    helper.setBackgroundResource(R.id.item_tv1,if (isDanxuan)R.mipmap.single_choose else R.mipmap.more_choose )
                    helper.setTextColorRes(R.id.item_tv1,R.color.theme_white)
                    helper.setTextColorRes(R.id.item_tv2,R.color.theme_blue)
                }else{
                    helper.setBackgroundResource(R.id.item_tv1,if (isDanxuan)R.mipmap.single_normal else R.mipmap.more_normal)
                    helper.setTextColorRes(R.id.item_tv1,R.color.theme_font_6)
                    helper.setTextColorRes(R.id.item_tv2,R.color.theme_font_6)
                }
            }
        }else{
            // Uses the recorded answer from anserBean, not myanserString, as the user's choice.
            myanserd=anserBean.userAnswer.toString()
            if (isDanxuan){
                jiexiDanxuan(bean, helper,true)
            }else{
                jiexiDanxuan(bean, helper,false)
            }

            // Swallow clicks on the option while the result is shown
            helper.getView<View>(R.id.item_click_view).setOnClickListener {

            }
        }

    }

    /**
     * Styles one option by two substring checks. Chosen and correct gives a right badge with green
     * text; chosen but not correct gives single_wrong with red text; correct but not chosen gives
     * the same green styling as a hit; neither gives a neutral badge with grey text. For anserd
     * "B" and myanserd "C", option B is green, C is red, and A and D are grey. The isDanxuan
     * parameter shadows the field.
     */
    private fun jiexiDanxuan(
        bean: DatiInfoBean.DataBean.RespondAppExamQuestionVoBean.ExamQuestionsOptionsBean,
        helper: BaseViewHolder,
        isDanxuan:Boolean

    ) {
        if (myanserd.contains(bean.optionNo)){
            if (anserd.contains(bean.optionNo)){//对
                if (isDanxuan){
                    helper.setBackgroundResource(R.id.item_tv1,R.mipmap.single_right)
                }else{
                    helper.setBackgroundResource(R.id.item_tv1,R.mipmap.more_right)
                }

                helper.setTextColorRes(R.id.item_tv1,R.color.theme_white)
                helper.setTextColorRes(R.id.item_tv2,R.color.theme_green)
            }else{//错
                if (isDanxuan){
                    helper.setBackgroundResource(R.id.item_tv1,R.mipmap.single_wrong)
                    helper.setTextColorRes(R.id.item_tv1,R.color.theme_white)
                    helper.setTextColorRes(R.id.item_tv2,R.color.theme_red)
                }else{
                    helper.setBackgroundResource(R.id.item_tv1,R.mipmap.single_wrong)
                    helper.setTextColorRes(R.id.item_tv1,R.color.theme_white)
                    helper.setTextColorRes(R.id.item_tv2,R.color.theme_red)
                }

            }
        }else{
            if (anserd.contains(bean.optionNo)){//漏选
                if (isDanxuan){
                    helper.setBackgroundResource(R.id.item_tv1,R.mipmap.single_right)
                    helper.setTextColorRes(R.id.item_tv1,R.color.theme_white)
                    helper.setTextColorRes(R.id.item_tv2,R.color.theme_green)

                    var view = helper.getView<ImageView>(R.id.item_iv2)
                    var url = ""
                    view.load(url)

                }else{
                    helper.setBackgroundResource(R.id.item_tv1,R.mipmap.more_right)
                    helper.setTextColorRes(R.id.item_tv1,R.color.theme_white)
                    helper.setTextColorRes(R.id.item_tv2,R.color.theme_green)

                    var view = helper.getView<ImageView>(R.id.item_iv2)
                    var url = ""
                    view.load(url)
                }


            }else{//没选的
                if (isDanxuan){
                    helper.setBackgroundResource(R.id.item_tv1,R.mipmap.single_normal)
                }else{
                    // Untouched multiple-choice options use more_hlright rather than more_normal.
                    helper.setBackgroundResource(R.id.item_tv1,R.mipmap.more_hlright)
                }

                helper.setTextColorRes(R.id.item_tv1,R.color.theme_font_9)
                helper.setTextColorRes(R.id.item_tv2,R.color.theme_font_9)

                var view = helper.getView<ImageView>(R.id.item_iv2)
                var url = ""
                view.load(url)
            }
        }
    }


}
