package app.dns

import app.dns.DnsResolveProvider as AuthCallback

import app.text.stripNoiseChars
import app.dns.DnsClient as DnsProviderEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Cache
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps
import java.io.File
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Each provider is wrapped in a DnsProviderEntry keyed by an AuthCallback constant, and its
 * resolver is built inside the lambda. A null settings only drops the config sync job from
 * defaultDns.
 */
class DohProviders(settings: DnsSettings?) {
    // Shared client for all DoH resolvers, with a 10 MiB response cache
    private val httpClient = lazy {
        OkHttpClient.Builder()
            .cache(Cache(File(DohGlobals.appProvider.value.application.cacheDir, "okh\$ttp%dns&cac'he".stripNoiseChars()), 10485760L))
            .build()
    }
    val googleDns = DnsProviderEntry(AuthCallback.DOH_KEY_GOOGLE) {
        DnsOverHttps.Builder()
            .client(httpClient.value)
            .url("htt\$ps:%//d&ns.'goo(gle)/dn*s-q+uer,y".stripNoiseChars().toHttpUrl())
            .bootstrapDnsHosts(
                "8.8\$.4.%4".stripNoiseChars().toInetAddress(),
                "8.8\$.8.%8".stripNoiseChars().toInetAddress()
            )
            .build()
    }
    val cloudflareDns = DnsProviderEntry(AuthCallback.DOH_KEY_CLOUDFLARE) {
        DnsOverHttps.Builder()
            .client(httpClient.value)
            .url("htt\$ps:%//1&.1.'1.1(/dn)s-q*uer+y".stripNoiseChars().toHttpUrl())
            .bootstrapDnsHosts(
                "1.1\$.1.%1".stripNoiseChars().toInetAddress(),
                "1.0\$.0.%1".stripNoiseChars().toInetAddress()
            )
            .build()
    }
    val cloudflareIpDns = DnsProviderEntry(AuthCallback.DOH_KEY_CLOUDFLARE_IP) {
        DnsOverHttps.Builder()
            .client(httpClient.value)
            .url("htt\$ps:%//1&.1.'1.1(/dn)s-q*uer+y".stripNoiseChars().toHttpUrl())
            .build()
    }
    val quad9Dns = DnsProviderEntry(AuthCallback.DOH_KEY_QUAD9) {
        DnsOverHttps.Builder()
            .client(httpClient.value)
            .url("htt\$ps:%//d&ns1'1.q(uad)9.n*et/+dns,-qu-ery".stripNoiseChars().toHttpUrl())
            .bootstrapDnsHosts(
                "9.9\$.9.%9".stripNoiseChars().toInetAddress(),
                "149\$.11%2.1&12.'112".stripNoiseChars().toInetAddress()
            )
            .build()
    }
    val defaultDns = DnsProviderEntry(AuthCallback.DOH_KEY_DEFAULT) {
        DnsResolver().also {
            val fetcher = DomainConfigFetcher()
            it.config = fetcher
            if (settings != null) {
                // Launched on Main with the fetcher's errorHandler, so a failing sync is logged
                // and reported instead of crashing.
                fetcher.coroutineScope.launch(Dispatchers.Main + fetcher.errorHandler, block = IpConfigSyncJob(fetcher, settings, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
    val cacheDns = DnsProviderEntry(AuthCallback.DOH_KEY_CACHE) {
        CachedDns
    }

    init {
        DnsProviderEntry(AuthCallback.DOH_KEY_SYSTEM) {
            Dns.SYSTEM
        }
    }

    /**
     * UnknownHostException is rethrown unchecked, so a bad bootstrap address makes the provider's
     * lambda throw instead of yielding a partial resolver.
     */
    private fun String.toInetAddress() = try {
        InetAddress.getByName(this)
    } catch (e: UnknownHostException) {
        throw RuntimeException(e)
    }
}
