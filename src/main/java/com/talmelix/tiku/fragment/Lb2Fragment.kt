package com.talmelix.tiku.fragment

import com.talmelix.tiku.R

/** Second page of the intro carousel. */
class Lb2Fragment : Lb1Fragment(R.mipmap.img_2, "章节练习", "按章节逐题练习，错题自动收进错题集")
