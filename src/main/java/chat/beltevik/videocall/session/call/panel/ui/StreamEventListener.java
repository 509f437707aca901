package chat.beltevik.videocall.session.call.panel.ui;

/**
 * Callbacks that CallPanelActivity implements and receives.
 */
public interface StreamEventListener {
    void onStreamOpened(String str1, double dValue1, boolean bValue1, double dValue2);
    void onStreamError(String str1, long lValue1, long lValue2, double dValue1, String str2, int iValue1, double dValue2);
    void handleMuteToggle();
    void handleCameraSwitch(float fValue1, boolean bValue1, float fValue2);
    void handleRecordingUpdate(double dValue1, double dValue2, boolean bValue1, int iValue1, double dValue3, boolean bValue2, double dValue4, String str1, float fValue1);
    void handleBitrateChange(String str1, double dValue1, boolean bValue1, float fValue1, long lValue1, boolean bValue2, long lValue2, double dValue2, int iValue1);
    void onVolumeChanged(int iValue1, boolean bValue1, double dValue1);
    void handleStreamMetadata(double dValue1, String str1, float fValue1, boolean bValue1, String str2, float fValue2, boolean bValue2, double dValue2, String str3);
}
