/*
 * An OverlayBase variant that drives its content through an OverlayWindowController and removes
 * itself from OverlayRegistry when dismissed. createController ignores its argument and builds the
 * controller from the instance's own config.
 */
package app.overlay;

import app.registry.OverlayRegistry;

import handle.OverlayHandle;

import config.GameHelper;
import config.OverlayConfig;

import base.OverlayBase;

import controller.ViewController;

import java.util.Collection;
import java.util.HashMap;

public final class SystemOverlayWindow extends OverlayBase implements OverlayHandle {
    @Override
    public ViewController createController(GameHelper gameHelper) {
        OverlayConfig overlayConfig = (OverlayConfig) gameHelper;

        OverlayConfig overlayConfig2 = (OverlayConfig) this.config;
        return new OverlayWindowController(overlayConfig2, this);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        HashMap<String, OverlayHandle> map = OverlayRegistry.instances;
        OverlayConfig overlayConfig = (OverlayConfig) this.config;
        String tag = overlayConfig.tag;

        Collection<OverlayHandle> collection = OverlayRegistry.instances.values();
        // The entry under this window's tag is removed only while this window is still a
        // registered value, so dismissing a window that has already been replaced leaves the
        // replacement in place.
        if (collection.contains(this)) {
            OverlayRegistry.instances.remove(tag);
        }
    }

    public SystemOverlayWindow(GameHelper gameHelper) {
        super(gameHelper);
    }
}
