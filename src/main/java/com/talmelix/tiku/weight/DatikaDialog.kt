/*
 * Displays a bottom-anchored dialog with a six-column grid, one numbered cell for each question in
 * the passed paper data, and totals of right and wrong answers. createDialog must be called first:
 * it inflates the layout, shows the dialog, installs the view in the window and then calls
 * initclick, which binds into that view. Each cell's background and text colour depend on
 * comparing the local answer with the right answers. For questions with no local answer, the done
 * entries in the record list decide the colour. Tapping a cell posts a "datika" event carrying its
 * position and dismisses the dialog.
 */
package com.talmelix.tiku.weight

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.DatiBendiAllBean
import com.talmelix.tiku.core.bean.SpecialAnswerBean
import com.talmelix.tiku.databinding.ViewPopDatikaBinding
import org.greenrobot.eventbus.EventBus

/**
 * nowNumPage is a zero-based index into the sorted question list. That cell gets the *_check
 * drawable and the grid scrolls to it.
 */
class DatikaDialog(
    private val activity: Activity,
    data: DatiBendiAllBean.DataBean,
    var nowNumPage: Int,
    var rightNum: Int,
    var wrongNum: Int,
    private val datijiluBean: List<SpecialAnswerBean.Data.UserRecord>
) {
    /**
     * Stays null until createDialog runs. The cell click handler dismisses it through a safe call.
     */
    var shareDialog: Dialog? = null
    private var view: View? = null
    private val inflater: LayoutInflater = LayoutInflater.from(activity)
    private var bean = data

    fun createDialog() {
        view = inflater.inflate(R.layout.view_pop_datika, null)
        // The dialog is shown before its window is configured. The window's content is then
        // replaced by the inflated view, so the builder sets no title, buttons or view.
        shareDialog = AlertDialog.Builder(activity, R.style.loading).create()
        shareDialog?.setCanceledOnTouchOutside(true)
        shareDialog?.show()
        shareDialog!!.window!!.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.loading)
            // Sets the window width to the full display width, so the bottom sheet spans the
            // screen.
            val width = activity.windowManager.defaultDisplay.width
            val lp = window.attributes
            lp.width = width
            window.attributes = lp
            window.setContentView(view!!)
            // Runs only after view is assigned, because initclick binds the layout with view!!.
            initclick()
        }
    }

    private fun initclick() {

        ViewPopDatikaBinding.bind(view!!).let {

            it.datiName.text = bean.userExamPaperRecordEntity.paperName
            // Positions are stored zero-based and displayed one-based, so index 0 shows "1".
            it.nowNumTv.text = (nowNumPage + 1).toString()
            it.allNumTv.text = bean.respondAppExamQuestionVos.size.toString()

            it.rvDatika.grid(6).setup {

                // Each model of this bean type is drawn with item_new_datika. The list gets no
                // other types.
                addType<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean> { R.layout.item_new_datika }

                onBind {
                    var model = getModel<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean>()
                    findView<TextView>(R.id.item_tv1).text = (modelPosition + 1).toString()
                    // state is true only when isMultipleChoice is 1. Any other value leaves it
                    // false.
                    var state = false
                    when (model.isMultipleChoice) {
                        0 -> {
                            state = false
                        }
                        1 -> {
                            state = true
                        }
                    }

                    if (model.isAnswer) {
                        var myAnswer = model.questionsAnalysisEntity.myAnswer
                        // The comparison ignores order: "C,A" and "A,C" both sort to [A, C]. It
                        // does not ignore format, so "AC" and "A,C" differ because only commas
                        // split.
                        if (myAnswer.split(",").sorted() == model.questionsAnalysisEntity.rightAnswers.split(",").sorted()) {
                            findView<TextView>(R.id.item_tv1).setBackgroundResource(R.drawable.dati_green_uc)
                            findView<TextView>(R.id.item_tv1).setTextColor(-11027102)
                            if (nowNumPage == modelPosition) {
                                findView<TextView>(R.id.item_tv1).setBackgroundResource(R.drawable.dati_green_check)
                            }
                            // rightNum and wrongNum grow each time a cell binds. The header totals
                            // come from separate counts computed below.
                            rightNum++
                        } else {
                            // Every chosen option must be among the right options. With myAnswer "A" and
                            // rightAnswers "A,C" it counts as partial, and it is shown yellow only
                            // for multiple-choice questions.
                            if (chosenAmongRight(myAnswer, model.questionsAnalysisEntity.rightAnswers) && myAnswer.isNotEmpty()) {
                                // A single-choice partial match sets no background or colour in
                                // this branch and does not increase wrongNum.
                                if (state) {
                                    findView<TextView>(R.id.item_tv1).setBackgroundResource(R.drawable.dati_yellow_uc)
                                    findView<TextView>(R.id.item_tv1).setTextColor(-3362224)
                                    if (nowNumPage == modelPosition) {
                                        findView<TextView>(R.id.item_tv1).setBackgroundResource(R.drawable.dati_yellow_check)
                                    }
                                }
                            } else {
                                findView<TextView>(R.id.item_tv1).setBackgroundResource(R.drawable.dati_red_uc)
                                findView<TextView>(R.id.item_tv1).setTextColor(-1351611)
                                if (nowNumPage == modelPosition) {
                                    findView<TextView>(R.id.item_tv1).setBackgroundResource(R.drawable.dati_red_check)
                                }
                                wrongNum++
                            }
                        }
                    } else {
                        findView<TextView>(R.id.item_tv1).setBackgroundResource(R.drawable.dati_blue_uc)
                        findView<TextView>(R.id.item_tv1).setTextColor(-8421484)
                        if (nowNumPage == modelPosition) {
                            findView<TextView>(R.id.item_tv1).setBackgroundResource(R.drawable.dati_blue_check)
                            findView<TextView>(R.id.item_tv1).setTextColor(-10583561)
                        }
                    }
                    // Records override the colour only when the local myAnswer is null or empty
                    // and the record has done == 1 with a matching id. right 0, 1 and 2 give red,
                    // green and yellow. Other values leave the colour chosen above.
                    datijiluBean.forEach {
                        if (it.id == model.questionsTitleId && it.done == 1) {
                            if (model.questionsAnalysisEntity.myAnswer.isNullOrEmpty()) {
                                when (it.right) {
                                    0 -> {
                                        findView<TextView>(R.id.item_tv1).setBackgroundResource(R.drawable.dati_red_uc)
                                        findView<TextView>(R.id.item_tv1).setTextColor(-1351611)
                                        if (nowNumPage == modelPosition) {
                                            findView<TextView>(R.id.item_tv1).setBackgroundResource(R.drawable.dati_red_check)
                                        }
                                    }
                                    1 -> {
                                        findView<TextView>(R.id.item_tv1).setBackgroundResource(R.drawable.dati_green_uc)
                                        findView<TextView>(R.id.item_tv1).setTextColor(-11027102)
                                        if (nowNumPage == modelPosition) {
                                            findView<TextView>(R.id.item_tv1).setBackgroundResource(R.drawable.dati_green_check)
                                        }
                                    }
                                    2 -> {
                                        findView<TextView>(R.id.item_tv1).setBackgroundResource(R.drawable.dati_yellow_uc)
                                        findView<TextView>(R.id.item_tv1).setTextColor(-3362224)
                                        if (nowNumPage == modelPosition) {
                                            findView<TextView>(R.id.item_tv1).setBackgroundResource(R.drawable.dati_yellow_check)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                onClick(R.id.item_tv1) {
                    var model = getModel<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean>()
                    // modelPosition indexes the list after it is sorted by questionsTitleId.
                    // Receivers of the event get that index, not an id.
                    EventBus.getDefault().post(BaseEventBus("datika", modelPosition))
                    shareDialog?.dismiss()
                }

            }.models = emptyList()

            // beanData refers to the same list as bean.respondAppExamQuestionVos, so sortBy
            // reorders the caller's data in place. For example, ids 30, 10, 20 become 10, 20, 30,
            // and cell "1" is id 10.
            var beanData = bean.respondAppExamQuestionVos
            if (beanData.size > 1) {
                beanData.sortBy {
                    it.questionsTitleId
                }
            }

            it.rvDatika.models = bean.respondAppExamQuestionVos

            // oknum counts questions with isAnswer set. It is only written to the log.
            var oknum = 0
            bean.respondAppExamQuestionVos.forEach {
                if (it.isAnswer) oknum++
            }
            // Scrolls to nowNumPage, so nowNumPage must refer to the same sorted order.
            it.rvDatika.scrollToPosition(nowNumPage)
            Log.d("bb", "initclick: 打过了" + oknum)

            var rightCount = 0
            var wrongCount = 0

            // These totals use the onBind rules with one difference. A partial match is excused
            // only when isMultipleChoice == 1, so a single-choice partial match counts as wrong
            // here even though its cell is left uncoloured.
            beanData.forEach {
                if (it.isAnswer) {
                    var myAnswer = it.questionsAnalysisEntity.myAnswer

                    if (myAnswer.split(",")
                            .sorted() == it.questionsAnalysisEntity.rightAnswers.split(",")
                            .sorted()
                    ) {
                        rightCount++
                    } else {
                        // a partially correct multiple-choice answer is not counted as wrong
                        if (chosenAmongRight(myAnswer, it.questionsAnalysisEntity.rightAnswers) && myAnswer.isNotEmpty() && it.isMultipleChoice == 1) {

                        } else {
                            wrongCount++
                        }
                    }
                }
            }

            // questions not answered locally are counted from the stored answer records
            datijiluBean.forEach { item ->

                val date = beanData.firstOrNull { it.questionsTitleId == item.id }
                // A record counts only when its id is in beanData, that question has no local
                // answer, and done is 1. Records with unknown ids are ignored, and duplicate
                // records for one id each count. right == 2 adds to the wrong total even though
                // the cell shows yellow.
                if (date != null && (!date.isAnswer) && item.done == 1) {
                    when (item.right) {
                        0 -> {
                            wrongCount++
                        }
                        1 -> {
                            rightCount++
                        }
                        2 -> {
                            wrongCount++
                        }
                    }
                }
            }

            // The header shows these freshly computed totals, not the rightNum and wrongNum
            // fields.
            it.rightNumTv.text = rightCount.toString()
            it.errorNumTv.text = wrongCount.toString()
        }
    }

    /** Partly right: every option letter chosen is one of the right ones ("ACD" of "ABCD"). */
    private fun chosenAmongRight(myAnswer: String, rightAnswers: String) =
        myAnswer.all { it == ',' || it in rightAnswers }
}
