package app.net;

/**
 * The media module that app.connect.ModuleIdTable registers as module 36 (its class name is the
 * key). The tree holds no other trace of it: no connection report names it and no member of it is
 * used, so it holds nothing beyond its name.
 */
public final class DnsProviderEntry {
}
