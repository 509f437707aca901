/*
 * Declares the six callbacks a media sync component receives: buffer updates, track, position,
 * playback-state and volume changes, and seek completion. All return void, so an implementer
 * reacts only through side effects.
 */
package chat.beltevik.videocall.diagnostics15.media.sync;

public interface MediaSyncListener {
    void onBufferUpdated(boolean isAuthorized, boolean conditionForError, double value, String digest, int len, boolean isMultipleTextMatchWanted);

    void onTrackChanged(String name, String password);

    void onPositionChanged(long startDate, String email, double amount, boolean enabled, long factor, float start, float end, String isBirthday, boolean isFrist);

    void onPlaybackStateChanged(double x, float y, long isServerOk, long from, String driverName, boolean isSerial, boolean isSigned, String fast);

    void onVolumeChanged(long sh, boolean v1, double level, float particul, float email, boolean isBirthday);

    void onSeekCompleted(boolean flag11, long data2, float flag);
}
