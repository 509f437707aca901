package app.audio.mix;

import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.media.status.StatusCode;

/**
 * Stand-in base for the audio-graph effect stages whose native DSP the tree lacks (howling
 * suppression, reverb, equalizer, beautifier): a stage that passes every sample on unchanged.
 */
public class PassThroughProcessor extends BaseProcessor {

    public PassThroughProcessor(String name, PortDirection direction) {
        super(name, direction);
    }

    @Override
    public Port.PortInput createEvent() {
        return new ProcessorEvent(this, 0);
    }

    @Override
    public Port.PortOutput createState() {
        return new ProcessorState(this, 0);
    }

    /** The sample goes on as it is. */
    @Override
    public StatusCode2 doProcess(MediaSample sample) {
        return StatusCode.SUCCESS;
    }
}
