/*
 * Package-private callbacks for volume, remote mute, quality reports, recording, layout refresh
 * and session updates. Only types in this package, such as MediaControlService, can implement or
 * refer to it.
 */
package chat.beltevik.videocall.lrfohkii7h.fqhDlF;

interface MediaEventListener{
    void onVolumeChanged(boolean isMuted, boolean isAudioEnabled, float volumeLevel);
    void onRemoteMuteChanged(boolean muted, double timestamp, long mSec, boolean isAdmin);
    void onQualityReport(String ip, float bitrateKbps, double timestamp);
    void onRecordingStateChanged(double sizeMb, String fileName, String timeVal);
    void onLayoutRefreshed(boolean synchronous, float minOpacity, float heightDp, int delay);
    void onSessionUpdated(String mReconnect, String mWhiteboardChat, int mTotalParticipants);
}
