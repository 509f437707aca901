/*
 * Single-method callback that receives a MediaFormatState with each event.
 */
package app.codec.api;

import app.media.gl.MediaFormatState;

public interface EventSink
{
    void onEvent(final MediaFormatState p0);
}
