/*
 * Declares six void callbacks that receive configuration, record, name, range and status values as
 * plain parameters, plus one parameterless clear notification.
 */
package chat.beltevik.videocall.diagnostics13.ui.events.callbacks;

public interface EventCallbacks {
    void onConfigChanged(double value, boolean userKey, boolean visible, String text,
                         float x, float y, float z);

    void onRecordSent(long time, boolean isPublished, int data_1);

    void onNameReceived(String name);

    void onCleared();

    void onRangeUpdated(float start, float end, String html);

    void onStatusChanged(float amount, int count, boolean propKey,
                         boolean isCompleted, boolean length, String color);
}
