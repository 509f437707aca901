/*
 * Declares the callbacks a call session reports through: mute, bitrate, screen sharing, speaker
 * and proximity changes, and the end of the call. Every value arrives as a primitive or String
 * argument.
 */
package chat.beltevik.videocall.diagnostics.ui.call.session.events;

public interface CallStateListener {
    void onMuteChanged(boolean previousAttenBuff, double repressantBuff);
    void onCallEnded();
    void onBitrateChanged(float newHeads, long numHeads, float dModel, String reason, int generatedLength, int steps);
    void onScreenShareChanged(boolean isReady, String config, String errorMsg, double progress, long epoch, long step, float lr);
    void onSpeakerChanged(boolean reOal, double reOb, long fixEq, double fixUnionHumidity, String hvacHumidity, String modeybg, float humidityAdd, String humidityIneq, boolean humidityIneqSUBVLetter);
    void onProximityChanged(float majlis);
}
