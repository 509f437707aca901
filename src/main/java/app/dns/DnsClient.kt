/*
 * Wraps one DNS provider's lookup so that an empty answer counts as a failure and successful
 * addresses are stored in CachedDns. An event is reported only when a host's outcome differs from
 * the last one recorded. The Dns instance and the per-host outcome cache, which holds up to
 * cacheSize hosts, are both created on first use.
 */
package app.dns

import android.util.LruCache
import app.text.AppUtils
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class DnsClient(
  val provider: DnsResolveProvider,
  val dnsFactory: () -> Dns,
) {

  val dns by lazy { dnsFactory() }
  val results by lazy { LruCache<String, Boolean>(cacheSize) }

  fun resolve(hostname: String): Result<List<InetAddress>> {
    val result = runCatching {
      val addresses = dns.lookup(hostname)
      // An empty list becomes an exception, so runCatching yields a failure and callers such as
      // race treat it as unsuccessful rather than as a valid answer.
      if (addresses.isEmpty()) {
        throw UnknownHostException(
          AppUtils.decode("DNS\$-") + provider.name +
            AppUtils.decode(" re\$tur%ned& no' ad(dre)sse*s f+or ") + hostname
        )
      }
      addresses
    }

    // Locking on the client keeps the cache check, the report and the cache update together, so
    // two concurrent lookups on this client cannot both see the old outcome and report twice.
    synchronized(this) {
      val success = result.isSuccess
      result.getOrNull()?.let { addresses ->
        CachedDns.storeAddresses(hostname, addresses)
      }

      // Only changes of the outcome for a host are reported.
      if (results.get(hostname) != success) {
        // On failure the reason reads like ClassName(message), built from the caught exception.
        val reason = result.exceptionOrNull()?.let {
          "${it::class.simpleName}(${it.message})"
        } ?: AppUtils.decode("")

        // Results are discarded.
        AppUtils.decode("DoH\$Ser%ver")
        AppUtils.decode("rep\$ort% dy&nam'ic_(dns)_re*sol+ve_,res-ult. ")
        AppUtils.decode(" ->\$ ")

        eventLocator.createRequest(AppUtils.decode("fl_\$dns%_se&rve'r_r(eso)lve*_re+sul,t")).run {
          request(AppUtils.decode("hos\$tna%me"), hostname)
          request(AppUtils.decode("res\$ult"), AppUtils.decode(if (success) "suc\$ces%s" else "fai\$lur%e"))
          request(AppUtils.decode("rea\$son"), reason)
          request(AppUtils.decode("typ\$e"), provider.name)
          reset()
        }
      }

      // A host missing from the cache reads as null, which differs from both true and false, so
      // the first outcome for every host is reported.
      results.put(hostname, success)
    }
    return result
  }
}
