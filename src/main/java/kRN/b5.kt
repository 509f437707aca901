/*
 * Wraps one GsonConverterFactory built from the given Gson and forwards both converter lookups to
 * it unchanged. Request and response bodies are therefore written and read with that Gson's
 * settings and adapters.
 */
package kRN

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit's Gson converter factory under the short name the API builders add: hands on to [GsonConverterFactory]. */
class b5(gson: Gson) : Converter.Factory() {
    /**
     * Built once per instance, this factory supplies every converter that this instance hands out.
     */
    private val factory: GsonConverterFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? = factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
