/*
 * Declares four call callbacks (start, quality change, audio level change and end), each taking a
 * fixed mix of numeric, boolean and string arguments; LayoutHostActivity implements all four.
 */
package chat.beltevik.videocall.diagnostics3.ui;

public interface CallEventListener {
    void onCallStarted(int ipAddress, float port, String deviceName, long deviceType, long deviceModel, String devicePrivileges, long appPid);
    void onCallQualityChanged(int ipAddress, float port, double deviceName, String deviceType, int deviceModel);
    void onAudioLevelChanged(float deviceName, float deviceType, double deviceModel, double devicePrivileges, String appPid, double ipAddress);
    void onCallEnded(long ipAddress, boolean port, String deviceName, long deviceType, String deviceModel, float devicePrivileges, boolean appPid);
}
