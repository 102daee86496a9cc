/*
 * Draws one carousel page from three constructor values; the defaults make the first page.
 * Lb2Fragment and Lb3Fragment fix their own values in their no-argument constructors, so a page
 * rebuilt by the framework through that constructor shows the same content without any arguments.
 */
package com.talmelix.tiku.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talmelix.tiku.R
import com.talmelix.tiku.databinding.FragmentLbBinding

/**
 * First page of the intro carousel; Lb2Fragment and Lb3Fragment are the others.
 */
open class Lb1Fragment(
    private val image: Int = R.mipmap.img_1,
    private val title: String = "海量真题",
    private val text: String = "历年真题与模拟试卷，随时随地刷题"
) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLbBinding.inflate(inflater, container, false)
        binding.lbIv1.setImageResource(image)
        binding.lbTv1.text = title
        binding.lbTv2.text = text
        return binding.root
    }
}
