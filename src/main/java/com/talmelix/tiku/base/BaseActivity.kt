package com.talmelix.tiku.base

import android.os.Bundle
import me.yokeyword.fragmentation.SupportActivity
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the app's screens, a Fragmentation SupportActivity: closes on the "finish" and
 * "allFinish" events, unregisters from EventBus when it ends.
 */
open class BaseActivity : SupportActivity(), BaseScreen {
    val loadingDialog by lazy { LoadingDialog(this) }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onFinishEvent(event: BaseEventBus) {
        // "allFinish" closes every registered screen, the one that posted it included.
        if (event.msg == "finish" || event.msg == "allFinish") finish()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
