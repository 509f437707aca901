package app.lifecycle3;

/**
 * The format matcher under the name its caller uses; see {@link FormatMatcher}.
 */
public final class DnsProviderEntry extends FormatMatcher {

    private DnsProviderEntry() {
    }
}
