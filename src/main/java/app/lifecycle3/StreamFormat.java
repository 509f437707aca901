package app.lifecycle3;

import app.audio.AudioConfig;
import video.VideoProfile;

/**
 * The stream media type under the name the mixing nodes use; see {@link CodecResult}.
 */
public class StreamFormat extends CodecResult {

    public StreamFormat(MediaType majorType, SubType subType, AudioConfig audio, VideoProfile video,
            Object extraData) {
        super(majorType, subType, audio, video, extraData);
    }

    public StreamFormat(MediaType majorType, SubType subType, AudioConfig audio, VideoProfile video) {
        super(majorType, subType, audio, video);
    }

    public StreamFormat(CodecResult other) {
        super(other);
    }

    /** The format as a {@link StreamFormat}: itself when it is one, else a copy. */
    public static StreamFormat of(CodecResult format) {
        if (format == null || format instanceof StreamFormat) {
            return (StreamFormat) format;
        }
        return new StreamFormat(format);
    }
}
