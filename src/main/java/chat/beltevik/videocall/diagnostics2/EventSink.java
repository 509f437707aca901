/*
 * Declares two void callbacks: one takes a tag, a long count, data and a float, the other a
 * message and a float.
 */
package chat.beltevik.videocall.diagnostics2;

public interface EventSink {
    void onRecordLogged(String tag, long instanceCount, String data, float diagnosticstotalTime);

    void onProgress(String msg, float dataindex);
}
