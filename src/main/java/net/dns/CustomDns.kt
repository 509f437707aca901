package net.dns

import app.network8.DnsResolver
import okhttp3.Dns
import java.net.InetAddress

/** Resolves host names through the resolver the network session was started with. */
class CustomDns(val resolver: DnsResolver) : Dns {
    override fun lookup(hostname: String): List<InetAddress> = resolver.lookup(hostname)
}
