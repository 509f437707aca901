package app.codec.api;

/** A pin of a media node, under the name some effect nodes give it; see {@link CallHangupCallback}. */
public interface CodecPort extends CallHangupCallback {
}
