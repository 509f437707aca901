package app.events3;

/**
 * How a tracked payload is sent; its key is written as the snapshot's payload method and read
 * back by {@link EventRequest#fromBundle}. Only POST is used; the key text is not shown by the
 * tree.
 */
public enum DnsProviderEntry {
    Post("post");

    public final String key;

    DnsProviderEntry(String key) {
        this.key = key;
    }
}
