/*
 * Declares a single callback that passes one boolean; PreviewActivity implements it without
 * reading the flag.
 */
package chat.beltevik.videocall.ui.preview;

public interface NetworkStateListener
{
    void onNetworkStateChanged(boolean b);
}
