package app.audio.mix;

import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.media.status.StatusCode;

/**
 * The capo stage of an audio chain, where the scenes place the chain's key shift (their tags name
 * it "Capo"). Nothing in the app sets a shift, so each sample passes on at its own pitch.
 */
public final class CaptureStage extends BaseProcessor {

    public CaptureStage(String name) {
        super(name, PortDirection.UP_STREAM);
    }

    @Override
    public Port.PortInput createEvent() {
        return new ProcessorEvent(this, 0);
    }

    @Override
    public Port.PortOutput createState() {
        return new ProcessorState(this, 0);
    }

    @Override
    public StatusCode2 doProcess(MediaSample sample) {
        return StatusCode.SUCCESS;
    }
}
