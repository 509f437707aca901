package app.audio.mix;

import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.lifecycle3.PackedStatus;
import app.media.status.ShortCodeTable;
import app.media.status.StatusCode;

/**
 * Base class for processors that handle one sample at a time and then either
 * release it or forward it with {@link Port.PortOutput#deliver}.
 */
public abstract class BaseProcessor extends Port {

    public BaseProcessor(String name, PortDirection direction) {
        super(name, direction);
    }

    public static class ProcessorEvent extends Port.PortInput {
        public ProcessorEvent(Port port, int index) {
            super(port, index);
        }
    }

    public static class ProcessorState extends Port.PortOutput {
        public ProcessorState(Port port, int index) {
            super(port, index);
        }
    }

    public static final class ProcessStatus extends PackedStatus {
        public static final ProcessStatus PASS;

        public static final ProcessStatus DROP;

        public ProcessStatus(StatusCode status, short code) {
            super(status.getPacked(), ShortCodeTable.INSTANCE.lookup(BaseProcessor.class.getName()),
                    code, (short) 0);
        }

        static {
            StatusCode statusCode;
            // PASS and DROP share the SUCCESS status and differ only in code 1 and 2.
            // processBuffer tells them apart by identity, so a new ProcessStatus with equal values
            // counts as a plain success.
            PASS = new ProcessStatus(statusCode = StatusCode.SUCCESS, (short) 1);
            DROP = new ProcessStatus(statusCode, (short) 2);
        }
    }

    /**
     * Processes a media sample:
     * <ul>
     *   <li>Error status → release the sample, return the status</li>
     *   <li>{@link BaseProcessor.ProcessStatus#DROP} → return the status without releasing</li>
     *   <li>{@link BaseProcessor.ProcessStatus#PASS} or zero capacity → release the sample</li>
     *   <li>Otherwise → forward downstream via {@link Port.PortOutput#deliver}</li>
     * </ul>
     *
     * @param sample the media sample to process; ownership may be transferred
     * @return status code indicating forwarding outcome
     */
    @Override
    public final StatusCode2 processBuffer(MediaSample sample) {
        StatusCode2 status;
        if ((status = this.doProcess(sample)).isSuccess()) {
            // DROP returns without releasing or forwarding. The subclass that returned it has
            // already passed the sample on itself, as SyncProcessor.trimToWindow does.
            if (status == ProcessStatus.DROP) {
                return status;
            }
            if (status != ProcessStatus.PASS && sample.getCapacity() != 0) {
                return outputPin.deliver(sample);
            }
        } else {
            sample.release();
            return status;
        }
        sample.release();
        return status;
    }

    /**
     * Return DROP only after taking over the sample. PASS means the sample is released here, and
     * an error status releases it too.
     */
    public abstract StatusCode2 doProcess(MediaSample sample);
}
