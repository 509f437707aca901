package app.data;

public interface TrackerFactory {
    /**
     * Builds a PersistentUrlInfo from a single string argument.
     */
    PersistentUrlInfo create(String str);
}
