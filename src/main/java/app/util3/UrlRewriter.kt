/*
 * Moves a URL onto a host domain that is read from config once, on first use: the first label of
 * the host is kept and everything after it is replaced by that domain.
 */
package app.util3

import app.camera.impl.ComposeBridge.Companion as ConfigReader
import app.diagnostics.MmkvStore
import app.text.StringDecoder
import app.util3.AppLogger as Logger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object UrlRewriter {
    val cdnDomainLazy : Lazy<String>
    init {
        cdnDomainLazy = lazy {
            ConfigReader.readString("use\$r_a%vat&ar_'dom(ain)s", MmkvStore.store)
        }
    }

    fun rewriteHost(url: String?): String? {
        if (url != null && !url.isBlank()) {
            try {
                val httpUrl = url.toHttpUrlOrNull()
                if (httpUrl != null) {
                    if (httpUrl.host.contains(StringDecoder.decode("."), false)) {
                        val frontStr = httpUrl.host.split('.')[0]
                        val newHost = frontStr + "." + cdnDomainLazy.value
                        val newHttpUrl = httpUrl.newBuilder().host(newHost).build()

                        Logger.debug(
                            StringDecoder.decode("xhs\$-Av%ata&rUt'ils"),
                            StringDecoder.decode("fro\$ntS%tr=") + frontStr +
                                    StringDecoder.decode(",ol\$dUr%l=") + httpUrl.host +
                                    StringDecoder.decode(",ne\$wUr%l=") + newHttpUrl.host +
                                    StringDecoder.decode(",ur\$l=") + newHttpUrl.toString()
                        )
                        return newHttpUrl.toString()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return url
        }

        return null
    }
}
