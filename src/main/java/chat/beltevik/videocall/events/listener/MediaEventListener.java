/*
 * Declares two callback methods, onStateChanged and onDataReceived, that implementing classes must
 * provide.
 */
package chat.beltevik.videocall.events.listener;

public interface MediaEventListener {

    void onStateChanged(boolean flag, float ratio, boolean flag2, boolean flag3);

    void onDataReceived(double amount, long time, String text);

}
