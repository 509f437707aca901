/*
 * Single-method callback through which frames arrive as Timestamp values.
 */
package app.media.api;

import app.time.Timestamp;

public interface FrameSink {

    void onFrame(Timestamp frame);
}
