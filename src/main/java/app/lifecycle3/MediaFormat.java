package app.lifecycle3;

import app.audio.AudioConfig;
import video.VideoProfile;

/**
 * The stream media type under the name its callers use; see {@link CodecResult}.
 */
public class MediaFormat extends CodecResult {

    public MediaFormat(MediaType majorType, SubType subType, AudioConfig audio, VideoProfile video,
            Object extraData) {
        super(majorType, subType, audio, video, extraData);
    }

    public MediaFormat(MediaType majorType, SubType subType, AudioConfig audio, VideoProfile video) {
        super(majorType, subType, audio, video);
    }

    public MediaFormat(CodecResult other) {
        super(other);
    }

    /** The format as a {@link MediaFormat}: itself when it is one, else a copy. */
    public static MediaFormat of(CodecResult format) {
        if (format == null || format instanceof MediaFormat) {
            return (MediaFormat) format;
        }
        return new MediaFormat(format);
    }
}
