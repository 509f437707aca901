/*
 * Builds a PersistentUrlInfo for a WebSocket connection. It swaps the scheme, may redirect the
 * host to an active NetworkService, and then, if enabled, passes the URL through AlraRoResolver.
 */
package app.json6

import com.beltevik.lib.domain_optimization_api.utils.HttpUrl
import app.util2.ReviewFlags
import app.connection3.AlraRoInterceptor.AlraRoResolver
import app.netconfig.NetworkConfig
import app.collect.AppUtils
import app.config6.ConfigPair
import app.config6.NetworkService
import app.session6.StatisticAlraRoInfo
import strings.StringDecoder
import app.data.PersistentUrlInfo
import app.data.TrackerFactory

object WebSocketUrlResolver : TrackerFactory {
    override fun create(url: String): PersistentUrlInfo {
        val parsed: HttpUrl = HttpUrl.UrlParser.parse(url)
        val originalScheme: String = parsed.scheme
        // Only an exact "http" scheme becomes ws; "https" or any other scheme becomes wss.
        val wsScheme: String = StringDecoder.stripNoiseChars(if (originalScheme == "http") "ws" else "wss")
        var wsUrl: HttpUrl = parsed.copy(scheme = wsScheme)
        val serviceConfig: ConfigPair<*>? = ReviewFlags.serviceConfig
        val service: NetworkService? = if (serviceConfig != null) serviceConfig.value as NetworkService? else null
        if (service != null && service.isActive()) {
            wsUrl = wsUrl.copy(host = service.address)
        }
        // The !! throws NullPointerException when sdkConfig is unset, so the SDK config must be in
        // place before this runs.
        val config: NetworkConfig = AppUtils.sdkConfig!!
        val resolved: Pair<StatisticAlraRoInfo?, HttpUrl>
        if (!config.alraRoEnabled) {
            resolved = Pair(null, wsUrl)
        } else {
            resolved = AlraRoResolver.resolve(wsUrl)
        }
        val backupInfo: StatisticAlraRoInfo? = resolved.first
        val resolvedUrl: HttpUrl = resolved.second
        return PersistentUrlInfo(
            wsUrl.toString(),
            resolvedUrl.copy(scheme = originalScheme).toString(),
            backupInfo
        )
    }
}
