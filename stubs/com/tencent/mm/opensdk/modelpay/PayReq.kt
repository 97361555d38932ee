// Stand-in for WeChat's SDK, a billing service.
package com.tencent.mm.opensdk.modelpay

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq

/**
 * Unlike the SDK's PayReq, this one has no checkArgs validating its fields.
 */
class PayReq : BaseReq(ConstantsAPI.COMMAND_PAY_BY_WX) {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var packageValue: String? = null
    var nonceStr: String? = null
    var timeStamp: String? = null
    var sign: String? = null
}
