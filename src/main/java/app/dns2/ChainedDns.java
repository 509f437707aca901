/*
 * Wraps another OkHttp Dns so that each successful lookup also runs the shared JointService
 * instance. The addresses and the toString text come unchanged from the wrapped resolver.
 */
package app.dns2;

import app.join.JointService;
import app.text.AppUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public final class ChainedDns implements Dns {

    public final Dns delegate;

    public ChainedDns(Dns dnsDelegate) {
        delegate = dnsDelegate;
        AppUtils.stripNoiseChars("Sel$fOp%tim&ize'dDN(S");
    }

    @Override
    public final List<InetAddress> lookup(String domain) throws UnknownHostException {
        // The delegate resolves first. If it throws UnknownHostException, the shared service is
        // not run and the exception reaches the caller.
        List<InetAddress> lookuped = delegate.lookup(domain);
        // Every lookup triggers the shared service instance
        JointService.Holder.lazyInstance.getValue().run();
        return lookuped;
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
