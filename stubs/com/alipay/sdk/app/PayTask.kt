// Stand-in for Alipay's SDK, a billing service: every payment stays unpaid.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(activity: Activity) {
    fun payV2(orderInfo: String?, showLoading: Boolean) =
        mapOf("resultStatus" to if (orderInfo.isNullOrBlank()) "4000" else "6001", "result" to "", "memo" to "unpaid")
}
