/*
 * Stand-in for CameraX's mutable option bundle under a shrunk name (served as
 * androidx.camera.core.impl.MutableOptionsBundle, final, with insertOption for put): a bundle the
 * merged camera steps fill option by option. Touched members only.
 */
package app.capture;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;

public final class MutableOptions {
    /** The served bundle the options go into. */
    public final MutableOptionsBundle bundle;

    private MutableOptions(MutableOptionsBundle bundle) {
        this.bundle = bundle;
    }

    public static MutableOptions create() {
        return new MutableOptions(MutableOptionsBundle.create());
    }

    @SuppressWarnings("unchecked")
    public <T> void put(Config.Option<T> option, Object value) {
        bundle.insertOption(option, (T) value);
    }
}
