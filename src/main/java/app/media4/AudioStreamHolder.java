package app.media4;

import app.audio.mix.GiftPlay;
import app.audio.mix.HeartbeatRequest;
import app.audio.mix.Muxer;
import app.audio.mix.Port;
import app.audio.mix.SyncProcessor;
import app.codec.api.Tagged;
import app.playback.NotifyingStage;
import app.source.ExtractorChain;
import app.text.StringDecoder;
import app.time.Timestamp;

public final class AudioStreamHolder {

    public final Timestamp minTime;

    public final Timestamp maxTime;

    public NotifyingStage audioConfig;

    public ExtractorChain linker;

    public HeartbeatRequest encoder;

    public Muxer muxer;

    /** The audio encoder stage, set by the transcode builder once its input is linked; the muxer link reads it back. */
    public GiftPlay audioEncoder;

    public final SyncProcessor rangeLimiter;

    public Tagged session;

    public AudioStreamHolder() {
        super();

        // Decoded once; the result is not used.
        StringDecoder.decode("Aud$ioM%uxL&ink'Bui(lde)r");
        muxer = null;
        minTime = new Timestamp(0L);
        maxTime = new Timestamp(Long.MAX_VALUE);
        // Each holder gets its own UP_STREAM limiter. minTime and maxTime default to 0 and
        // Long.MAX_VALUE, and muxer starts null until assigned.
        rangeLimiter = new SyncProcessor(
                StringDecoder.decode("Aud$ioM%uxL&ink'Bui(lde)rSt*rea+mRa,nge-Lim.ite/r"),
                Port.Direction.UP_STREAM);
    }
}
