/*
 * Declares one callback that receives a text, an int and two booleans.
 */
package chat.beltevik.videocall.diagnostics26;

public interface StatusListener {
    void onStatusChanged(String text, int value, boolean flag, boolean otherFlag);
}
