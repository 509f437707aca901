/*
 * Processor whose prepare step opens one cache file for both writing and reading and turns any
 * failure into a packed parameter-error status. Its flush, stop, queue-input and end-of-stream
 * overrides each forward their arguments unchanged to a public helper with the same signature.
 * Both of its ports use index 0. FileError packs a MediaStatus code with sub-codes scoped by a
 * class-name lookup.
 */
package app.audio.mix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.lifecycle3.PackedStatus;
import app.media.status.MediaStatus;
import app.media.status.ShortCodeTable;
import app.time.CountDownGate;
import app.time.Timestamp;

public final class FileBackedStream extends BaseProcessor {
    /**
     * Assigned at the start of initialize, before either stream is opened.
     */
    public File cacheFile;
    protected FileBackedStream() {
        // Passes null for both the name and the port direction.
        super(null, null);
    }

    @Override
    public final Port.PortInput createEvent() {
        return new FileInputPort(this, 0);
    }

    @Override
    public final Port.PortOutput createState() {
        return new FileOutputPort(this, 0);
    }

    /**
     * Opens an output stream and then an input stream on cacheFile, and fetches each stream's
     * channel. Any exception is printed and reported as FileError.parameterError instead of
     * propagating; otherwise the method returns SUCCESS.
     */
    public final StatusCode2 initialize() {
        try {
            cacheFile = new File((String) null);
            FileOutputStream output = new FileOutputStream(cacheFile);
            FileInputStream input = new FileInputStream(cacheFile);
            output.getChannel();
            input.getChannel();
        } catch (Exception e) {
            e.printStackTrace();
            return FileError.parameterError;
        }
        return MediaStatus.SUCCESS;
    }

    @Override
    public final StatusCode2 doPrepare() {
        return initialize();
    }

    @Override
    public final StatusCode2 doProcess(MediaSample wrapNum) {
        throw null;
    }

    public final boolean supportsPort(int index) {
        throw null;
    }

    @Override
    public final boolean flush(int index) {
        return supportsPort(index);
    }

    public final StatusCode2 connect(CountDownGate gate) {
        throw null;
    }

    @Override
    public final StatusCode2 doStop(CountDownGate gate) {
        return connect(gate);
    }

    @Override
    public final StatusCode2 doStart(CountDownGate gate) {
        throw null;
    }

    public final boolean submitFrame(int numBuffer, Timestamp timeStamp) {
        throw null;
    }

    @Override
    public final boolean queueInput(int index, Timestamp timeStamp) {
        return submitFrame(index, timeStamp);
    }

    @Override
    public final StatusCode2 doRelease() {
        throw null;
    }

    public final boolean hasPendingData(int numBuffer) {
        throw null;
    }

    @Override
    public final boolean signalEndOfStream(int index) {
        return hasPendingData(index);
    }

    public static final class FileInputPort extends ProcessorEvent {
        public FileInputPort(Port port, int index) {
            super(port, index);
        }
    }

    public static final class FileOutputPort extends ProcessorState {
        public FileOutputPort(Port port, int index) {
            super(port, index);
        }
    }

    /**
     * Each code packs the MediaStatus code, a short looked up in ShortCodeTable by the
     * AmplitudeModifier class name, the sub-code and a trailing zero.
     */
    public static final class FileError extends PackedStatus {

        /**
         * Sub-code 0x1 with PARAMETER_ERROR is the only code held in a field, and it is the result
         * initialize returns on failure.
         */
        public static final FileError parameterError = new FileError(MediaStatus.PARAMETER_ERROR, (short) 0x1);

        static {
            // The remaining codes are created but not kept.
            new FileError(MediaStatus.DEVICE_ERROR, (short) 0x2);
            new FileError(MediaStatus.ALLOCATOR_ERROR, (short) 0x3);
            new FileError(MediaStatus.DEVICE_ERROR, (short) 0x4);
            new FileError(MediaStatus.PROCESSOR_ERROR, (short) 0x5);
        }

        public FileError(MediaStatus mediaStatus, short subCode) {
            super(mediaStatus.toCode(),
                    ShortCodeTable.INSTANCE.lookup(AmplitudeModifier.class.getName()),
                    subCode, (short) 0);
        }
    }
}
