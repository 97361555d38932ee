/*
 * Builds one shared Retrofit client that reads its base URL once, on first use of Net, from the
 * mUrl system property or else Constant.mUrl. Gson parses the bodies, and a custom adapter lets
 * service methods return Flow.
 */
package com.bribevex.protectorysbhq.net

import com.bribevex.protectorysbhq.utils.Constant
import kotlinx.coroutines.flow.*
import retrofit2.*
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object Net {
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("mUrl") ?: Constant.mUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(object : CallAdapter.Factory() {
            override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
                if (getRawType(returnType) != Flow::class.java) null else object : CallAdapter<Any?, Flow<Any?>> {
                    override fun responseType() = getParameterUpperBound(0, returnType as ParameterizedType)

                    // Cloning makes each collection send a fresh request, because a Call runs only
                    // once. await throws HttpException on a non-2xx reply.
                    override fun adapt(call: Call<Any?>) = flow { emit(call.clone().await()) }
                }
        })
        .build()
}
