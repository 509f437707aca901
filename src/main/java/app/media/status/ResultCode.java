package app.media.status;

/**
 * The media status categories under the name the playback nodes use; {@link AdsHandler} is one.
 */
public interface ResultCode extends StatusCode {
}
