/*
 * Declares six playback callbacks that PlaybackService implements; its bodies ignore every
 * argument and run fixed helper calls, so callers pass values only to satisfy the signatures.
 */
package chat.beltevik.videocall.playback.service;

/**
 * Callbacks implemented by {@link PlaybackService}.
 */
public interface PlaybackListener {

    void onPlaybackState(long email, float speed, String color, float level, boolean enabled, String time, boolean flag, boolean phone);

    void onRateChanged(double address, int priority, float cab);

    void onIdle(long phoneNumber);

    /**
     * Arguments bind by position: the implementation renames all nine parameters, so reordering
     * them here silently changes their meaning there.
     */
    void onFrame(float dateTime, boolean username, long utils, float removeTappedRoute, int dateTimeMillis,
                 long bytesConsumed, String unreads, int topic, int language);

    void onBuffer(long id, float country, boolean ignore, float admake, float height, long creativeId, long group);

    void onRemoteEvent(double latitude, String handle, long length, double answer, boolean flag, double groupMap, long bannerHeight, float latBounds);
}
