/*
 * Binds one record entry per row of item_ztjlyiwajcheng: the paper name, a line with the total and
 * done question counts, where the done count is colored #5382FF, and the creation time as a date
 * plus weekday. createTime is parsed by ISO8601Utils, then formatted by SimpleDateFormat and Week,
 * which both use the device's default time zone.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.internal.bind.util.ISO8601Utils
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.ZuotijiluListBean
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ZtjlyiwanchengAdapter(activity: Activity, list: MutableList<ZuotijiluListBean.DataBean.PageInfosBean.ListBean>) :
    BaseQuickAdapter<ZuotijiluListBean.DataBean.PageInfosBean.ListBean, BaseViewHolder>(
        R.layout.item_ztjlyiwajcheng,
        list
    ), LoadMoreModule {
    var activity: Activity

    init {
        this.activity = activity
    }

    override fun convert(helper: BaseViewHolder, item: ZuotijiluListBean.DataBean.PageInfosBean.ListBean) {
        helper.setText(R.id.item_tv1, item.paperName)
        val content_str =
            "共" + item.totalTitle + "题    做了<font color='#5382FF'> " + item.totalDoneTitle + " </font>题"
        // Html.fromHtml renders the font tag as a colored span, so only the done count is tinted.
        helper.getView<TextView>(R.id.item_tv2).text = Html.fromHtml(content_str)
        // Parsing begins at index 0; a createTime that is not ISO 8601 throws ParseException,
        // which convert leaves uncaught.
        val time = ISO8601Utils.parse(item.createTime, ParsePosition(0))
        helper.setText(R.id.item_time_tv, SimpleDateFormat("yyyy/MM/dd").format(time)+" "+Week(time))
    }


    /**
     * Looks up Calendar.DAY_OF_WEEK, from SUNDAY (1) to SATURDAY (7), and returns the matching
     * Chinese weekday name. It uses the default time zone, like the date format beside it.
     */
    private fun Week(dateTime: Date): String {
        val c: Calendar = Calendar.getInstance()
        var ret = ""
        c.setTime(dateTime);
        val weekday = c.get(Calendar.DAY_OF_WEEK)
        ret = when (weekday) {
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            Calendar.SUNDAY -> "星期日"
            else -> ""
        }
        return ret;


    }

}
