/*
 * Declares the seven stream callbacks that StreamCallbackService implements. Each method takes a
 * fixed list of primitive and String arguments and returns nothing, so an implementer can only act
 * through side effects.
 */
package chat.beltevik.videocall.media.stream.control.session.callbacks;

public interface StreamEventListener {

    /**
     * StreamCallbackService answers this with a single printReport call on literal values, so none
     * of these nine arguments reach its output.
     */
    void onBitrateChanged(long bits, boolean varyWidth, float height, long loadControlBuffer, long initialVertexBuffer, String metadata, long loadControlVertexBuffer, float spacing, String texture);

    void onCallStatus(long status, double remainingCallTime, boolean done, long startTime, double endTime, boolean r, int w, String name);

    void onAudioLevel(double averagePowerForChannel, float baseRadius, long sleepTime, boolean displayTilt, float toRadian, double toDegree, float peakPowerForChannel, float duration);

    void onConnectionQuality(float baseRadius, long startTimeUnix, long endTimeUnix, float displaystartAngle, boolean displayTilt, double degree, int index);

    void onRoomJoined(String roomId, boolean isJoined, int totalDisks, float timeInSeconds, float hp, float maxHp, long timeInMilliseconds);

    void onVolumeChanged(double aDouble, float high, float small);

    void onPermissionResult(float rotation, double remainingRotation, boolean named, int index, boolean updateShaderColor, boolean assignColorValues, int targetRotation);
}
