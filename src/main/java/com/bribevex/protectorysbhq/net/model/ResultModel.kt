/*
 * Gson target for a reply: a numeric code, a message and untyped data.
 */
package com.bribevex.protectorysbhq.net.model

data class ResultModel(val code: Int, val msg: String, val data: Any?)
