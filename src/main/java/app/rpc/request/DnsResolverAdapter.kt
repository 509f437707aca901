/*
 * Adapts the config DnsResolver to the network-layer interface, passing each hostname lookup
 * straight through unchanged.
 */
package app.rpc.request

import app.config6.DnsResolver
import java.net.InetAddress
import app.network8.DnsResolver as NetDnsResolver

class DnsResolverAdapter(private val dnsResolver: DnsResolver) : NetDnsResolver {
    override fun lookup(hostname: String): List<InetAddress> {
        return dnsResolver.lookup(hostname)
    }
}
