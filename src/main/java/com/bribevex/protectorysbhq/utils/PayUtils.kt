/*
 * Starts payments through two SDKs, each reporting back through a PayCallback. doAlipay runs the
 * Alipay payV2 call on a new thread and passes its result straight to the callback. doWXPay fills
 * a WeChat PayReq from a string map and stores the callback in IWXPayEntryActivity's companion,
 * where that activity delivers the result later.
 */
package com.bribevex.protectorysbhq.utils

import android.app.Activity
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.bribevex.protectorysbhq.wxapi.IWXPayEntryActivity
import com.bribevex.protectorysbhq.wxapi.PayCallback
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayUtils {
    fun doAlipay(activity: Activity, orderInfo: String?, mCallback: PayCallback) {
        // The callback runs on this worker thread, so callers must switch threads before touching
        // views.
        Thread {
            mCallback.onResp(PayTask(activity).payV2(orderInfo, true))
        }.start()
    }

    fun doWXPay(activity: Activity, params: Map<String, String>, mCallback: PayCallback) {
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(activity, Constant.appId)
        api.registerApp(Constant.appId)
        if (api.isWXAppInstalled) {
            val req = PayReq()
            // Keys are read by exact name, and a missing key leaves that request field null.
            req.appId = params["appId"]
            req.partnerId = params["partnerId"]
            req.prepayId = params["prepayId"]
            req.packageValue = params["packageValue"]
            req.nonceStr = params["nonceStr"]
            req.timeStamp = params["timeStamp"]
            req.sign = params["sign"]
            api.registerApp(Constant.appId)
            // Stored before sendReq so onResp can find it; a second doWXPay before a reply
            // overwrites the first callback.
            IWXPayEntryActivity.callback = mCallback
            api.sendReq(req)
        } else {
            Toast.makeText(activity, "请检查微信是否安装", Toast.LENGTH_SHORT).show()
        }
    }
}
