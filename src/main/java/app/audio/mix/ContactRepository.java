package app.audio.mix;

/**
 * Stand-in for the native equalizer the tree lacks (the record play-link's equalizer stage): passes the samples through (PassThroughProcessor).
 */
public class ContactRepository extends PassThroughProcessor {
    /** Built without a direction: an upstream stage, as AmplitudeModifier. */
    public ContactRepository(String name) {
        super(name, PortDirection.UP_STREAM);
    }
}
