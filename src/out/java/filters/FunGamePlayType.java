/*
 * Processor that is also a frame consumer and a session host, built with null arguments to its
 * base. Its port factories return new ports bound to this processor at index 0, and the nested
 * port classes only pass their arguments to their bases. getAction returns null, and clear and
 * close do nothing. The processing, time update, flush, event, stop and stop-request methods throw
 * a NullPointerException when called.
 */
package filters;

import app.audio.mix.BaseProcessor;
import app.audio.mix.Port;
import app.codec.api.MediaSample;
import app.codec.api.SessionHost;
import app.codec.api.StatusCode2;
import app.media.api.FrameConsumer;
import app.task2.ActionGroup;
import app.time.CountDownGate;
import app.time.Timestamp;

public final class FunGamePlayType extends BaseProcessor implements FrameConsumer, SessionHost
{
    protected FunGamePlayType() {
        super(null, null);
    }

    @Override
    public StatusCode2 doProcess(MediaSample sample) {
        throw null;
    }

    @Override
    public ActionGroup.ChildAction getAction(Timestamp timestamp) {
        return null;
    }

    @Override
    public void updateTime(Timestamp timestamp) {
        throw null;
    }

    @Override
    public void clear() {

    }

    @Override
    public boolean flush(int index) {
        throw null;
    }

    @Override
    public boolean queueEvent(int index, Timestamp eventTime) {
        throw null;
    }

    @Override
    public void close() {
    }

    @Override
    public StatusCode2 stop() {
        throw null;
    }

    @Override
    public StatusCode2 requestStop(CountDownGate callback) {
        throw null;
    }

    /**
     * Each call builds a new input port at index 0.
     */
    @Override
    public Port.PortInput createInputPort() {
        return new StubSinkBufferFactory(this, 0);
    }

    @Override
    public Port.PortOutput createOutputPort() {
        // Each call builds a new output port at index 0.
        return new StubSinkCursorFactory(this, 0);
    }

    public static final class StubSinkBufferFactory extends ProcessorEvent
    {
        public StubSinkBufferFactory(Port port, int index) {
            super(port, index);
        }
    }

    public static final class StubSinkCursorFactory extends ProcessorState
    {
        public StubSinkCursorFactory(Port port, int index) {
            super(port, index);
        }
    }
}
