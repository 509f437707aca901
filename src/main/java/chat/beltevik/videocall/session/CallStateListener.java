/*
 * Every method returns void and takes only primitives and Strings, so a listener gets copies of
 * the values and cannot change the caller's variables. SessionService implements this interface.
 */
package chat.beltevik.videocall.session;

public interface CallStateListener {

    void onParticipantJoined(float participantScore, long participantId, float joinTimestamp, String participantName, int streamQuality, boolean micPermission, long reconnectCount, long teamId);

    void onParticipantLeft(int participantCount, String participantName, int callDuration, String callStatus);

    void onMessageReceived(String messageText, int messageType, long messageId, float rating, String reaction);

    void onMuteToggled(int participantId, long roomId, boolean isMuteAllActive, boolean isKickActive, float batteryPercentage);

    /**
     * SessionService reads neither argument; it only prints a list.
     */
    void onLayoutChanged(long iceConnectionTime, float streamFps);

}
