/*
 * Passes the request on, then, if isEncryptionEnabled allows it, checks four flag headers on the
 * response. Each flag defaults to the stripped 0 when absent. When any flag differs from "0", the
 * URL parts, the method and eight header values are collected into one event from a
 * UrlRequestFactory, and all eight headers are dropped from the returned response.
 * RequestEncryptInterceptor is one of the places that sets these headers. Any failure that is not
 * an IOException comes out wrapped in one.
 */
package app.alraro

import app.config6.Readiness
import app.info2.AnalyticsInfo
import app.text.AppUtils
import app.api.UrlRequestFactory
import com.beltevik.lib.appjoint.AppJoint
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Reports the internal headers of a response through [UrlRequestFactory] and removes them from it.
 */
class ResponseDecryptInterceptor : Interceptor {
    companion object {
        @JvmStatic
        fun isEncryptionEnabled(): Boolean {
            // This is the same tag ServiceResolver uses for its Logger lookup.
            val tag = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
            var readiness: Readiness? = null
            try {
                // The Readiness is looked up first in the a7() cache. If it is not there, the
                // class registered in bs() is instantiated reflectively and stored in the cache
                // for later calls. If a7() returns null, nothing is cached and a new instance is
                // made on every call.
                val appJoint = AppJoint.cx.b5
                var instance = appJoint.a7()?.get(Readiness::class.java, tag) as? Readiness
                if (instance == null) {
                    instance = (appJoint.bs().get(Readiness::class.java, tag) as Class<*>?)
                            ?.newInstance() as? Readiness
                    if (instance != null) {
                        appJoint.a7()?.put(Readiness::class.java, tag, instance)
                    }
                }
                readiness = instance
            } catch (th: Throwable) {
                th.printStackTrace()
            }
            // A failed lookup, or no Readiness registered at all, counts as ready, so reporting is
            // on by default. Only an instance whose isReady returns false turns reporting off.
            return readiness?.isReady() ?: true
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            var response: Response = chain.proceed(chain.request())
            // This runs once per response, so the lookup above repeats for every request.
            if (isEncryptionEnabled()) {
                // A response that carries none of the four flags skips reporting and keeps its
                // headers. A response where RequestEncryptInterceptor set its crypto flag enters
                // this branch.
                if (response.header(AppUtils.stripNoiseChars("req\$ues%t_e&nab'le_(cry)pto"), AppUtils.stripNoiseChars("0")) != "0" || response.header(AppUtils.stripNoiseChars("res\$pon%se_&ena'ble(_cr)ypt*o"), AppUtils.stripNoiseChars("0")) != "0" ||
                    response.header(AppUtils.stripNoiseChars("req\$ues%t_c&omp'res(s_t)ype"), AppUtils.stripNoiseChars("0")) != "0" || response.header(AppUtils.stripNoiseChars("res\$pon%se_&com'pre(ss_)typ*e"), AppUtils.stripNoiseChars("0")) != "0"
                ) {
                    // A missing UrlRequestFactory throws IllegalStateException. The catch below
                    // wraps it into an IOException, so the whole call fails instead of only
                    // skipping the report.
                    val factory = AppJoint.b5.b5(UrlRequestFactory::class.java) as UrlRequestFactory?
                        ?: throw IllegalStateException(AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + UrlRequestFactory::class.java.getSimpleName() + AppUtils.stripNoiseChars(" in\$ter%fac&e"))
                    val event = factory.createRequest(AppUtils.stripNoiseChars("ft_\$net%_da&ta_'siz(e"))

                    // URL parts and method come from response.request, the request as it left the
                    // inner chain.
                    event.request(AppUtils.stripNoiseChars("sch\$eme"), response.request.url.scheme)
                    event.request(AppUtils.stripNoiseChars("hos\$t"), response.request.url.host)
                    event.request(AppUtils.stripNoiseChars("por\$t"), response.request.url.port.toString())
                    event.request(AppUtils.stripNoiseChars("pat\$h"), response.request.url.encodedPath)
                    event.request(AppUtils.stripNoiseChars("met\$hod"), response.request.method)
                    // Absent flag headers are recorded as the stripped 0, and absent size or type
                    // headers as the stripped empty default. toString turns each value into text.
                    event.request(AppUtils.stripNoiseChars("req\$ues%t_e&nab'le_(cry)pto"), response.header(AppUtils.stripNoiseChars("req\$ues%t_e&nab'le_(cry)pto"), AppUtils.stripNoiseChars("0")).toString())
                    event.request(AppUtils.stripNoiseChars("req\$ues%t_c&omp'res(s_t)ype"), response.header(AppUtils.stripNoiseChars("req\$ues%t_c&omp'res(s_t)ype"), AppUtils.stripNoiseChars("")).toString())
                    event.request(AppUtils.stripNoiseChars("req\$ues%t_s&ize'_be(for)e"), response.header(AppUtils.stripNoiseChars("req\$ues%t_s&ize'_be(for)e"), AppUtils.stripNoiseChars("")).toString())
                    event.request(AppUtils.stripNoiseChars("req\$ues%t_s&ize'_af(ter"), response.header(AppUtils.stripNoiseChars("req\$ues%t_s&ize'_af(ter"), AppUtils.stripNoiseChars("")).toString())
                    event.request(AppUtils.stripNoiseChars("res\$pon%se_&ena'ble(_cr)ypt*o"), response.header(AppUtils.stripNoiseChars("res\$pon%se_&ena'ble(_cr)ypt*o"), AppUtils.stripNoiseChars("0")).toString())
                    event.request(AppUtils.stripNoiseChars("res\$pon%se_&com'pre(ss_)typ*e"), response.header(AppUtils.stripNoiseChars("res\$pon%se_&com'pre(ss_)typ*e"), AppUtils.stripNoiseChars("")).toString())
                    event.request(AppUtils.stripNoiseChars("res\$pon%se_&siz'e_b(efo)re"), response.header(AppUtils.stripNoiseChars("res\$pon%se_&siz'e_b(efo)re"), AppUtils.stripNoiseChars("")).toString())
                    event.request(AppUtils.stripNoiseChars("res\$pon%se_&siz'e_a(fte)r"), response.header(AppUtils.stripNoiseChars("res\$pon%se_&siz'e_a(fte)r"), AppUtils.stripNoiseChars("")).toString())
                    event.reset()
                    response = response.newBuilder()
                        .removeHeader(AppUtils.stripNoiseChars("req\$ues%t_e&nab'le_(cry)pto"))
                        .removeHeader(AppUtils.stripNoiseChars("req\$ues%t_c&omp'res(s_t)ype"))
                        .removeHeader(AppUtils.stripNoiseChars("req\$ues%t_s&ize'_be(for)e"))
                        .removeHeader(AppUtils.stripNoiseChars("req\$ues%t_s&ize'_af(ter"))
                        .removeHeader(AppUtils.stripNoiseChars("res\$pon%se_&ena'ble(_cr)ypt*o"))
                        .removeHeader(AppUtils.stripNoiseChars("res\$pon%se_&com'pre(ss_)typ*e"))
                        .removeHeader(AppUtils.stripNoiseChars("res\$pon%se_&siz'e_b(efo)re"))
                        .removeHeader(AppUtils.stripNoiseChars("res\$pon%se_&siz'e_a(fte)r"))
                        .build()
                }
            }
            return response
        } catch (e: Throwable) {
            // IOExceptions are rethrown as they are. Any other Throwable, errors included, is
            // wrapped, so callers only see the IOException declared by @Throws.
            if (e is IOException) {
                throw e
            } else {
                AnalyticsInfo.requireConfig()
                throw IOException(e)
            }
        }
    }
}
