/*
 * Binds the answer options of one daily question to rows and works in two modes, chosen by whether
 * anserd is empty. While unanswered, tapping a row toggles the isCheckd flags in data. It also
 * posts "showBtn" or "hideBtn" with kemuid appended on EventBus so another screen can show or hide
 * its button. Once anserd holds the correct options, rows ignore taps and are coloured only by
 * whether their optionNo appears in anserd. setAnserd1 and setaAnserBean1 must both run before
 * rows bind in answered mode, because convert reads anserBean there.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.MeiriyitiBean
import com.talmelix.tiku.weight.BaseEventBus
import org.greenrobot.eventbus.EventBus

class MeiritiAdapter(
    var activity: Activity,//上下文
    dataList: MutableList<MeiriyitiBean.DataBean.RespondAppExamQuestionVoBean.ExamQuestionsOptionsBean>?,
    private val kemuid: String,
) :
    BaseQuickAdapter<MeiriyitiBean.DataBean.RespondAppExamQuestionVoBean.ExamQuestionsOptionsBean, BaseViewHolder>(R.layout.item_meiriti,
        dataList), LoadMoreModule {
    /**
     * true means single choice, where picking one option clears all others. It also selects the
     * single_ images instead of the more_ ones.
     */
    var isDanxuan: Boolean = true
    var myanserd: String = ""
    /**
     * An empty value means not yet answered. Otherwise it holds the correct option numbers,
     * matched with contains.
     */
    var anserd: String = ""
    /**
     * Read only in answered mode. Binding with a non-empty anserd before this is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var anserBean: MeiriyitiBean.DataBean.UserExamTitleRecordEntityBean

    /**
     * None of these setters redraws rows; the new value shows on the next bind.
     */
    fun setDanxuan1(isdan: Boolean) {
        isDanxuan = isdan
    }

    fun setAnserd1(string: String) {
        this.anserd = string
    }

    fun setaAnserBean1(anserBean: MeiriyitiBean.DataBean.UserExamTitleRecordEntityBean) {
        this.anserBean = anserBean
    }


    override fun convert(
        helper: BaseViewHolder,
        bean: MeiriyitiBean.DataBean.RespondAppExamQuestionVoBean.ExamQuestionsOptionsBean
    ) {

        helper.setText(R.id.item_tv1, bean.optionNo)
        helper.setText(R.id.item_tv2, bean.optionContent)

        if (anserd.isNullOrEmpty()) {
            //未测试状态

            helper.getView<View>(R.id.item_click_view).setOnClickListener {
                // adapterPosition is negative when the holder no longer maps to an item, and
                // indexing data with it would throw.
                if (helper.adapterPosition < 0) return@setOnClickListener
                // Tapping a selected row deselects it. hideBtn is posted only once no option is
                // left selected. For example, with A and C picked in multiple choice, removing A
                // still leaves the button shown.
                if (data[helper.adapterPosition].isCheckd) {
                    //此时这个条目状态是可以点击,且被选中的状态(再次点击需要取消,且被选中的条目需要取消)
                    data[helper.adapterPosition].isCheckd = false
                    //发送消息
                    if (data.none { it.isCheckd }) EventBus.getDefault()
                        .post(BaseEventBus("hideBtn$kemuid"))
                } else {
                    //此时这个条目状态是没有选中
                    if (isDanxuan) {
                        //遍历所有条目,全部设置为未选中状态
                        for (datum in data) {
                            datum.isCheckd = false
                        }
                    }
                    // In single choice every flag was cleared just before, so exactly one option
                    // stays selected. showBtn is posted on every new selection.
                    data[helper.adapterPosition].isCheckd = true
                    //发送消息
                    EventBus.getDefault()
                        .post(BaseEventBus("showBtn$kemuid"))
                }

                // A full refresh is needed because a single-choice tap also changes other rows.
                notifyDataSetChanged()
            }


            // Appearance depends on both the mode and the row's flag, so both cases set every
            // style to override a recycled holder.
            if (bean.isCheckd) {
                //被选中的
                helper.setBackgroundResource(
                    R.id.item_tv1,
                    if (isDanxuan) R.mipmap.single_choose else R.mipmap.more_choose
                )
                helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
                helper.setTextColorRes(R.id.item_tv2, R.color.theme_blue)


            } else {
                helper.setBackgroundResource(
                    R.id.item_tv1,
                    if (isDanxuan) R.mipmap.single_normal else R.mipmap.more_normal
                )
                helper.setTextColorRes(R.id.item_tv1, R.color.theme_font_9)
                helper.setTextColorRes(R.id.item_tv2, R.color.theme_font_9)

            }


        } else {
            //已测试状态
            myanserd = anserBean.userAnswer.toString()

            // Both branches differ only in the flag passed.
            if (isDanxuan) {
                jiexiDanxuan(bean, helper,true)
            } else {
                jiexiDanxuan(bean, helper,false)
            }

            // Replaces the listener from an earlier unanswered bind of this recycled holder, so
            // answered rows do nothing on tap.
            helper.getView<View>(R.id.item_click_view).setOnClickListener {
                //此时是做了测试了的状态,对条目点击不响应

            }
        }



    }

    /**
     * Colours an option for the answered state. Right options get the right image with green text,
     * and all others get the normal image with grey text.
     */
    private fun jiexiDanxuan(
        bean: MeiriyitiBean.DataBean.RespondAppExamQuestionVoBean.ExamQuestionsOptionsBean,
        helper: BaseViewHolder,
        danxuan: Boolean,
    ) {
        // A substring test, so anserd "AC" marks both "A" and "C" as right. isCheckd is not
        // consulted, so a wrong option the user picked looks the same as one never picked.
        if ((anserd).contains(bean.optionNo)) {
            //正确
            if (danxuan) {
                helper.setBackgroundResource(R.id.item_tv1, R.mipmap.single_right)
            } else {
                helper.setBackgroundResource(R.id.item_tv1, R.mipmap.more_right)
            }
            helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
            helper.setTextColorRes(R.id.item_tv2, R.color.theme_green)

        } else {


            //不正确
            if (danxuan) {
                helper.setBackgroundResource(R.id.item_tv1, R.mipmap.single_normal)
            } else {
                helper.setBackgroundResource(R.id.item_tv1, R.mipmap.more_normal)
            }
            helper.setTextColorRes(R.id.item_tv1, R.color.theme_font_9)
            helper.setTextColorRes(R.id.item_tv2, R.color.theme_font_9)

        }

    }


}
