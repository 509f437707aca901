package app.callback2;

/**
 * Receives RMS volume as a float, status text, and reset notices.
 */
public interface Sink {
 void onVolume(float rms);
 void onMessage(String status);
 void onReset();

 /** The transcode finished with the output at path: onMessage, where the sinks take the result path. */
 default void onFinished(String path) {
  onMessage(path);
 }
}
