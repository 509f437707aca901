package chat.beltevik.videocall.session.call.panel.ui;

/**
 * Callbacks that CallPanelActivity implements and receives.
 */
public interface PlaybackController {
    void onBufferUpdate(long lValue1, double dValue1, int iValue1, int iValue2, String str1, String str2, boolean bValue1, double dValue2, long lValue2);
    void refreshCallStatus();
    void handleAudioChange(boolean bValue1, long lValue1, float fValue1, long lValue2, int iValue1, String str1);
    void setSpeed(double dValue1);
    void handleCallStateUpdate(long lValue1, long lValue2, long lValue3, String str1, boolean bValue1, int iValue1);
    void pausePlayback();
    void handleParticipantJoin(String str1, String str2, int iValue1, boolean bValue1, String str3);
    void onQualityChanged(String str1, float fValue1, double dValue1, int iValue1, long lValue1);
    void handleNetworkChange(int iValue1, float fValue1, boolean bValue1, double dValue1);
    void resumePlayback();
    void handleScreenShare();
    void handleReconnect();
    void handleLatencyUpdate(double dValue1, long lValue1, long lValue2, String str1, double dValue2, long lValue3);
    void handleChatMessage(boolean bValue1, float fValue1, double dValue1, boolean bValue2, double dValue2, int iValue1, int iValue2, boolean bValue3);
    void onBufferLevel(float fValue1, long lValue1);
    void onPlaybackReport(int iValue1, double dValue1, double dValue2, double dValue3, long lValue1, long lValue2, String str1, int iValue2, boolean bValue1);
}
