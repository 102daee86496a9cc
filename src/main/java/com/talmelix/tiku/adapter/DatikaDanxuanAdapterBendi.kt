/*
 * Draws answer-sheet squares for a locally held list of questions, each labelled with the number
 * part of questionsNo. A square is marked answered if isAnswer is true or if MMKV holds a saved
 * non-empty string for that question under a key built from questionsTitleId, MiniApp.cityId and
 * MiniApp.kemuIditem.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.DatiBendiAllBean
import com.talmelix.tiku.weight.MMKVUtils

class DatikaDanxuanAdapterBendi(
        var activity: Activity,
        data: MutableList<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean>
) :
        BaseQuickAdapter<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean, BaseViewHolder>(
                R.layout.item_danxuan,
                data
        ),
        LoadMoreModule {
    var allNum: Int = 0
    fun setAllNum1(i: Int) {
        allNum = i
    }

    fun setDanxuan1(isdan: Boolean) {
        isDanxuan = isdan
    }

    var isDanxuan: Boolean = true//是否是单题，方便多选的时候展示不同的图标

    override fun convert(
            holder: BaseViewHolder,
            item: DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean
    ) {
        if (item.questionsNo.isNullOrEmpty()) {
            holder.setText(R.id.item_tv1, "")
        } else
            holder.setText(R.id.item_tv1, "" + item.questionsNo.split(".")[0] + "")
        // A row with no questionsTitleId gets its number but no background or colour, so it keeps
        // the style of whatever row last used that view.
        if (item.questionsTitleId.isNullOrEmpty()){
            return
        }
        if (item.isAnswer){
            holder.setBackgroundResource(R.id.item_tv1, R.mipmap.t_choose)
            holder.setTextColorRes(R.id.item_tv1, R.color.theme_white)
        }else{
            // 本地保存过该题答案时也视为已作答
            val download =
                    MMKVUtils.mmkv.decodeString(item.questionsTitleId + "_" + MiniApp.cityId + "_" + MiniApp.kemuIditem, "")
            if (download.isNullOrEmpty()) {
                holder.setBackgroundResource(R.id.item_tv1, R.mipmap.t_normal)
                holder.setTextColorRes(R.id.item_tv1, R.color.theme_font_9)
            } else {
                holder.setBackgroundResource(R.id.item_tv1, R.mipmap.t_choose)
                holder.setTextColorRes(R.id.item_tv1, R.color.theme_white)
            }
        }

    }


}
