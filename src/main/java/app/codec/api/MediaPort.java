package app.codec.api;

/** A pin of a media node, under the name the codec nodes give it; see {@link CallHangupCallback}. */
public interface MediaPort extends CallHangupCallback {
}
