package base;

import android.view.View;

import app.view2.ViewContainer;

import config.GameHelper;
import config.OverlayConfig;

import controller.ViewController;

import floatview.FloatLifecycleListener;

import handle.OverlayHandle;

/**
 * The floating-window library's base window (the library is not served): builds its controller
 * from the config, shows it once the controller is prepared, hides and dismisses it.
 */
public abstract class OverlayBase implements OverlayHandle {

    public final GameHelper config;
    public ViewController controller;

    public OverlayBase(GameHelper config) {
        this.config = config;
    }

    public abstract ViewController createController(GameHelper config);

    public void start() {
        if (controller == null) {
            controller = createController(config);
        }
    }

    @Override
    public void show() {
        start();
        if (controller.prepare()) {
            controller.show();
            if (listener() != null) {
                listener().onShow();
            }
        }
    }

    @Override
    public void hide() {
        if (controller != null) {
            controller.hide();
            if (listener() != null) {
                listener().onHide();
            }
        }
    }

    @Override
    public boolean isShowing() {
        return controller != null && Boolean.TRUE.equals(controller.isVisible());
    }

    @Override
    public void dismiss() {
        if (controller != null) {
            controller.reset();
            controller = null;
            if (listener() != null) {
                listener().onDismiss();
            }
        }
    }

    @Override
    public View view() {
        ViewContainer container = controller != null ? controller.getContainer() : null;
        return container != null ? container.getChildView() : null;
    }

    private FloatLifecycleListener listener() {
        return config instanceof OverlayConfig ? ((OverlayConfig) config).listener : null;
    }

    @Override
    public void cancel() {
        dismiss();
    }
}
