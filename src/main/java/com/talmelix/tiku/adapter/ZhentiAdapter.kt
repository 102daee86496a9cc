/*
 * Lists exam papers in a load-more list. Each bind fills the title and subject name right away,
 * then posts the paper id to getExamPaperMasterBasicInfo and fills in the question count, attempt
 * count and last score when the reply arrives. zhentiType chooses the title layout: year plus exam
 * type with the left label shown, or the full name with the left label hidden. The view tag
 * written before each request lets a late reply skip a holder that has since been rebound.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.text.Html
import android.util.Log
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.ZhentiListBeanEasy.DataBean.PaperMasterEntityListBean
import com.talmelix.tiku.core.bean.ZhentiListBeanInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ZhentiAdapter(
    var activity: Activity,
    data: MutableList<PaperMasterEntityListBean>?
) : BaseQuickAdapter<PaperMasterEntityListBean, BaseViewHolder>(
    R.layout.item_zhenti, data
), LoadMoreModule {
    /**
     * Read on every bind. Changing it through seZhentiType redraws nothing by itself; only rows
     * bound afterwards use the new layout.
     */
    var zhentiType = true

    fun seZhentiType(zhentiType: Boolean) {
        this.zhentiType = zhentiType
    }

    override fun convert(helper: BaseViewHolder, bean: PaperMasterEntityListBean) {
        var examinationName = bean.examinationName
        val strings = examinationName.split(")")
        // Only names with exactly one ")" fill the left label, for example "A)B" shows "B".
        // Otherwise item_tv_left is not set and keeps its previous text.
        if (strings.size == 2) {
            helper.setText(R.id.item_tv_left, examinationName.split(")")[1])
        }
        helper.setText(R.id.item_tv0, MiniApp.kemuName)
        if (zhentiType) {
            helper.setVisible(R.id.item_tv_left, true)
            helper.setText(R.id.item_tv1, bean.examinationYear.toString() + "年" + bean.examinationType)
        } else {
            // The name is broken onto two lines before the marker text. For example, "X模拟题Y"
            // becomes "X", a line break, then "模拟题Y".
            if (examinationName.contains("模拟题")) {
                examinationName = examinationName.split("模拟题")[0] + "\n" +
                        "模拟题" + examinationName.split("模拟题")[1]
                helper.setText(R.id.item_tv1, examinationName)
            } else {
                helper.setText(R.id.item_tv1, bean.examinationName)
            }
            helper.setVisible(R.id.item_tv_left, false)
        }
        when (MiniApp.getUserBean().userType) {
            0 -> helper.setVisible(R.id.item_iv1, false)

            1 -> helper.setVisible(R.id.item_iv1, true)
        }
        // Whatever the when block chose, this line leaves item_iv1 hidden for every user type.
        helper.setVisible(R.id.item_iv1, false)

        // The body is JSON such as {"examPaperMaster":"42"}, with the id sent as a string.
        val params: MutableMap<String, String> = HashMap()
        params.put("examPaperMaster", bean.id.toString() + "")
        val post = Gson().toJson(params)
        val requestBody: RequestBody =
            post.toRequestBody("application/json".toMediaTypeOrNull())

        // This request fires on every bind, so scrolling triggers it again for recycled rows. The
        // callback writes to the captured holder only while it still shows this paper.
        helper.itemView.tag = bean
        MiniApp.getIceApi().getExamPaperMasterBasicInfo(
            requestBody, MiniApp.token, MiniApp.verifyToken
        )!!.enqueue(object : Callback<ZhentiListBeanInfo?> {
            override fun onResponse(
                call: Call<ZhentiListBeanInfo?>, response: Response<ZhentiListBeanInfo?>
            ) {
                // A null body, for example on a non-2xx response, or null data leaves the row as
                // it is.
                val data = response.body()?.data ?: return
                if (helper.itemView.tag !== bean) return
                helper.setText(R.id.item_tv2, "共 " + data.totalTitles + " 题")
                // Html.fromHtml renders the counts in the blue font color. For example, totalToDo
                // 3 gives "做过 3 次" with only the 3 colored.
                val s1 = "做过 <font color='#5382FF'>" + data.totalToDo + "</font> 次"
                val s2 = "上次得分 <font color='#5382FF'>" + data.lastTimeScore + "</font> 分"
                helper.getView<TextView>(R.id.item_tv3).text = Html.fromHtml(s1)
                helper.getView<TextView>(R.id.item_tv4).text = Html.fromHtml(s2)
            }

            // A failure is only logged, so the count fields keep whatever an earlier bind or reply
            // put there.
            override fun onFailure(call: Call<ZhentiListBeanInfo?>, t: Throwable) {
                Log.d("bb", "onFailure:" + t.message)
            }
        })
    }
}
