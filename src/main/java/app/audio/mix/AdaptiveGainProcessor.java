package app.audio.mix;

/**
 * Stand-in for the native adaptive gain control the tree lacks: scales the samples by its gain (GainProcessor).
 */
public class AdaptiveGainProcessor extends GainProcessor {
    public AdaptiveGainProcessor(String name, PortDirection direction) {
        super(name, direction);
    }
}
