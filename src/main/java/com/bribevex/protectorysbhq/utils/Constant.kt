/*
 * Holds compile-time settings for the network base URL, the WeChat app id, request fields and AES
 * cipher setup.
 */
package com.bribevex.protectorysbhq.utils

object Constant {
    const val mUrl = "http://203.0.113.1/"

    const val appId = "YOUR_WECHAT_APP_ID"
    const val appPkgs = "zjinjingzhuceanquan"
    const val appKey = "YOUR_APP_KEY"
    const val appSecret = "YOUR_APP_SECRET"
    const val version = "1.0"
    const val format = "json"
    /**
     * Matches what buildMyParams produces with no extra entries, as a constant string.
     */
    const val myParams = "{\"appPkgs\":\"$appPkgs\"}"

    /**
     * Joins ALGORITHM with CBC mode and PKCS5 padding, which is why an IV constant sits beside the
     * key.
     */
    const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    const val ALGORITHM = "AES"
    const val AES_KEY = "YOUR_AES_KEY"
    const val AES_IV = "YOUR_AES_IV"
}
