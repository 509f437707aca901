package app.events3;

/**
 * How a tracked payload is sent; its key is written as the snapshot's payload method and read
 * back by {@link EventRequest#fromBundle}. EventRequest sends a Get as a plain request to its URL
 * and a Post with the JSON body; the key texts are not shown by the tree (GUESS: the lower-case
 * method names).
 */
public enum DnsProviderEntry {
    Get("get"),
    Post("post");

    public final String key;

    DnsProviderEntry(String key) {
        this.key = key;
    }
}
