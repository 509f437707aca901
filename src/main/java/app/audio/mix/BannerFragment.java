package app.audio.mix;

/**
 * Stand-in for the native capo (pitch-shift) stage the tree lacks (the record play-link's capo
 * stage; GUESS: capo from its name): passes the samples through (PassThroughProcessor).
 */
public class BannerFragment extends PassThroughProcessor {
    /** Built without a direction: an upstream stage, as AmplitudeModifier. */
    public BannerFragment(String name) {
        super(name, PortDirection.UP_STREAM);
    }
}
