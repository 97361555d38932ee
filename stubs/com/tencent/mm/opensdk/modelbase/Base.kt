// Stand-in for WeChat's SDK, a billing service.
package com.tencent.mm.opensdk.modelbase

open class BaseReq(val type: Int)

class BaseResp(val type: Int, val errCode: Int, val errStr: String)
