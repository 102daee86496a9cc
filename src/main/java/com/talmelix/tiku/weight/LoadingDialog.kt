/*
 * A centered loading dialog built from the loading style and the view_loading layout, which
 * dismisses itself as soon as its window loses focus.
 */
package com.talmelix.tiku.weight

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.talmelix.tiku.R

class LoadingDialog(context: Context) : Dialog(context, R.style.loading) {
    init {
        setContentView(R.layout.view_loading)
        window!!.attributes.gravity = Gravity.CENTER
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            dismiss()
        }
    }
}
