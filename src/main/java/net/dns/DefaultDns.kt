package net.dns

import okhttp3.Dns
import java.net.InetAddress

/** Resolves host names through the system, for sessions started without a resolver. */
class DefaultDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname)
}
