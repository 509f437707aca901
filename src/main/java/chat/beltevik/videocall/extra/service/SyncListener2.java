package chat.beltevik.videocall.extra.service;

/**
 * Callbacks that IdleService implements and receives.
 */
public interface SyncListener2 {
    void onSyncStarted(boolean flag, String s, int count, String s1, int max, float scale, long timeout);
    void onMessageReceived(String s);
}
