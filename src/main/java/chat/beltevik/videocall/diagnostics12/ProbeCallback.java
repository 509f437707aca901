/*
 * Callback contract with six void methods, each taking a fixed list of primitive and String
 * arguments; an implementer must supply all six, and because none returns a value, any result
 * stays in the implementer's own state.
 */
package chat.beltevik.videocall.diagnostics12;

public interface ProbeCallback {
    void onConfigChanged(String sid, int uid, float domain, int region, float egressTx, double livekitUrl);

    void onStreamStatus(String tables, boolean chairs, boolean lastFrame, String burst, int sync, long hallway, String roomId);

    void onFrameTimed(float lkh, long lsid);

    void onPacketReceived(long senderId, int messageId, String text, String timestamp, float cells, String initData);

    void onUserJoined(String sid, boolean name, String uid, boolean mic, float cam);

    void onVolumeChanged(double sid, boolean name, long uid, long gain);


}
