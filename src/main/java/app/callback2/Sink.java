/*
 * Callback contract receiving a float volume value, a status message, and a reset signal.
 */
package app.callback2;

public interface Sink {
 void onVolume(float rms);
 void onMessage(String status);
 void onReset();
}
