package frame;

/** What a media sample's frame is, from the codec's buffer flags. */
public enum FrameType {
    NONE,
    KEY_FRAME,
    CODEC_CONFIG;

    /** From MediaCodec.BufferInfo flags: codec config (2) first, then key frame (1), else NONE. */
    public static FrameType fromFlags(int flags) {
        if ((flags & 0x2) != 0) {
            return CODEC_CONFIG;
        }
        if ((flags & 0x1) != 0) {
            return KEY_FRAME;
        }
        return NONE;
    }
}
