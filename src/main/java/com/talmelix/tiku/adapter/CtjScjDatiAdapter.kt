/*
 * Renders the answer options of one question in two modes, chosen on each bind by whether anserd
 * is empty. In answering mode a tap toggles isCheckd on the backing data items and redraws every
 * row. In review mode each option is coloured by testing its optionNo against anserd (correct) and
 * myanserd (chosen) inside jiexiDanxuan, and taps do nothing. isDanxuan, questionId, anserd and
 * myanserd are plain fields set by the host, so they should be set before binding, or the host
 * should call notifyDataSetChanged after changing them. In single-choice mode each tap also posts
 * a "scctj_dati" EventBus event carrying questionId.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.ScjScjListBean
import com.talmelix.tiku.weight.BaseEventBus
import org.greenrobot.eventbus.EventBus

class CtjScjDatiAdapter(
        var activity: Activity,
        data: MutableList<ScjScjListBean.DataBean.ExamQuestionsOptionsBean>
) :
        BaseQuickAdapter<ScjScjListBean.DataBean.ExamQuestionsOptionsBean, BaseViewHolder>(R.layout.item_meiriti, data),
        LoadMoreModule {

    /**
     * Only stores the flag and does not refresh, so rows already on screen keep their old single
     * or multi icons until they are bound again.
     */
    fun setDanxuan1(isdan: Boolean) {
        isDanxuan = isdan
    }

    /**
     * Payload of the event posted on single-choice taps, and 0 if the host never sets it.
     */
    var questionId: Int = 0
    var isDanxuan: Boolean = true//是否是单选题，方便多选的时候展示不同的图标
    /**
     * Any non-empty value switches every row into review mode. Matching uses contains, so "AC"
     * counts both option A and option C as correct.
     */
    var anserd: String = ""//真正的答案
    var myanserd: String = ""//我的答案
    fun setAnserd1(string: String) {
        anserd = string
    }

    fun myanserd1(string: String) {
        myanserd = string
    }

    override fun convert(holder: BaseViewHolder, item: ScjScjListBean.DataBean.ExamQuestionsOptionsBean) {
        holder.setText(R.id.item_tv1, item.optionNo)
        holder.setText(R.id.item_tv2, item.optionContent)
        // The mode is decided again on each bind, so setting anserd and refreshing turns a live
        // question into its review without a new adapter.
        if (anserd.isEmpty()) {
            holder.getView<View>(R.id.item_click_view).setOnClickListener {
                // The position is read when the tap happens, not captured at bind time, so the
                // toggle hits the right item even after the list shifts; a row awaiting its
                // next layout has no position and ignores the tap.
                if (holder.adapterPosition < 0) return@setOnClickListener
                // Tapping an already checked option unchecks it in both modes, so a single-choice
                // question can end with nothing selected.
                if (data[holder.adapterPosition].isCheckd) {
                    data[holder.adapterPosition].isCheckd = false
                } else {
                    // Single choice clears every option first, which keeps at most one checked,
                    // while multi choice leaves the others as they are.
                    if (isDanxuan) {
                        data.forEach {
                            it.isCheckd = false
                        }
                    }
                    data[holder.adapterPosition].isCheckd = true
                }
                // A full refresh is used because clearing the other options can change rows other
                // than the tapped one.
                notifyDataSetChanged()
                //单选的时候发eventbus通知外边
                if (isDanxuan) {
                    EventBus.getDefault().post(BaseEventBus("scctj_dati", questionId))
                }

            }

            // The style follows item.isCheckd, so after the refresh above each row shows its
            // toggled state.
            if (item.isCheckd) {
                holder.setBackgroundResource(
                        R.id.item_tv1,
                        if (isDanxuan) R.mipmap.single_choose else R.mipmap.more_choose
                )
                holder.setTextColorRes(R.id.item_tv1, R.color.theme_white)
                holder.setTextColorRes(R.id.item_tv2, R.color.theme_blue)
            } else {
                holder.setBackgroundResource(
                        R.id.item_tv1,
                        if (isDanxuan) R.mipmap.single_normal else R.mipmap.more_normal
                )
                holder.setTextColorRes(R.id.item_tv1, R.color.theme_font_6)
                holder.setTextColorRes(R.id.item_tv2, R.color.theme_font_6)
            }
        } else {//展示解析
            Log.d("TAG", "convert: 为什么走了这里" + anserd)
            if (isDanxuan) {
                jiexiDanxuan(item, holder, true)
            } else {
                jiexiDanxuan(item, holder, false)
            }
            // 展示解析时选项不可点击
            holder.getView<View>(R.id.item_click_view).setOnClickListener {


            }
        }
    }

    /**
     * Covers four cases per option: chosen and correct gets the right icon with green text, chosen
     * but not correct gets the wrong icon with red text, correct but not chosen still gets the
     * right icon with green text, and neither gets the plain icon with grey text. For example,
     * with anserd "AB" and myanserd "A", A is chosen and right, B is right but unchosen and is
     * also drawn green, and C is drawn grey. The isDanxuan parameter shadows the field of the same
     * name.
     */
    private fun jiexiDanxuan(
            bean: ScjScjListBean.DataBean.ExamQuestionsOptionsBean,
            helper: BaseViewHolder,
            isDanxuan: Boolean
    ) {
        // This is a substring test, so the order of letters in myanserd and any separators between
        // them do not affect the result.
        if (myanserd.contains(bean.optionNo)) {
            //我的答案中包含本选项
            if (anserd.contains(bean.optionNo)) {
                //正确答案包含本选项
                if (isDanxuan) {
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.single_right)
                } else {
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.more_right)
                }
                helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
                helper.setTextColorRes(R.id.item_tv2, R.color.theme_green)

            } else {
                //正确答案不包含本选项，那么本选项是我选的错误答案
                if (isDanxuan) {
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.single_wrong)
                    helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
                    helper.setTextColorRes(R.id.item_tv2, R.color.theme_red)

                } else {
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.single_wrong)
                    helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
                    helper.setTextColorRes(R.id.item_tv2, R.color.theme_red)
                }
            }
        } else {
            //我的答案中不包含本选项，1.可能是多选我选的答案不完整 2.正确答案中本选项是多选的其他答案我没选中
            //先判断条件2 ，正确答案中本选项是多选的其他答案我没选中
            if (anserd.contains(bean.optionNo)) {
                // The single-choice and multi-choice branches here differ only in the icon, not in
                // the text colours or the image request.
                if (isDanxuan) {
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.single_right)
                    helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
                    helper.setTextColorRes(R.id.item_tv2, R.color.theme_green)
                    val imageView = helper.getView<ImageView>(R.id.item_iv2)
                    imageView.context.imageLoader.enqueue(
                            ImageRequest.Builder(imageView.context).data("").target(imageView).build()
                    )
                } else {
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.more_right)
                    helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
                    helper.setTextColorRes(R.id.item_tv2, R.color.theme_green)
                    val imageView = helper.getView<ImageView>(R.id.item_iv2)
                    imageView.context.imageLoader.enqueue(
                            ImageRequest.Builder(imageView.context).data("").target(imageView).build()
                    )
                }

            } else {
                //正确答案中本选项的确不存在，那就是用户没选
                if (isDanxuan) {
                    // An option that is neither chosen nor correct keeps the plain icon for single
                    // choice, but for multi choice it switches to more_hlright.
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.single_normal)
                } else
                    helper.setBackgroundResource(R.id.item_tv1, R.mipmap.more_hlright)
                helper.setTextColorRes(R.id.item_tv1, R.color.theme_font_9)
                helper.setTextColorRes(R.id.item_tv2, R.color.theme_font_9)
                val imageView = helper.getView<ImageView>(R.id.item_iv2)
                imageView.context.imageLoader.enqueue(
                        ImageRequest.Builder(imageView.context).data("").target(imageView).build()
                )
            }
        }
    }

}
