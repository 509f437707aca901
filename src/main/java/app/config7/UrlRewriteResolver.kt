/*
 * Maps a URL to a backup-domain rule and rewrites the URL with it. createRequest walks the host's
 * labels from the top level down to build candidate root hosts. It looks each one up in the shared
 * DomainMap, first by exact key and then by wildcard, and keeps the enabled, non-excluded config
 * with the highest priority. It memoizes the outcome per path-less URL in resolvedRules.
 * rewriteUrl takes a given rule or calls createRequest, and replaces scheme, host and port only
 * for a keyed rule.
 */
package app.config7

import app.backup.config.DomainConfig
import app.backup.domain.AlraRo
import app.backup.domain.DomainMap
import app.cache.provider.CacheService
import app.domain.api.DomainResolver
import app.text.StringDecoder
import com.beltevik.lib.domain_optimization_api.utils.HttpUrl
import java.util.LinkedList

class UrlRewriteResolver : DomainResolver {
    override fun createRequest(url: HttpUrl): DomainConfig {
        val cache: DomainMap = CacheService.config
        val urlWithoutPath = url.withoutPath()
        // Every outcome, the empty rule included, is stored at the end, so later calls for the
        // same path-less URL reuse it, a miss included.
        val domainRule: DomainConfig = cache.resolvedRules[urlWithoutPath] ?: run {
            // Only a non-default port is recorded
            val port = url.port.takeIf { it != -1 }
            // Host labels from the top level down, e.g. abc.google.com -> [com, google, abc]
            val hierarchicalDomain = url.host.split(StringDecoder.decode(".")).reversed()
            val listCandidate = LinkedList<Pair<String, String>>()
            val sbHost = StringBuilder()
            // The top-level label alone (i = 0) is never a candidate. For abc.google.com, i=1
            // gives ("abc.", google.com) and i=2 gives ("", abc.google.com); with port 8080, each
            // pair is followed by its host:port twin.
            for ((i, item) in hierarchicalDomain.withIndex()) {
                if (sbHost.isNotEmpty()) {
                    sbHost.insert(0, StringDecoder.decode("."))
                }
                sbHost.insert(0, item)
                if (i > 0) {
                    val rootHost = sbHost.toString()
                    // Labels in front of rootHost, each followed by a dot
                    val sbRegex = StringBuilder()
                    for (j in i + 1 .. hierarchicalDomain.lastIndex) {
                        sbRegex.insert(0, StringDecoder.decode("."))
                        sbRegex.insert(0, hierarchicalDomain[j])
                    }
                    listCandidate += sbRegex.toString() to rootHost
                    if (port != null) {
                        // A non-default port also adds a host:port rule
                        listCandidate += sbRegex.toString() to "$rootHost:$port"
                    }
                }
            }
            // Most specific candidates first
            val candidates = listCandidate.reversed()
            var priority = Int.MIN_VALUE
            var mainKey: String? = null
            var value: AlraRo? = null
            // For abc.google.com:8080 the order is abc.google.com:8080, abc.google.com,
            // google.com:8080, google.com. A later config must have a strictly higher priority, so
            // on a tie the more specific candidate is kept.
            for (item in candidates) {
                // item.first -> prefix in front of the root host, item.second -> root host
                var domainConfig = cache[item.second]
                // Wildcard match
                if (domainConfig == null && cache.isFuzzyMatch && item.first.isNotEmpty()) {
                    // Takes the first cache entry whose key text after the wildcard marker equals
                    // this candidate's root host. The full host, whose prefix is empty, never
                    // reaches this lookup.
                    val entry = cache.entries.firstOrNull {
                        val wildcardIndex = it.key.indexOf(StringDecoder.decode("*."))
                        if (wildcardIndex != -1 || wildcardIndex == it.key.length - 1) {
                            val expectRootHost = it.key.substring(wildcardIndex + 2)
                            item.second == expectRootHost
                        } else false
                    }
                    domainConfig = entry?.value
                }
                if (domainConfig != null) {
                    if (domainConfig.isEnabled) {
                        val exclude = domainConfig.excludes
                        // An exclusion that hits any candidate, not just the current one, drops
                        // the whole config.
                        val excluded = if (exclude != null) {
                            // An exclusion matches either the prefix or the root host of any candidate
                            candidates.any { exclude.contains(it.first) || exclude.contains(it.second) }
                        } else false
                        if (excluded) continue
                        // Keep the replacement with the highest priority
                        if (priority < domainConfig.priority) {
                            // A config with no replacement entries is passed over, and priority
                            // stays unchanged.
                            val sub = domainConfig.list?.firstOrNull() ?: continue
                            value = AlraRo().apply {
                                protocol = sub.protocol
                                // The prefix keeps the labels in front of the root host:
                                // a.b.google.com matched on google.com with sub.host backup.net
                                // gives a.b.backup.net.
                                host = item.first + sub.host
                                this.port = sub.port
                            }
                            mainKey = item.second
                            priority = domainConfig.priority
                        }
                    }
                }
            }
            // mainKey and value are only set together, so either being null means nothing matched
            // and the empty rule results.
            val rule = when {
                mainKey == null -> DomainConfig.EmptyConfig.EMPTY
                value == null -> DomainConfig.EmptyConfig.EMPTY
                else -> DomainConfig.KeyedConfig(mainKey, value)
            }
            cache.resolvedRules[urlWithoutPath] = rule
            rule
        }
        return domainRule
    }
    
    override fun rewriteUrl(url: HttpUrl, domainRule: DomainConfig?): HttpUrl {
        // A null rule is resolved here, which reads and fills the same memo as createRequest.
        val domainUse = domainRule ?: createRequest(url)
        return when (domainUse) {
            is DomainConfig.KeyedConfig -> {
                val (_, item) = domainUse
                
                url.copy(
                    scheme = item.protocol,
                    host = item.host,
                    // A backup domain that names no port uses its scheme's (-1, as HttpUrl has it).
                    port = item.port ?: -1,
                )
            }
            
            else -> url
        }
    }
}
