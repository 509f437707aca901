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
}
