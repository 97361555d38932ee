/*
 * Receives a payment result as a map of string fields.
 */
package com.bribevex.protectorysbhq.wxapi

interface PayCallback {
    fun onResp(result: Map<String, String>)
}
