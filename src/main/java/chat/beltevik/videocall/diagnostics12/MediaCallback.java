/*
 * Single-method callback receiving one media sample's flags and numeric readings.
 */
package chat.beltevik.videocall.diagnostics12;

public interface MediaCallback {
    public void onMediaSample(boolean chordState, float shake, double lowFreqVector, int hueShift, boolean jumpScare, float audioPeak);
}
