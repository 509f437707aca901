package app.audio.mix;

/**
 * The stream range limiter (a {@link SyncProcessor}) under the name the multi-track recorder's
 * delay-estimate link builds its two limiters by; the other links build SyncProcessor itself.
 */
public class TimedSink extends SyncProcessor {
    public TimedSink(String name, Port.PortDirection direction) {
        super(name, direction);
    }
}
