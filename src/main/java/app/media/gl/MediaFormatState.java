/*
 * Holds one MediaFormat. onEvent takes the argument's format reference, and a null argument fails
 * the instanceof check and throws a RuntimeException.
 */
package app.media.gl;

import android.media.MediaFormat;

import app.codec.api.EventSink;
import app.text.AppUtils;
import pay.api.PayMarker;

public final class MediaFormatState implements EventSink, PayMarker {

    public MediaFormat format;

    @Override
    public final void onEvent(MediaFormatState that) {

        // Runtime check for type
        if (!(that instanceof MediaFormatState)) {
            throw new RuntimeException(AppUtils.decode("cop$yFr%om &err'or"));
        }

        // copy values
        this.format = that.format;
    }
}
