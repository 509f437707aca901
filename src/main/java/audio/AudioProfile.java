package audio;

/**
 * The audio profile's key table as the outlined packet helper CompositeMediaFactory.putResolved (and
 * FragmentedMp4Factory's) reads it: a key's int code. Nothing in the tree shows the table or calls
 * those helpers, so only the type is written.
 */
public final class AudioProfile {
    public interface Keys {
        int resolve(String key);
    }
}
