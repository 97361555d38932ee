/*
 * Builds a JSON parameter string and sends it through Retrofit. requestData passes the output of
 * buildMyParams to ApiService.getService as myParams. buildMyParams always seeds the map with
 * Constant.appPkgs before adding the caller's entries.
 */
package com.bribevex.protectorysbhq.net.ext

import com.bribevex.protectorysbhq.net.Net
import com.bribevex.protectorysbhq.net.api.ApiService
import com.bribevex.protectorysbhq.net.model.ResultModel
import com.bribevex.protectorysbhq.utils.Constant
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow

fun requestData(method: String, appendParams: Map<String, Any?> = emptyMap()): Flow<ResultModel> {
    return Net.retrofit.create(ApiService::class.java).getService(method, myParams = buildMyParams(appendParams))
}

/**
 * 构建请求参数
 * @param appendParams Map<String, Any?>
 * @return String
 */
fun buildMyParams(appendParams: Map<String, Any?>? = null): String {

    val map = mutableMapOf<String, Any?>()
    map["appPkgs"] = Constant.appPkgs
    if (appendParams != null) {
        // Caller entries are merged after appPkgs, so a caller-supplied appPkgs key replaces the
        // constant.
        map.putAll(appendParams)
    }

    return Gson().toJson(map)
}
