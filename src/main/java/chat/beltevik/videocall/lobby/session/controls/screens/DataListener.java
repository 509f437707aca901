/*
 * A single no-argument callback; CallControlsActivity implements it in onDataReady.
 */
package chat.beltevik.videocall.lobby.session.controls.screens;

public interface DataListener {
    void onDataReady();
}
