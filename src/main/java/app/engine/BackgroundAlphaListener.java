/*
 * Receives background-alpha values from the game view and hands each one to a
 * BackgroundAlphaUpdater posted on the view, so the colour change runs on the UI thread.
 */
package app.engine;

import app.jsbridge3.ResultCallback;

public final class BackgroundAlphaListener implements ResultCallback {

    public final H5GameHost host;

    public BackgroundAlphaListener(H5GameHost host) {
        this.host = host;
    }

    @Override
    public void onResult(int value) {
        H5GameHost host = this.host;
        host.gameView.post(new BackgroundAlphaUpdater(value, host));
    }
}
