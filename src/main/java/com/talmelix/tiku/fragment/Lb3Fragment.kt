package com.talmelix.tiku.fragment

import com.talmelix.tiku.R

/** Last page of the intro carousel, with the start button below it. */
class Lb3Fragment : Lb1Fragment(R.mipmap.img_3, "考试报告", "每次练习都有成绩报告与答案解析")
