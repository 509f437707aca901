package app.dns

/** Which resolver a DnsClient asks: the DNS-over-HTTPS services, the resolved-address cache, or the system resolver. The name is what resolve reports carry as the type. */
enum class DnsResolveProvider {
    DOH_KEY_GOOGLE,
    DOH_KEY_CLOUDFLARE,
    DOH_KEY_CLOUDFLARE_IP,
    DOH_KEY_QUAD9,
    DOH_KEY_DEFAULT,
    DOH_KEY_CACHE,
    DOH_KEY_SYSTEM,
}
