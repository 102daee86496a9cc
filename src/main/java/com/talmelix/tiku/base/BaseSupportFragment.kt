package com.talmelix.tiku.base

import com.talmelix.tiku.weight.LoadingDialog
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's fragments: unregisters from EventBus when it ends.
 */
open class BaseSupportFragment : SupportFragment(), BaseScreen {
    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onDestroy() {
        // Only a fragment that registered is unregistered; the rest are skipped.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
