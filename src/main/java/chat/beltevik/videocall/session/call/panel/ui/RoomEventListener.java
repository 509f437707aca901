package chat.beltevik.videocall.session.call.panel.ui;

/**
 * Callbacks that CallPanelActivity implements and receives.
 */
public interface RoomEventListener {
    void handleRoomSettings(boolean bValue1, float fValue1, double dValue1, String str1, boolean bValue2, float fValue2, String str2);
    void onSeekPosition(double dValue1);
    void setMuted(boolean bValue1);
    void handleLeaveRoom();
    void onSegmentReady(boolean bValue1, int iValue1, float fValue1, String str1, int iValue2, int iValue3);
    void onChunkReceived(long lValue1, float fValue1, String str1, double dValue1);
}
