/*
 * OkHttp Dns that merges the system resolver's answer with backup IPv4 addresses stored for the
 * host in config.domainConfig, then drops repeated addresses. A failing system lookup is not an
 * error. It only contributes nothing, so a host that has backups still resolves. IpConfigSyncJob
 * loads and refreshes the domainConfig map that every lookup reads.
 */
package app.dns;

import app.text.AppUtils;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import j3t.lO_2;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.text.StringsKt;

import kotlin.collections.EmptyList;

import okhttp3.Dns;

public final class DnsResolver implements Dns {
    /**
     * Must be set before the first lookup, because lookup dereferences it and its domainConfig on
     * every call.
     */
    public DomainConfigFetcher config;

    @Override
    public final List<InetAddress> lookup(String domainName) {
        try {
            LinkedList systemAddresses = new LinkedList();
            LinkedList customAddresses = new LinkedList();
            List defaultAddresses;

            // Any failure here, an unknown host included, becomes an empty list instead of ending
            // the lookup.
            try {
                defaultAddresses = ArraysKt.toList(InetAddress.getAllByName(domainName));
            } catch (Throwable th) {
                defaultAddresses = EmptyList.INSTANCE;
            }

            systemAddresses.addAll(defaultAddresses);

            // backup addresses stored for this host, if any
            DomainConfigFetcher config = this.config;
            // Looked up by the exact host name passed to lookup; no entry means no backup
            // addresses.
            DnsEntry dnsEntry = (DnsEntry) config.domainConfig.get(domainName);
            List optimizedAddresses;
            if (dnsEntry == null) {
                optimizedAddresses = EmptyList.INSTANCE;
            } else {
                optimizedAddresses = dnsEntry.getIpv4Addresses();
                kotlin.Lazy lazyLogger = DohGlobals.lazyLogger;
                AppUtils.stripNoiseChars("IpM$app%er");
                AppUtils.stripNoiseChars(" us$e b%ack&up ");
                Objects.toString(optimizedAddresses);
                AppUtils.stripNoiseChars(" in$ ");
                Objects.toString(config.domainConfig);
            }
            List parsedAddresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(optimizedAddresses, 10));
            for (String address : (Iterable<String>) optimizedAddresses) {
                String[] parts = {AppUtils.stripNoiseChars(".")};
                int i = 0;
                List splitParts = StringsKt.split(address, parts, false, 0);
                byte[] bytes = new byte[splitParts.size()];
                for (Object obj2 : splitParts) {
                    int index = i + 1;
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    bytes[i] = (byte) Integer.parseInt((String) obj2);
                    i = index;
                }
                // The requested host name is attached to the built address without any further
                // lookup.
                parsedAddresses.add(InetAddress.getByAddress(domainName, bytes));
            }
            customAddresses.addAll(parsedAddresses);

            ArrayList sumSequences = lO_2.Vj(systemAddresses, customAddresses);
            LinkedList linkedList3 = new LinkedList();
            // Holds the text form of each address already kept, used only to test membership.
            Set seenIps = new LinkedHashSet();

            for (InetAddress address : (ArrayList<InetAddress>) sumSequences) {
                String hostAddress = address.getHostAddress();
                // A repeated address text is skipped, so the first occurrence in the walked list
                // wins. An address with no text form is always kept.
                if (hostAddress != null && seenIps.contains(hostAddress)) {
                    continue;
                }
                String hostAddress2 = address.getHostAddress();
                if (hostAddress2 != null) {
                    seenIps.add(hostAddress2);
                }
                linkedList3.add(address);
            }

            return linkedList3;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    @Override
    public final String toString() {
        return AppUtils.stripNoiseChars("Htt$pDn%s");
    }

    /**
     * Throws the given throwable as it is. The erased generic cast lets a checked exception escape
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
