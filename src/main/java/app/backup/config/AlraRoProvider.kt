package app.backup.config

import com.beltevik.lib.raynet.okhttp.alraro.DomainMapperKt

/**
 * The backup-domain URL mapping as a provider: an http(s) URL whose host the domain router has a
 * backup entry for comes back on that entry's host and scheme (DomainMapperKt.mapUrl); any other
 * URL comes back unchanged. The app start registers it with unnamed.DomainRegistry.
 */
object AlraRoProvider : (String) -> String {
    override fun invoke(url: String): String = DomainMapperKt.mapUrl(url)
}
