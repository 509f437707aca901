package app.feature

import app.config6.DnsResolver
import app.config6.NetworkService
import com.beltevik.lib.appjoint.AppJoint

/**
 * The optional services that the network entry point (RayNet.attach) takes when the app binds
 * them through AppJoint: a DNS resolver and a domain optimizer. Each is looked up on its first
 * read; its value is null when nothing is bound.
 */
object Feature {
    val dnsResolver: Lazy<DnsResolver?>? = lazy { AppJoint.b5(DnsResolver::class.java) }

    val domainOptimizer: Lazy<NetworkService?>? = lazy { AppJoint.b5(NetworkService::class.java) }
}
