package app.overlay2;

import app.overlay.PermissionResultHandler;

/**
 * Registers a handler under a key for the outcome of an overlay-permission request.
 */
public interface OverlayCallback {

    void onResult(String str, PermissionResultHandler handler);
}
