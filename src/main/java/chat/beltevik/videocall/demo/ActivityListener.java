/*
 * Declares four callbacks, for sample, frame, stream-stop and payload events; DemoActivity
 * implements each one without reading its arguments.
 */
package chat.beltevik.videocall.demo;

public interface ActivityListener {

    void onSampleUpdate(String name, double value);
    void onFrameReady(int index, String key, String value, float level);

    void onStreamStopped();

    void onPayloadReceived(String fileName, float percent, String status, String endpoint, long duration, float elapsed, int count, int total, String message);

}
