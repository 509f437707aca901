package app.codec.api;

/** A pin of a media node, under the name the mixer and PCM repacker give it; see {@link CallHangupCallback}. */
public interface MediaPin extends CallHangupCallback {
}
