/*
 * Applies a background-alpha value to the host's game view by setting its background colour.
 */
package app.engine;

import android.graphics.Color;

import com.beltevik.lib.game.engine.web.H5GameView;
import com.beltevik.lib.game.model.GameViewConfig;

public final class BackgroundAlphaUpdater implements Runnable {
    public final int alpha;

    public final H5GameHost host;

    public BackgroundAlphaUpdater(int alpha, H5GameHost host) {
        this.alpha = alpha;
        this.host = host;
    }

    @Override
    public void run() {
        H5GameHost host = this.host;
        H5GameView gameView = host.gameView;
        int alphaValue = this.alpha;
        // A value of -1 restores the configured background colour, or 0 if there is no view
        // config. Any other value is used as the alpha of black, so 128 gives half-transparent
        // black.
        if (alphaValue == -1) {
            GameViewConfig viewConfig = host.config.viewConfig;
            gameView.setBackgroundColor(viewConfig != null ? viewConfig.getBackgroundColor() : 0);
        } else {
            gameView.setBackgroundColor(Color.argb(alphaValue, 0, 0, 0));
        }
    }
}
