package app.audio.mix;

import app.codec.api.StatusCode2;
import app.media.status.AdsHandler;

/**
 * Stand-in for the transcode's audio encoder stage ("AudioMuxLinkBuilderEncoder": the synchronized
 * PCM in, encoded audio out to the muxer). Its encoder is the SDK's native FDK AAC encoder
 * (FdkAudioEncoder), whose native library is not in the tree, so it refuses to prepare with a
 * codec error and the transcode's audio chain reports that failure instead of muxing unencoded
 * samples (as the FdkAudioDecoder stand-in refuses every format).
 */
public class GiftPlay extends PassThroughProcessor {

    /** Built without a direction: an upstream stage, as AmplitudeModifier. */
    public GiftPlay(String name) {
        super(name, PortDirection.UP_STREAM);
    }

    @Override
    public StatusCode2 doPrepare() {
        return AdsHandler.CODEC_ERROR;
    }
}
