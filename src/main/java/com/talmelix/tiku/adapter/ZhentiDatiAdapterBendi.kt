/*
 * Binds one answer option of an exam question into an item_meiriti row: the option number, its
 * content as text or, when the content contains "http", as an image loaded with Coil, and a
 * background and text colors that show its state. Callers push state in through the set…1 methods
 * before rows are bound. isDanxuan picks single- or multi-choice drawables, anserd switches
 * between selection mode and review mode, and myanserd or myanserString say which options the user
 * chose. Every choice test checks whether optionNo is a substring of these strings, so an answer
 * "AC" matches options A and C.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.util.Log
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.DatiBendiAllBean
import com.talmelix.tiku.core.bean.DatiInfoBean

class ZhentiDatiAdapterBendi(activity: Activity, data: MutableList<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean.ExamQuestionsOptionsBean>) : BaseQuickAdapter<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean.ExamQuestionsOptionsBean, BaseViewHolder>(R.layout.item_meiriti, data), LoadMoreModule {


    var activity: Activity

    init {
        this.activity = activity
    }


    /**
     * True selects the single_* drawables and false the more_* ones; the setters only assign, so a
     * change shows once rows are bound again.
     */
    var isDanxuan: Boolean = true

    fun setDanxuan1(isdan: Boolean) {
        this.isDanxuan = isdan;
    }

    /**
     * Empty keeps convert in selection mode; any other value is taken as the correct answer and
     * sends every row to review mode through jiexiDanxuan.
     */
    var anserd: String = ""

    fun setAnserd1(anserd: String) {
        Log.d("bb", "setAnserd: 我错了吗111" + anserd)
        this.anserd = anserd;
    }

    /**
     * The user's own answer, read only in review mode, where it is matched against optionNo to
     * mark a chosen option right or wrong.
     */
    var myanserd: String = ""

    fun setMyanserd1(myanserd: String) {
        this.myanserd = myanserd;
    }


    /**
     * When not blank, selection mode highlights options whose optionNo occurs in this string
     * instead of reading each bean's isCheckd flag.
     */
    var myanserString: String = ""

    var status: String = ""

    fun setStatus1(status: String) {
        this.status = status
    }


    /**
     * Reading this before setaAnserBean1 has run throws UninitializedPropertyAccessException.
     */
    lateinit var anserBean: DatiInfoBean.DataBean.UserExamTitleRecordEntityBean

    fun setaAnserBean1(anserBean: DatiInfoBean.DataBean.UserExamTitleRecordEntityBean) {
        this.anserBean = anserBean
    }

    override fun convert(helper: BaseViewHolder, bean: DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean.ExamQuestionsOptionsBean) {
        helper.setText(R.id.item_tv1, bean.optionNo)
        // Option content containing a link is shown as an image
        if (bean.optionContent.contains("http")) {
            var img = helper.getView<ImageView>(R.id.item_iv1)
            img.load(bean.optionContent)
        } else {
            helper.setText(R.id.item_tv2, bean.optionContent)
        }

        Log.d("TAG", "convert: 我走了这里1111---" + myanserString + "--" + myanserd + "--  " + anserd)

        if (anserd.isEmpty()) {
            Log.d("TAG", "convert: 我走了这里1112---" + myanserString + "--" + myanserd + "--  " + anserd)

            // With no answer string stored, the row follows the option's own isCheckd flag and
            // gets the chosen or normal drawable.
            if (myanserString.isBlank()) {
                Log.d("TAG", "convert: 我走了这里1113---" + myanserString + "--" + myanserd + "--  " + anserd)
                if (bean.isCheckd) {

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
                    helper.setTextColorRes(R.id.item_tv1, R.color.theme_font_6)
                    helper.setTextColorRes(R.id.item_tv2, R.color.theme_font_6)

                }
            } else {
                Log.d("TAG", "convert: 我走了这里2222")
                // This is a substring match: with myanserString "AC", options A and C get the
                // chosen drawable with white and blue text, and B gets the normal one.
                if (myanserString.contains(bean.optionNo)) {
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
                    helper.setTextColorRes(R.id.item_tv1, R.color.theme_font_6)
                    helper.setTextColorRes(R.id.item_tv2, R.color.theme_font_6)
                }

            }

        } else {
            Log.d("TAG", "convert: 我是否来过这里" + myanserd)

            // Both branches pass the current isDanxuan, so the review drawables follow the same
            // single or multi setting.
            if (isDanxuan) {
                jiexiDanxuan(bean, helper, true)
            } else {
                jiexiDanxuan(bean, helper, false)
            }
        }

    }


    /**
     * Colors one option in review mode from two substring tests: the user's choice in myanserd and
     * the correct answer in anserd. Take anserd "B" and myanserd "A". A is chosen but not correct,
     * so it gets single_wrong with red text. B is correct but not chosen, and it still gets the
     * right drawable with green text. C matches neither and is drawn in theme_font_9.
     */
    private fun jiexiDanxuan(
        bean: DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean.ExamQuestionsOptionsBean,
        helper: BaseViewHolder,
        isDanxuan: Boolean
    ) {
        Log.d("bb", "jiexiDanxuan: 我看看" + myanserd)
        Log.d("bb", "jiexiDanxuan: 我看看" + anserd)


        if (myanserd.contains(bean.optionNo)) {
            if (anserd.contains(bean.optionNo)) {
                if (isDanxuan) {
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.single_right)
                } else {
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.more_right)
                }

                helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
                helper.setTextColorRes(R.id.item_tv2, R.color.theme_green)
            } else {

                if (isDanxuan) {
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.single_wrong)
                } else {
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.single_wrong)
                }
                helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
                helper.setTextColorRes(R.id.item_tv2, R.color.theme_red)

            }

        } else {
            // A correct option the user did not choose looks just like a correct choice, so review
            // shows the missed answer.
            if (anserd.contains(bean.optionNo)) {
                if (isDanxuan) {
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.single_right)
                    helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
                    helper.setTextColorRes(R.id.item_tv2, R.color.theme_green)
                    helper.getView<ImageView>(R.id.item_iv2).load("")
                } else {
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.more_right)
                    helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
                    helper.setTextColorRes(R.id.item_tv2, R.color.theme_green)
                    helper.getView<ImageView>(R.id.item_iv2).load("")
                }


            } else {
                // Neither chosen nor correct: both texts turn theme_font_9, with single_normal or,
                // for multi-choice, more_hlright.
                if (isDanxuan) {
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.single_normal)
                } else {
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.more_hlright)
                }
                helper.setTextColorRes(R.id.item_tv1, R.color.theme_font_9)
                helper.setTextColorRes(R.id.item_tv2, R.color.theme_font_9)
                helper.getView<ImageView>(R.id.item_iv2).load("")
            }

        }
    }


}
