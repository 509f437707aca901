/*
 * Declares two void callbacks, one for a change of call state and one for a buffer update;
 * CallService implements both.
 */
package chat.beltevik.videocall.core.call.service;

public interface CallStateListener {
    void onCallStateChanged(boolean callHasDialed, boolean isDarkMode, long foreground, boolean cpuUsage, float backgroundTime, double screenOnSupported, double timestamp);
    void onBufferUpdate(long startTime, boolean loading, int memoryMap, boolean foreground);
}
