/*
 * Shows search results with every occurrence of searchContent in the question title coloured, plus
 * the paper source and a question-type label. The caller sets searchContent, and each row reads it
 * when it is bound.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.SearchResultBean

class SearchContentAdapter(var activity: Activity, data: MutableList<SearchResultBean.DataBean>?) : BaseQuickAdapter<SearchResultBean.DataBean, BaseViewHolder>(R.layout.item_search_result, data), LoadMoreModule{
    /**
     * Changing this affects only rows bound afterwards; rows already on screen keep their old
     * highlighting until they are rebound.
     */
    var searchContent:String = ""
    override fun convert(helper: BaseViewHolder, bean: SearchResultBean.DataBean) {
        Log.d("TAG", "convert: aaaa"+searchContent)
        // split returns a single piece only when the term is absent, so a title "abc" searched for
        // "x" shows abc followed by a coloured x.
        if (bean.questionsTitle.split(searchContent).size == 1){
            helper.getView<TextView>(R.id.item_tv1).text = Html.fromHtml(bean.questionsTitle.split(searchContent)[0]+"<font color='#5382FF'>"+searchContent+"</font>")
        }else{
            // Every match is shown in colour and the whole title is kept.
            helper.getView<TextView>(R.id.item_tv1).text = Html.fromHtml(bean.questionsTitle.split(searchContent).joinToString("<font color='#5382FF'>"+searchContent+"</font>"))
        }

        helper.setText(R.id.item_tv2,"来源："+(bean.paperMasterName ?:""))
        // A titleType other than 0, 1 or 2 sets no text, leaving item_tv3 as the recycled view
        // last had it.
        when(bean.titleType){
            0 -> helper.setText(R.id.item_tv3,"选择题")
            1 -> helper.setText(R.id.item_tv3,"案例选择题")
            2 -> helper.setText(R.id.item_tv3,"案例分析题")
        }
        // Every branch sets item_tv3 visible, so comparing isMultipleChoice with the previous row
        // does not change what is shown.
        if (helper.adapterPosition==0){
            var view = helper.getView<TextView>(R.id.item_tv3)
            view.visibility = View.VISIBLE
        }else if (data[helper.adapterPosition].isMultipleChoice == data[helper.adapterPosition-1].isMultipleChoice){
            var view = helper.getView<TextView>(R.id.item_tv3)
            view.visibility = View.VISIBLE
        }else{
            var view = helper.getView<TextView>(R.id.item_tv3)
            if (data[helper.adapterPosition].isMultipleChoice == data[helper.adapterPosition-1].isMultipleChoice){
                view.visibility = View.VISIBLE
            }else{
                view.visibility = View.VISIBLE
            }
        }
    }
}
