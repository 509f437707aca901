/*
 * Base for floating-view touch handlers. attach stores the container and its GameHelper for
 * subclasses. The lifecycle and configuration hooks do nothing until a subclass overrides them.
 */
package bravilin.touch;

import android.content.res.Configuration;

import app.game.GameHelper;

import chat.streammet.videocall.floatingx.view.FxBasicContainerView;

public abstract class BaseTouchHandler {
    public GameHelper helper;
    public FxBasicContainerView container;

    public void onDestroy() {
    }

    public void onReset() {
    }

    /**
     * Must run before subclasses touch helper, which stays null until then.
     */
    public void attach(FxBasicContainerView container) {
        this.container = container;
        this.helper = container.getHelper();
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
