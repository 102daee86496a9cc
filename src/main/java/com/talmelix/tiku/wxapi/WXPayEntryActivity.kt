/*
 * Passes the launching intent to the WeChat API, which calls onResp with the result. onNewIntent
 * does the same when the screen is reused. The screen closes after handling each response.
 */
package com.talmelix.tiku.wxapi

import android.content.Intent
import android.os.Bundle
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.activity.ZhifuResultActivity
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.databinding.ActivityWxpayBinding
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat opens this screen with the result of the payment that TikuVipActivity asked for: a paid
 * order goes on to ZhifuResultActivity, any other result only shows a notice.
 */
class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {
    private lateinit var binding: ActivityWxpayBinding
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWxpayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest result before it is handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are not handled; only responses matter here.
     */
    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Only pay responses are acted on; other response types just close the screen.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                val intent = Intent()
                intent.setClass(this, ZhifuResultActivity::class.java)
                // Opens the result screen with no extras.
                startActivity(intent)
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                MiniApp.showToast("支付已取消")
            } else {
                MiniApp.showToast("支付失败")
            }
        }
        // Runs after every response, pay or not, so the screen closes once WeChat has answered.
        finish()
    }
}
