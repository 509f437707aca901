/*
 * Single no-argument callback interface, implemented by CallListenerService together with the
 * other two listener interfaces.
 */
package chat.beltevik.videocall.call.ui.service;

public interface CallEndListener {

  void onCallEnded();

}
