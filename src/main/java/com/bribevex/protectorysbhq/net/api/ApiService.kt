/*
 * Posts a form with method and myParams fields to the base URL itself, and answers with a
 * Flow<ResultModel>.
 */
package com.bribevex.protectorysbhq.net.api

import com.bribevex.protectorysbhq.net.model.ResultModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.*

interface ApiService {
    @FormUrlEncoded
    @POST(".")
    fun getService(@Field("method") method: String, @Field("myParams") myParams: String): Flow<ResultModel>
}
