// Stand-in for WeChat's SDK and app, a billing service: pays are cancelled (-2).
package com.tencent.mm.opensdk.openapi

import android.content.*
import com.tencent.mm.opensdk.modelbase.*

interface IWXAPIEventHandler {
    fun onReq(req: BaseReq)
    fun onResp(resp: BaseResp)
}

class IWXAPI(private val context: Context) {
    val isWXAppInstalled get() = runCatching { context.packageManager.getPackageInfo("com.tencent.mm", 0) }.isSuccess

    fun registerApp(appId: String) {}

    /**
     * Unlike the SDK, which hands the request to WeChat, this starts the app's own
     * WXPayEntryActivity directly.
     */
    fun sendReq(req: BaseReq) = context.startActivity(
        Intent().setClassName(context, context.packageName + ".wxapi.WXPayEntryActivity")
            .putExtra("wxType", req.type).putExtra("wxErrCode", -2)
    )

    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler) = intent.hasExtra("wxType").also {
        if (it) handler.onResp(BaseResp(intent.getIntExtra("wxType", 0), intent.getIntExtra("wxErrCode", 0), ""))
    }
}

object WXAPIFactory {
    fun createWXAPI(context: Context, appId: String) = IWXAPI(context)
}
