/*
 * Holds the pieces of one video transcode stream: a default time range, an upstream range-limiting
 * SyncProcessor made per instance, and config, cache, linker, encoder and session fields left null
 * until assigned.
 */
package app.media4;

import app.audio.mix.HeartbeatRequest;
import app.audio.mix.Port;
import app.audio.mix.SyncProcessor;
import app.codec.api.Tagged;
import app.playback.NotifyingStage;
import app.settings3.Settings2;
import app.source.ExtractorChain;
import app.text.StringDecoder;
import app.time.Timestamp;

public final class VideoStreamHolder {
    public final Timestamp startTime = new Timestamp(0L);
    /**
     * Long.MAX_VALUE as the end leaves the default range from 0 open at the top.
     */
    public final Timestamp endTime = new Timestamp(Long.MAX_VALUE);
    public final SyncProcessor rangeLimiter = new SyncProcessor(
            StringDecoder.decode("Vid$eoT%ran&sco'deS(tre)amR*ang+eLi,mit-er"),
            Port.Direction.UP_STREAM);

    public NotifyingStage config;

    public Settings2 cache;

    public ExtractorChain linker;

    public HeartbeatRequest encoder;

    public Tagged session;

    public VideoStreamHolder() {
        super();
    }
}
