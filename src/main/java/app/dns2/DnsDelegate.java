/*
 * Adapts a DnsResolver to OkHttp's Dns interface by passing each lookup straight through and
 * returning its list as is.
 */
package app.dns2;

import app.config6.DnsResolver;
import app.text.AppUtils;

import java.net.InetAddress;
import java.util.List;

import okhttp3.Dns;

public final class DnsDelegate implements Dns {

    public final DnsResolver delegate;

    public DnsDelegate(DnsResolver dnsResolver) {
        delegate = dnsResolver;
    }

    @Override
    public final List<InetAddress> lookup(String domain) {
        return delegate.lookup(domain);
    }

    @Override
    public final String toString() {
        // A fixed label prefix followed by the wrapped resolver's own string form.
        return AppUtils.stripNoiseChars("Enh$anc%eDn&s_") + delegate;
    }
}
