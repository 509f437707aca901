package app.media.profile;

/**
 * The stream format's encoding profile under the name the output pin (app.filter2.LinkPin) holds it
 * by: video.VideoProfile is one (a format's encodingProfile).
 */
public interface AudioProfile {
}
