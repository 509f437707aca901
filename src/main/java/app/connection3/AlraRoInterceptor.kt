/*
 * Rewrites a request's target URL through a routing policy before passing the request down the
 * interceptor chain. process reads the URL from token in PERSISTENT mode and from
 * persistentConnectionUrl otherwise, parses it, and asks AlraRoResolver for a replacement. When
 * the resolver returns a different URL, the session's key is set to the returned statistic info,
 * and the same field is replaced in a copy of the request. The resolver records an old-to-new host
 * mapping in DomainRelationCache and logs both the success and the no-config outcomes. An
 * exception thrown during resolution is logged, and the original request continues unchanged.
 */
package app.connection3

import app.backup.config.DomainConfig.KeyedConfig
import app.cache.provider.CacheService
import app.cache.provider.UrlPolicyRouter
import app.domain.relation.DomainRelationCache
import app.domain.relation.DomainType
import app.filter3.AppLog
import app.filter3.LogFlags
import app.log3.Log2
import app.network8.CacheMode
import app.network8.RequestProcessor
import app.network8.Response2
import app.session6.SessionStore
import app.session6.StatisticAlraRoInfo
import app.strings.stripNoiseChars
import com.beltevik.lib.domain_optimization_api.utils.HttpUrl
import com.beltevik.lib.domain_optimization_api.utils.HttpUrl.Companion.toHttpUrl
import connection.InterceptorChain

class AlraRoInterceptor : RequestProcessor {
    override suspend fun process(chain: InterceptorChain): Response2 {
        val config = chain.getRequest()
        val fullUrl = if (config.requestConfig == CacheMode.PERSISTENT) {
            config.token
        } else {
            config.persistentConnectionUrl
        }
        // If the field is null or cannot be parsed to an HttpUrl, a fallback HttpUrl built from
        // constant arguments is used, so resolution and logging still have a host to work with.
        val url = fullUrl?.toHttpUrl() ?: HttpUrl(
            "unk\$now".stripNoiseChars(),
            emptyList(),
            -1,
            "unk\$now".stripNoiseChars(),
            null
        )
        // source and data are read here only so that they can be included in the error log below.
        val source = ChatHelperUtils.instance?.getBackupSource() ?: "".stripNoiseChars()

        val data = CacheService.instance.getConfig()

        // This stays the original config unless a rewrite succeeds, so every failure path falls
        // through to forwarding the untouched request.
        var processedRequest = config // Default to original config
        try {
            // Resolve the URL using AlraRoResolver
            val resolved =
                AlraRoResolver.resolve(url)


            // This relies on HttpUrl equality. The resolver returns the same url both when no
            // KeyedConfig matches and when rewriteUrl yields null, so in those cases neither the
            // session nor the request is touched.
            if (resolved.second != url) {
                val keyUrl = resolved.second.toString()
                // If no session exists for this id, the key assignment is skipped silently and the
                // URL is still rewritten.
                SessionStore.sessions[chain.getSessionId()]?.let {
                    it.key= resolved.first
                }
                // The rewritten URL goes back into the same field it was read from, so downstream
                // interceptors find it where they expect it for the mode.
                processedRequest = when (config.requestConfig) {
                    CacheMode.PERSISTENT ->
                        config.copy(
                            token = keyUrl
                        )


                    else ->
                        config.copy(
                            persistentConnectionUrl = keyUrl
                        )
                }
            }
        } catch (ex: Exception) {
            AppLog.logger.error(
                "Bac\$kup%Dom&ain'Int(erc)ept*or".stripNoiseChars(),
                "${"rep\$lac%e e&rro'r: (msg)=" .stripNoiseChars()}${ex.message}${" da\$ta=" .stripNoiseChars()}$data${" so\$urc%e=" .stripNoiseChars()}$source"
            )
            // The exception is only recorded here and is not rethrown.
            Log2.log(
                100000,
                url.host,
                source = source,
                result = data,
                throwable = ex
            )
        }
        // The chain is always continued, with either the copied request or the original.
        return chain.handle(processedRequest)
    }

    object AlraRoResolver {
        /**
         * Returns the statistic info, or null when no KeyedConfig applies, together with a
         * non-null URL to use, which falls back to the input url.
         */
        fun resolve(url: HttpUrl): Pair<StatisticAlraRoInfo?, HttpUrl> {
            val source = ChatHelperUtils.instance?.getBackupSource() ?: "".stripNoiseChars()
            val data = CacheService.instance.getConfig()
            return when (val req =
                UrlPolicyRouter.instance.createRequest(url)) {
                // Handle KeyedConfig
                is KeyedConfig -> {
                    val keyGroup  = req.key
                    // rewriteUrl may return null. In that case no host mapping is added,
                    // targetDomain becomes the text "null", and the pair carries the original url.
                    val rebuiltUrl = UrlPolicyRouter.instance.rewriteUrl(url,req)
                    val oldHost = url.host
                    rebuiltUrl?.host?.let {
                        DomainRelationCache.addMapping(
                            oldHost,
                            it,
                            DomainType.AlraRo
                        )
                    }

                    // Create statistic info
                    val statisticInfo = StatisticAlraRoInfo(
                        originalDomain = oldHost,
                        targetDomain = rebuiltUrl.toString(),
                        matchKey = keyGroup,
                        configDetails = req.item.dumpFields()
                    )
                    // The matched item is appended to the message only when LogFlags.debugEnabled
                    // is set.
                    AppLog.logger.info(
                        "Bac\$kup%Dom&ain'Int(erc)ept*or".stripNoiseChars(),
                        "${"rep\$lac%e s&ucc'ess(: o)ld *url+:".stripNoiseChars()}$url${", n\$ew %url&:".stripNoiseChars()}$rebuiltUrl${" so\$urc%e=".stripNoiseChars()}$source${" ma\$tch%Key&=".stripNoiseChars()}$keyGroup${if (LogFlags.debugEnabled) {
                            "mat\$chI%tem&=".stripNoiseChars() + "${req.item}"
                        } else {
                            "".stripNoiseChars()
                        }}"
                    )

                    // Log backup domain replacement
                    Log2.log(
                        200,
                        url.host,
                        newHost = rebuiltUrl?.host,
                        newUrl = "$rebuiltUrl",
                        result = data,
                        source = source,
                        shouldLog = true,
                    )

                    Pair(statisticInfo, rebuiltUrl ?: url)
                }

                else -> {
                    // Handle empty config
                    AppLog.logger.debug("Bac\$kup%Dom&ain'Int(erc)ept*or".stripNoiseChars(), "${"rep\$lac%e c&onf'ig (emp)ty:* ur+l=".stripNoiseChars()}$url${" da\$ta=".stripNoiseChars()}$data${" so\$urc%e=".stripNoiseChars()}$source")
                    // Any result other than KeyedConfig is reported with a constructed exception
                    // instead of throwing one, and the caller gets back the unchanged url.
                    Log2.log(
                        100000,
                        url.host,
                        result = data,
                        source = source,
                        throwable = Exception("can\$not% fo&und' Ba(cku)pDo*mai+nCo,nfi-g".stripNoiseChars()),
                        shouldLog = true
                    )


                    // Keep the original url
                    Pair(null, url)
                }
            }
        }
    }
}
