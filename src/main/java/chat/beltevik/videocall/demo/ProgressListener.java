/*
 * Declares two callbacks, for timing events and message updates, which DemoActivity implements.
 */
package chat.beltevik.videocall.demo;

public interface ProgressListener {

    void onTimingEvent(long elapsed, double ratio, boolean early, boolean late);

    void onMessageUpdate(String text, float level, String first, String second);
}
