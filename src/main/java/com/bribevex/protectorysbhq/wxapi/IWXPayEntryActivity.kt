/*
 * Receives WeChat SDK results for a payment started by PayUtils.doWXPay. It registers the app and
 * passes each incoming intent to handleIntent. For a pay response it turns the result into a
 * string map for the shared companion callback, clears that callback and closes.
 */
package com.bribevex.protectorysbhq.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import com.bribevex.protectorysbhq.utils.Constant
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

abstract class IWXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty frame gives the activity a view with no visible content.
        setContentView(FrameLayout(this))
        api = WXAPIFactory.createWXAPI(this, Constant.appId)
        api.registerApp(Constant.appId)
        try {
            // If the SDK does not take the intent, no response will follow, so the activity closes
            // itself.
            if (!api.handleIntent(intent, this)) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the intent just handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    //WX接口自己的请求
    override fun onReq(req: BaseReq) {
        Log.e("IWXPayEntryActivity", "onReq: " + req.type)
    }

    override fun onResp(resp: BaseResp) {
        Log.e("IWXPayEntryActivity", "onResp: " + resp.type)
        Log.e("IWXPayEntryActivity", "onResp: $callback")
        // Other response types leave the callback set and the activity open.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // With no pending callback the result is dropped, but the activity still finishes.
            if (callback != null) {
                val map: MutableMap<String, String> = HashMap()
                map["errStr"] = resp.errStr
                map["errCode"] = resp.errCode.toString()
                map["type"] = resp.type.toString()
                callback!!.onResp(map)
            }
            // Clearing after delivery means each stored callback gets at most one pay result.
            callback = null
            finish()
        }
    }

    companion object {
        /**
         * Shared by all instances; doWXPay sets it and a pay response clears it.
         */
        var callback: PayCallback? = null
    }
}
