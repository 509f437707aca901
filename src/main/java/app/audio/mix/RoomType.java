/*
 * Pass-through processor that counts a duration down per sample. Prepare resets the counter to
 * zero. doProcess subtracts each sample's duration and returns PASS while the counter is positive,
 * then returns SUCCESS once it is zero or negative.
 */
package app.audio.mix;

import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.media.status.MediaStatus;
import app.time.Timestamp;

public final class RoomType extends BaseProcessor {
    /**
     * Kept across doProcess calls; only initialize resets it.
     */
    public final Timestamp durationCounter = new Timestamp(0L);

    public RoomType(String name, Port.PortDirection direction) {
        super(name, direction);
    }

    public final StatusCode2 initialize() {
        durationCounter.nanos = 0L;
        return MediaStatus.SUCCESS;
    }

    @Override
    public final StatusCode2 doPrepare() {
        return initialize();
    }

    @Override
    public final Port.PortInput createEvent() {
        return new TimedInputPort(this, 0);
    }

    @Override
    public final Port.PortOutput createState() {
        return new TimedOutputPort(this, 0);
    }

    @Override
    public final StatusCode2 doProcess(MediaSample sample) {

        // A zero or negative counter skips the subtraction, so the counter stops changing once it
        // has run out.
        if (durationCounter.nanos == 0L || durationCounter.isNegative()) {
            return MediaStatus.SUCCESS;
        }
        durationCounter.subtract(sample.getDuration());
        return ProcessStatus.PASS;
    }

    public static final class TimedInputPort extends ProcessorEvent {
        public TimedInputPort(Port port, int index) {
            super(port, index);
        }
    }

    public static final class TimedOutputPort extends ProcessorState {
        public TimedOutputPort(Port port, int index) {
            super(port, index);
        }
    }
}
