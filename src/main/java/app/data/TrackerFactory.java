package app.data;

public interface TrackerFactory {
    /**
     * Builds a PersistentUrlInfo from a single string argument.
     */
    PersistentUrlInfo create(String str);

    /** {@link #create} under the name the websocket connection resolves its url by. */
    default PersistentUrlInfo resolve(String str) {
        return create(str);
    }
}
