package app.audio.mix;

import java.util.Vector;

import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.MediaSample;
import app.codec.api.SampleQueue;
import app.codec.api.StatusCode2;
import app.filter2.BufferFilter;
import app.lifecycle3.CodecResult;
import app.lifecycle3.FormatMatcher;
import app.media.status.StatusCode;

/**
 * A node of the media graph with one input port and one output port. Samples come in through
 * {@link #processInput}, go through {@link #processBuffer} and leave through the output port to the
 * input it is linked to. The ports are made in the constructor by {@link #createEvent} (input) and
 * {@link #createState} (output). By default the output offers the input's format and asks for the
 * input pool's count and size, as a node that passes samples on in place does.
 */
public abstract class Port extends EffectStream {

    /** Which side of the graph a node faces. */
    public enum PortDirection {
        UP_STREAM,
        DOWN_STREAM
    }

    /** The directions under the other name some callers use. */
    public static final class Direction {
        public static final PortDirection UP_STREAM = PortDirection.UP_STREAM;
        public static final PortDirection DOWN_STREAM = PortDirection.DOWN_STREAM;

        private Direction() {
        }
    }

    public final PortDirection direction;

    /** The input port; its format is the one agreed with the upstream node. */
    public final PortInput getAccountInfoDao;

    public final PortOutput outputPin;

    public Port(String name, PortDirection direction) {
        super(name);
        this.direction = direction;
        this.getAccountInfoDao = createEvent();
        this.outputPin = createState();
    }

    /** Makes the input port. */
    public abstract PortInput createEvent();

    /** Makes the output port. */
    public abstract PortOutput createState();

    @Override
    public int getChildCount() {
        return 2;
    }

    @Override
    public CallHangupCallback getChild(int index) {
        return index == 0 ? getAccountInfoDao : index == 1 ? outputPin : null;
    }

    @Override
    public Vector<EffectInputPort> getInputPorts() {
        Vector<EffectInputPort> ports = new Vector<>();
        if (getAccountInfoDao != null) {
            ports.add(getAccountInfoDao);
        }
        return ports;
    }

    @Override
    public Vector<EffectOutputPort> getOutputPorts() {
        Vector<EffectOutputPort> ports = new Vector<>();
        if (outputPin != null) {
            ports.add(outputPin);
        }
        return ports;
    }

    /** A sample arriving at the input port. */
    public StatusCode2 processInput(MediaSample sample) {
        return processBuffer(sample);
    }

    /** Handles one sample; the base passes it on unchanged. */
    public StatusCode2 processBuffer(MediaSample sample) {
        return outputPin.deliver(sample);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + name + ")";
    }

    /** The input port: hands each sample to the node's {@link #processInput}. */
    public static class PortInput extends EffectInputPort {
        public final Port owner;

        public PortInput(Port owner, int index) {
            super(owner, index);
            this.owner = owner;
        }

        @Override
        public int getBufferCount() {
            return 0;
        }

        @Override
        public int getBufferAlignment() {
            return 0;
        }

        @Override
        public CallBizInfo acceptFormat(CodecResult fmt) {
            return CallBizInfo.CONNECTED_SUCCESS;
        }

        @Override
        public StatusCode2 processBuffer(MediaSample sample) {
            return owner.processInput(sample);
        }
    }

    /** The output port: offers the input's format and the input pool's count and size. */
    public static class PortOutput extends EffectOutputPort {
        public final Port owner;

        public PortOutput(Port owner, int index) {
            super(owner, index);
            this.owner = owner;
        }

        /** Hands a sample to the linked input; with none linked the sample is released. */
        public StatusCode2 deliver(MediaSample sample) {
            BufferFilter receiver = receiver();
            if (receiver == null) {
                sample.release();
                return StatusCode.SUCCESS;
            }
            return receiver.deliverBuffer(sample);
        }

        @Override
        public Vector getOutputFormats() {
            PortInput input = owner.getAccountInfoDao;
            if (input == null || !input.isConnected() || input.format == null) {
                return null;
            }
            Vector<CodecResult> formats = new Vector<>();
            formats.add(input.format);
            return formats;
        }

        @Override
        public CallBizInfo isFormatAcceptable(CodecResult fmt) {
            PortInput input = owner.getAccountInfoDao;
            if (input == null || !input.isConnected()) {
                return CallBizInfo.CONNECTED_FAILED;
            }
            return CallBizInfo.fromMatch(FormatMatcher.match(input.format, fmt));
        }

        @Override
        public int getRequiredBuffers() {
            SampleQueue allocator = inputAllocator();
            return allocator == null ? 0 : allocator.getCapacity();
        }

        @Override
        public int getAllocationSize(CodecResult fmt) {
            SampleQueue allocator = inputAllocator();
            return allocator == null ? 0 : allocator.getCount();
        }

        private SampleQueue inputAllocator() {
            PortInput input = owner.getAccountInfoDao;
            return input == null || !input.isConnected() ? null : input.getAllocator();
        }
    }
}
