/*
 * Keeps one live overlay per tag in a static map. create cancels any overlay already registered
 * under the config's tag, builds an AppOverlayWindow for the APP pattern or a SystemOverlayWindow
 * for any other pattern, starts it, and stores it under the tag, replacing the old entry. find
 * returns the entry for a tag, or null.
 */
package app.registry;

import app.geometry.ShowPattern;

import app.overlay.SystemOverlayWindow;

import handle.Cancelable;

import handle.OverlayHandle;

import appwindow.AppOverlayWindow;

import config.OverlayConfig;

import base.OverlayBase;

import java.util.HashMap;

public final class OverlayRegistry {

    /**
     * Shared by the whole process and keyed by OverlayConfig.tag.
     */
    public static final HashMap<String, OverlayHandle> instances = new HashMap<>(3);

    public static final OverlayHandle find(String str) {
        return instances.get(str);
    }

    public static final OverlayHandle create(OverlayConfig overlayConfig) {
        Cancelable cancelable = instances.get(overlayConfig.tag);
        if (cancelable != null) {
            cancelable.cancel();
        }

        OverlayHandle overlayView;

        ShowPattern displayType = overlayConfig.type;
        switch (displayType) {
            case APP:
                AppOverlayWindow appOverlayWindow = new AppOverlayWindow(overlayConfig);
                overlayView = appOverlayWindow;
                break;
            default:
                SystemOverlayWindow systemOverlayWindow = new SystemOverlayWindow(overlayConfig);
                overlayView = systemOverlayWindow;
                break;
        }

        OverlayBase baseOverlay = (OverlayBase) overlayView;
        // The new overlay is started before it is stored in the map.
        baseOverlay.start();

        instances.put(overlayConfig.tag, overlayView);
        return overlayView;
    }
}
