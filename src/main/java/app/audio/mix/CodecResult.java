package app.audio.mix;

import app.codec.api.StatusCode2;
import app.media.status.AdsHandler;

/**
 * Stand-in for the transcode's second audio decoder, the one its builder tries when the FDK
 * decoder node (AudioDecoderNode) cannot take the extractor's track: the tree holds no other audio
 * decoder, so it refuses to prepare with a codec error and the audio chain reports that failure
 * (as the FdkAudioDecoder stand-in refuses every format).
 */
public class CodecResult extends PassThroughProcessor {

    /** Built without a direction: an upstream stage, as AmplitudeModifier. */
    public CodecResult(String name) {
        super(name, PortDirection.UP_STREAM);
    }

    @Override
    public StatusCode2 doPrepare() {
        return AdsHandler.CODEC_ERROR;
    }
}
