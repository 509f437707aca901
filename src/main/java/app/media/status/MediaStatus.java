package app.media.status;

/** A status category of the media components, under the name the encoders use; see AdsHandler. */
public interface MediaStatus extends StatusCode {
}
