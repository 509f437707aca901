/*
 * Resolves hostnames by racing five DoH clients from the settings at once, plus the entries of
 * emptyList. The winning answer is cached per host for 20 seconds. If the race fails, the
 * settings' cacheDns client is tried instead. lookup checks the cache and runs race while holding
 * a lock on the hostname, then runs the fallback outside that lock, and finally calls
 * reportSuccess or reportFailure. race launches one coroutine per client on the IO dispatcher and
 * blocks the caller on a latch. The latch opens on the first success, or through a watcher once
 * every lookup has finished.
 */
package app.dns

import android.os.SystemClock
import android.util.LruCache
import app.config6.DnsResolver
import app.dns.DohProviders as DnsProviders
import app.text.AppUtils
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class ParallelDnsResolver(private val settings: DnsProviders) : DnsResolver {

  private val scope = CoroutineScope(Dispatchers.IO)

  /**
   * Maps each host to the elapsedRealtime at which it was stored and the addresses found.
   */
  private val cache = ConcurrentHashMap<String, Pair<Long, List<InetAddress>>>()

  /**
   * Remembers the last reported outcome for up to 30 hosts; reportSuccess and reportFailure share
   * it under its own lock.
   */
  private val reportedHosts = LruCache<String, Boolean>(30)

  override fun lookup(hostname: String): List<InetAddress> {
    val clients = listOf(
      settings.defaultDns,
      settings.cloudflareDns,
      settings.googleDns,
      settings.cloudflareIpDns,
      settings.quad9Dns,
    ) + emptyList
    var lookupResult: Pair<DnsResolveProvider, List<InetAddress>>? = null
    synchronized(hostname) {
      cache[hostname]?.let { (timestamp, addresses) ->
        // Cached answers are reused for 20 seconds.
        if (SystemClock.elapsedRealtime() - timestamp < 20000L) {
          return addresses
        }
        // A stale entry is dropped before a fresh race; for example, an entry stored at 1000 and
        // read at 25000 is 24000 ms old, which is not under 20000.
        cache.remove(hostname)
      }
      // Any exception from race, including the case where no client succeeded, becomes null here
      // and leads to the fallback below.
      lookupResult = runCatching { race(hostname, clients) }.getOrNull()
      lookupResult?.let {
        cache[hostname] = Pair(SystemClock.elapsedRealtime(), it.second)
      }
    }

    if (lookupResult == null) {
      val fallback = settings.cacheDns
      lookupResult = fallback.resolve(hostname).getOrNull()?.let { Pair(fallback.provider, it) }
    }

    val result = lookupResult
    val addresses: List<InetAddress>
    // An empty list is handled the same as no answer at all.
    if (result != null && result.second.isNotEmpty()) {
      val (provider, list) = result
      reportSuccess(hostname, list, provider)
      addresses = list
    } else {
      reportFailure(hostname)
      // Failure is returned as an empty list rather than thrown.
      addresses = emptyList()
    }
    // Results are discarded.
    AppUtils.decode("Dns\$Res%olv&eSe'rve(r")
    AppUtils.decode("loo\$kup% ")
    addresses.toString()
    return addresses
  }

  // Queries all clients at once and returns the first successful answer.
  fun race(hostname: String, clients: List<DnsClient>): Pair<DnsResolveProvider, List<InetAddress>> {
    // Fails at once with UnknownHostException when there is nothing to query.
    if (clients.isEmpty()) {
      throw UnknownHostException(AppUtils.decode("DNS\$ ra%ce &of 'emp(ty )doh* li+st"))
    }

    var found: Pair<DnsResolveProvider, List<InetAddress>>? = null
    val latch = CountDownLatch(1)

    val childJobs = clients.map { dnsClient ->
      scope.launch {
        // Each lookup is bounded to 20 seconds; a failed or timed-out lookup ends its coroutine
        // without setting found.
        withTimeout(20000L) { dnsClient.resolve(hostname) }
          .onSuccess {
            found = Pair(dnsClient.provider, it)
            latch.countDown()
          }
      }
    }
    // Releases the latch once every lookup has finished without success.
    val watcher = scope.launch {
      childJobs.joinAll()
      latch.countDown()
    }

    watcher.start()
    // Blocks the calling thread until the first success or until every lookup has ended, which can
    // take up to 20 seconds.
    latch.await()
    // Only the watcher is cancelled; the other lookups keep running in scope and still update
    // their own client's caches and reports.
    watcher.cancel()

    val result = found
    // found is null only when no client succeeded.
    if (result == null) {
      val error = "DNS\$-Dy%nam&ic 'ret(urn)ed *no +add,res-ses. fo/r " + hostname
      log(AppUtils.decode("Dns\$Res%olv&eSe'rve(r"), error)
      throw UnknownHostException(error)
    }
    return result
  }

  fun reportSuccess(hostname: String, addresses: List<InetAddress>, provider: DnsResolveProvider) {
    synchronized(reportedHosts) {
      // Reports only when the last reported outcome for this host was not success, so repeated
      // successes stay silent while a first success, or a success after a failure, is reported.
      if (reportedHosts.get(hostname) != true) {
        // Results are discarded.
        AppUtils.decode("Dns\$Res%olv&eSe'rve(r")
        AppUtils.decode("rep\$ort%Suc&ces's ")

        eventLocator.createRequest(AppUtils.decode("fl_\$dns%_fi&nal'_re(sol)ve_*res+ult")).run {
          request(AppUtils.decode("hos\$tna%me"), hostname)
          // Sends the list of textual host addresses as a single string.
          request(AppUtils.decode("ips"), addresses.map { it.hostAddress }.toString())
          request(AppUtils.decode("typ\$e"), provider.name)

          reset()
        }

        reportedHosts.put(hostname, true)
      }
    }
  }

  fun reportFailure(hostname: String) {
    synchronized(reportedHosts) {
      // Mirrors reportSuccess: only the first failure, or a failure after a success, is reported.
      if (reportedHosts.get(hostname) != false) {
        // Results are discarded.
        AppUtils.decode("Dns\$Res%olv&eSe'rve(r")
        AppUtils.decode("rep\$ort%Fai&lur'e ")
        AppUtils.decode(" fa\$ilu%re")

        eventLocator.createRequest(AppUtils.decode("fl_\$dns%_fi&nal'_re(sol)ve_*res+ult")).run {
          request(AppUtils.decode("hos\$tna%me"), hostname)
          request(AppUtils.decode("typ\$e"), AppUtils.decode("fai\$lur%e"))

          reset()
        }

        reportedHosts.put(hostname, false)
      }
    }
  }
}
