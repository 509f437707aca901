/*
 * Stand-in for CameraX's immutable option bundle factory under a shrunk name (served as
 * androidx.camera.core.impl.OptionsBundle.from): an immutable copy of a filled bundle.
 */
package app.capture;

import androidx.camera.core.impl.OptionsBundle;

public final class Options {
    private Options() {
    }

    public static OptionsBundle from(MutableOptions options) {
        return OptionsBundle.from(options.bundle);
    }
}
