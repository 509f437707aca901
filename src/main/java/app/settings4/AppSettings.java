/*
 * Bundles per-session values set directly through public fields: room and anchor IDs, token, audio
 * and video stream holders, report resolution, volume and retry count, with a time range
 * defaulting to 0 through Long.MAX_VALUE.
 */
package app.settings4;

import app.codec.api.Tagged;
import app.info.Resolution;
import app.media4.AudioStreamHolder;
import app.media4.VideoStreamHolder;
import app.settings3.Settings2;
import app.source.FallbackExtractorChain;
import app.time.Timestamp;

public final class AppSettings {

    public final Timestamp startTime = new Timestamp(0L);

    public final Timestamp endTime = new Timestamp(Long.MAX_VALUE);

    public int retryCount;

    public Resolution reportInfo;

    public String token;

    public String anchorId;

    public String roomId;

    public Tagged session;

    public AudioStreamHolder audioStream;

    public VideoStreamHolder videoStream;

    /**
     * An unset volume stays at Java's default of 0.0.
     */
    public float volume;

    public FallbackExtractorChain userInfo;

    public Settings2 liveConfig;

    public AppSettings() {
        super();
    }
}
