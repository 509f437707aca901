package app.lifecycle3;

import app.audio.AudioConfig;
import video.VideoProfile;

/**
 * The stream media type under the name its callers use; see {@link CodecResult}.
 */
public class PinFormat extends CodecResult {

    /** The sub types under the name some callers use. */
    public static final class PayloadKind {
        public static final SubType PCM_DATA = SubType.PCM_DATA;
        public static final SubType BINARY_DATA = SubType.BINARY_DATA;

        private PayloadKind() {
        }
    }

    public PinFormat(MediaType majorType, SubType subType, AudioConfig audio, VideoProfile video,
            Object extraData) {
        super(majorType, subType, audio, video, extraData);
    }

    public PinFormat(MediaType majorType, SubType subType, AudioConfig audio, VideoProfile video) {
        super(majorType, subType, audio, video);
    }

    public PinFormat(CodecResult other) {
        super(other);
    }

    /** The format as a {@link PinFormat}: itself when it is one, else a copy. */
    public static PinFormat of(CodecResult format) {
        if (format == null || format instanceof PinFormat) {
            return (PinFormat) format;
        }
        return new PinFormat(format);
    }
}
