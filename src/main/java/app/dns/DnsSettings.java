/*
 * Holds the app name, base URL and domain set for the address sync, with a fixed refresh interval
 * of 3600 seconds, one hour.
 */
package app.dns;

import java.util.Set;

public final class DnsSettings {
    public final String appName;
    public final String baseUrl;
    public final Set<String> domains;
    public final long intervalSeconds;

    public DnsSettings(String str, String str2, Set set) {
        this.appName = str;
        this.baseUrl = str2;
        this.domains = set;
        this.intervalSeconds = 3600L;
    }
}
