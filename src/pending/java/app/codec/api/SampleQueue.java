/*
 * Contract for a sample queue: capacity, count and room checks, offering CodecResults, taking
 * samples, rewinding, flushing and release.
 */
package app.codec.api;

import app.lifecycle3.CodecResult;

public interface SampleQueue {
    void release();

    void prime();

    boolean hasRoomFor(int i);

    boolean isRunning();

    int getCapacity();

    void rewind();

    int getCount();

    MediaSample get();

    boolean offer(CodecResult result);

    void flushAll();

    boolean isReady(int i);
}
