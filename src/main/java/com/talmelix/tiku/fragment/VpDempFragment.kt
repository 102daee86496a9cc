/*
 * Creates a fragment whose view is painted with a random opaque color each time the view is
 * created. newInstance stores the title in the arguments under "arg_type" and also in the
 * companion field. The binding exists only between onCreateView and onDestroyView.
 */
package com.talmelix.tiku.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.talmelix.tiku.base.BaseSupportFragment
import com.talmelix.tiku.databinding.FragmentVodemoBinding

import java.util.Locale
import java.util.Random

import kotlin.jvm.JvmStatic

class VpDempFragment: BaseSupportFragment() {
    companion object {
        var ttt = ""
        @JvmStatic
        fun newInstance(mTitle: String): Fragment {
            val bundle = Bundle()
            bundle.putString("arg_type", mTitle)
            val fragment = VpDempFragment()
            fragment.arguments = bundle
            // This field is shared by every instance, so it holds only the most recently passed
            // title.
            ttt = mTitle
            return fragment
        }
    }

    private var _binding: FragmentVodemoBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVodemoBinding.inflate(inflater, container, false)
        val root: LinearLayout = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new color is picked whenever the view is recreated, so it is not kept across
        // recreation.
        binding.vpdemoView.setBackgroundColor(Color.parseColor(getColor()))
    }

    fun getColor(): String {
        val r = Random()
        var colorfulrs: String
        // nextInt(256) yields 0 to 255, so each hex part has one or two digits.
        val colorR: String = Integer.toHexString(r.nextInt(256)).uppercase(Locale.getDefault())
        val colorG: String = Integer.toHexString(r.nextInt(256)).uppercase(Locale.getDefault())
        val colorB: String = Integer.toHexString(r.nextInt(256)).uppercase(Locale.getDefault())

        //判断获取到的rgb值位数
        val newColorR = if (colorR.length == 1) ("0$colorR") else colorR
        val newColorG = if (colorG.length == 1) ("0$colorG") else colorG
        val newColorB = if (colorB.length == 1) ("0$colorB") else colorB
        // For example, R=10, G=255, B=0 gives "#0AFF00", the #RRGGBB form that parseColor accepts.
        colorfulrs = "#$newColorR$newColorG$newColorB"
        return colorfulrs
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the binding does not outlive the fragment's view.
        _binding = null
    }
}
