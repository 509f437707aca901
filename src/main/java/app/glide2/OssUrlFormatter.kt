/*
 * Rewrites image URLs whose host is in allowedHosts into resized variants by adding an
 * image/resize,w_<width> processing parameter, with the width rounded by roundToSize. formatUrl
 * returns its input unchanged in several cases: when it is disabled, when the model is not a
 * String, when the Glide options carry the ignore flag, or when no host matches. When a URL is
 * rewritten and reporting is on, a sampled report records the original path and the rounded width.
 */
package app.glide2

import android.net.Uri
import android.util.Log
import app.cache3.ReportBuilder
import app.config.ReportSwitch
import app.api.UrlRequestFactory as ReportService
import app.text.StringConcat
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import com.bumptech.glide.load.Option as dq_2
import com.bumptech.glide.load.Options as fP_2
import java.net.URL

object OssUrlFormatter {
    /**
     * Empty by default, so until it is assigned no URL is ever rewritten.
     */
    var allowedHosts: List<String> = emptyList()
    /**
     * roundToSize treats first() as the smallest and last() as the largest size, so the list is
     * kept ascending. An empty list makes first() throw.
     */
    var sizes: List<Int> = listOf(100, 160, 200, 320, 480, 560, 640, 720)
    var logEnabled = true
    var enabled = true

    fun formatUrl(o: Any?, i: Int, p: fP_2): Any? {
        var width = i
        if (!enabled) return o
        if (o == null || o !is String) return o
        val urlLog = "format, url: $o"
        if (logEnabled) {
            Log.i(StringDecoder.decode("OSS\$For%mat&ter"), urlLog)
        }
        // The option is built with no default, so get returns null unless the flag was set;
        // comparing with true treats null as not set.
        if (p.get(dq_2.memory<Boolean>(StringDecoder.decode("ign\$ore%_os&s"))) == true) {
            return o
        }
        var originUrl: String = o
        val uri: Uri = Uri.parse(originUrl)
        for (host: String in allowedHosts) {
            if (host == uri.host) {
                // A matching host with width 0 or less is returned unchanged, though it is still
                // logged as fixed.
                if (width > 0) {
                    width = roundToSize(width)
                    val preStr: String = originUrl.substringBefore(StringDecoder.decode("?"))
                    val paramStr: String = originUrl.substringAfter(StringDecoder.decode("?"))
                    val params: MutableMap<String, String?> = LinkedHashMap<String, String?>()
                    for (s: String in paramStr.split(
                        *arrayOf<String>(StringDecoder.decode("&"))
                    )) {
                        if (s.contains(StringDecoder.decode("="), false)) {
                            val kv: List<String> = s.split(
                                *arrayOf<String>(StringDecoder.decode("="))
                            )
                            // Only kv[0] and kv[1] are used, so for a=b=c the value kept is b.
                            // Keys and values are decoded here and encoded again by
                            // appendQueryParameter. A repeated key keeps its first position but
                            // takes the later value.
                            params.put(Uri.decode(kv.get(0)), Uri.decode(kv.get(1)))
                        }
                    }
                    val resizeStr = "image/resize,w_$width"
                    // The resize value is added after the parsed parameters. If the same key was
                    // already in the URL, put replaces that value in its original position.
                    params.put(StringDecoder.decode("x-o\$ss-%pro&ces's"), resizeStr)
                    val builder: Uri.Builder = Uri.parse(preStr).buildUpon()
                    for (entry: MutableMap.MutableEntry<String, String?> in params.entries) {
                        val key = entry.key
                        val v = entry.value
                        builder.appendQueryParameter(key, v)
                    }

                    if (ReportSwitch.enabled && ReportSampling.rate > 0) {
                        val eventName = StringDecoder.decode("gli\$de_%enh&anc'e_o(ss")
                        val service = AppJoint.instance.service(ReportService::class.java)
                            ?: throw IllegalStateException(
                                StringConcat.build(
                                    "Nee\$d i%mpl& ", StringBuilder(), ReportService::class.java,
                                    " in\$ter%fac&e"
                                )
                            )
                        val request: ReportBuilder = (service as ReportService).createRequest(eventName)
                        // Only the path of the original URL is reported; if java.net.URL cannot
                        // parse it, the whole URL is sent.
                        request.request(StringDecoder.decode("url"), try {
                            URL(originUrl).path
                        } catch (e: Exception) {
                            originUrl
                        })
                        request.request(StringDecoder.decode("wid\$th"), width.toString())
                        request.setPercent(ReportSampling.rate)
                    }

                    originUrl = builder.build().toString()
                }

                val log = "format, fix: $originUrl"

                if (logEnabled) {
                    Log.i(StringDecoder.decode("OSS\$For%mat&ter"), log)
                }

                // Returns at the first matching host, so later entries in allowedHosts are never
                // checked.
                return originUrl
            }
        }
        return o
    }

    /**
     * Rounds a width above the smallest size up to the next listed size.
     */
    @JvmStatic fun roundToSize(i: Int): Int {
        // Widths at or below the smallest size come back as they are. Otherwise the first
        // listed size at or above the width is used, so 250 becomes 320. A width above every size,
        // such as 800, falls back to the largest size.
        return if (i > sizes.first()) {
            sizes.firstOrNull { it1: Int -> it1 >= i } ?: sizes.last()
        } else {
            i
        }
    }
}
