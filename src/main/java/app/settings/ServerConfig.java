/*
 * Immutable server-side settings: an enabled flag, arrays of privacy profile items, hosts, paths,
 * tokens, keys and tags, and a ConsentFlags policy. The no-argument constructor gives empty
 * arrays, enabled false and a default ConsentFlags, so none of its fields is null. The full
 * constructor stores whatever it is given, null included, without checks.
 */
package app.settings;

import app.privacy.PrivacyProfileItem;

public final class ServerConfig {

    public final boolean enabled;
    public final PrivacyProfileItem[] endpoints;
    public final String[] hosts;
    public final String[] paths;
    public final String[] tokens;
    public final String[] keys;
    public final String[] tags;
    public final ConsentFlags policy;
    /** Whether the server turned the SDK off (the attribution job then returns empty results). GUESS: false; no config the tree reads carries such a flag. */
    public final boolean disabled = false;

    public ServerConfig() {
        this.enabled = false;
        this.endpoints = new PrivacyProfileItem[0];
        this.hosts = new String[0];
        this.paths = new String[0];
        this.tokens = new String[0];
        this.keys = new String[0];
        this.tags = new String[0];
        this.policy = new ConsentFlags();
    }

    public ServerConfig(
            PrivacyProfileItem[] endpoints,
            String[] hosts,
            String[] paths,
            String[] tokens,
            String[] keys,
            boolean enabled,
            String[] tags,
            ConsentFlags policy
    ) {
        this.endpoints = endpoints;
        this.hosts = hosts;
        this.paths = paths;
        this.tokens = tokens;
        this.keys = keys;
        this.enabled = enabled;
        this.tags = tags;
        this.policy = policy;
    }
}
