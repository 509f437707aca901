package app.audio.mix;

/**
 * Stand-in for the native adaptive gain controller the tree lacks: scales the samples by its gain (GainProcessor).
 */
public class AudioPostProcessorGainController extends GainProcessor {
    public AudioPostProcessorGainController(String name, PortDirection direction) {
        super(name, direction);
    }
}
