/*
 * Rewrites a non-empty form POST into one field holding GifUtils.encrypt of its fields as JSON,
 * plus the stripNoiseChars("anm") field copied in clear when present. The JSON length and the
 * encrypted length are recorded as response headers, which ResponseDecryptInterceptor reads. Every
 * other request, including empty forms, is sent unchanged.
 */
package app.alraro

import app.device2.JsonUtils
import app.text.AppUtils
import app.util2.GifUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求参数加密
 */
class RequestEncryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalReq = chain.request()

        if (originalReq.method == "POST" && originalReq.body is FormBody) {
            val params = HashMap<String, String>()
            val body = originalReq.body as FormBody?
            if (body == null) {
                return chain.proceed(originalReq)
            }

            if (body.size == 0) {
                return chain.proceed(originalReq)
            }

            val size = body.size
            for (i in 0 until size) {
                val value = body.value(i)
                params.put(body.name(i), value)
            }

            // sent marks whether the rewritten request was passed on. An exception before that
            // point falls back to sending the original request at the end. An exception after it
            // is rethrown, so the chain is not proceeded a second time.
            var sent = false
            var proceed: Response? = null
            try{
                val builder = FormBody.Builder(originalReq.body!!.contentType()!!.charset())
                val paramsJson = JsonUtils.toJson(params)
                var beforeSize = paramsJson.length
                var afterSize = beforeSize
                val encrypt = GifUtils.encrypt(paramsJson)
                // When encrypt returns null, no encrypted field is added and afterSize stays equal
                // to beforeSize. For example, a 40-character JSON reports 40 and 40.
                if (encrypt != null) {
                    afterSize = encrypt.length
                    builder.add(AppUtils.stripNoiseChars("req\$ues%t_d&ata"), encrypt)
                }
                val anm = params[AppUtils.stripNoiseChars("anm")]
                if(anm != null){
                    builder.add(AppUtils.stripNoiseChars("anm"), anm)
                }
                val newRequest =
                    originalReq.newBuilder().method(originalReq.method, builder.build()).build()
                sent = true
                proceed = chain.proceed(newRequest)
                val newResponse = proceed.newBuilder()
                // needRecode is false only when both lengths are 0.
                val needRecode = beforeSize > 0 || afterSize > 0
                if(needRecode){
                    newResponse.header(AppUtils.stripNoiseChars("req\$ues%t_e&nab'le_(cry)pto"), AppUtils.stripNoiseChars("1"))
                    newResponse.header(AppUtils.stripNoiseChars("req\$ues%t_s&ize'_be(for)e"), beforeSize.toString())
                    // An after-size already set further down the chain is kept. Only a missing or
                    // empty one is filled in with the encrypted length.
                    val sizeAfter = proceed.header(AppUtils.stripNoiseChars("req\$ues%t_s&ize'_af(ter"), AppUtils.stripNoiseChars(""))
                    if(sizeAfter.isNullOrEmpty()){
                        newResponse.header(AppUtils.stripNoiseChars("req\$ues%t_s&ize'_af(ter"), afterSize.toString())
                    }
                }
                return newResponse.build()
            } catch (t: Exception) {
                t.printStackTrace()
                // Any response obtained before the failure is closed so its resources are
                // released.
                proceed?.close()
                if (sent) throw t
            }
            return chain.proceed(originalReq)
        }
        return chain.proceed(originalReq)
    }
}
