package overlay;

import app.registry.OverlayRegistry;

import handle.OverlayHandle;

import java.util.ArrayList;

/**
 * The app-wide control over the floating overlays that app.registry.OverlayRegistry keeps by tag.
 * reset takes every live overlay down (the posted step CallbackRunnable 13 runs it and swallows
 * what it throws). GUESS: the tree shows no other member and no caller that posts that step.
 */
public final class OverlayController {
    public static final OverlayController INSTANCE = new OverlayController();

    private OverlayController() {
    }

    /**
     * Cancels every registered overlay, then empties the registry. The handles are copied first,
     * because a dismissed window drops its own entry from the registry.
     */
    public static void reset() {
        for (OverlayHandle handle : new ArrayList<>(OverlayRegistry.instances.values())) {
            handle.cancel();
        }
        OverlayRegistry.instances.clear();
    }
}
