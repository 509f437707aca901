/*
 * Gives each sample a running time position: doProcess copies the current position into the sample
 * as its duration, then advances the position by that duration. Every processed sample returns
 * SUCCESS, so BaseProcessor forwards it when it has nonzero capacity. reset zeroes the position
 * and is what doPrepare runs, so every prepare starts again from zero.
 */
package app.audio.mix;

import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.media.status.StatusCode;
import app.time.Timestamp;

public final class LatencyProcessor extends BaseProcessor {
    /**
     * Running position shared by all calls to doProcess and cleared only by reset.
     */
    public final Timestamp timestamp;

    public final StatusCode2 reset() {
        this.timestamp.nanos = 0L;
        return StatusCode.SUCCESS;
    }

    @Override
    public final StatusCode2 doPrepare() {
        return reset();
    }

    @Override
    public final Port.PortInput createEvent() {
        return new LatencyEvent(this, 0);
    }

    @Override
    public final Port.PortOutput createState() {
        return new LatencyState(this, 0);
    }

    @Override
    public final StatusCode2 doProcess(MediaSample sample) {
        // The shared position is updated in place, not replaced, so the next sample sees the
        // advanced value.
        Timestamp current = this.timestamp;
        sample.setDuration(current);
        current.add(sample.getDuration());
        return StatusCode.SUCCESS;
    }

    public LatencyProcessor(String name) {
        super(name, PortDirection.UP_STREAM);
        this.timestamp = new Timestamp(0L);
    }

    public static final class LatencyEvent extends ProcessorEvent {
        public LatencyEvent(Port port, int index) {
            super(port, index);
        }
    }

    public static final class LatencyState extends ProcessorState {
        public LatencyState(Port port, int index) {
            super(port, index);
        }
    }
}
