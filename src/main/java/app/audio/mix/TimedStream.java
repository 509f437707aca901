package app.audio.mix;

/**
 * Period truncation stage: keeps only what lies inside the time window set by
 * {@link SyncProcessor#setWindow}; the window limiter under the name the capture and record chains
 * use.
 */
public class TimedStream extends SyncProcessor {

    public TimedStream(String name, PortDirection direction) {
        super(name, direction);
    }
}
