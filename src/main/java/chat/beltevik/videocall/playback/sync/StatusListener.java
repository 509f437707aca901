/*
 * Declares one callback that delivers a status snapshot as nine values at once; SyncService
 * implements it.
 */
package chat.beltevik.videocall.playback.sync;

public interface StatusListener {

    void onStatus(float textSize, int seekLimit, boolean enableButtons,
                  float ratio, long snapshotId, String type, long bufferChunks,
                  boolean hdmiConnected, boolean originAvailable);
}
