/*
 * Ties a Dispatchers handle to a Compose disposable effect, so disposing the effect calls release
 * on that handle.
 */
package app.util2;

import androidx.compose.runtime.DisposableEffectResult;
import app.layout.Dispatchers;

public final class HandleDisposable implements DisposableEffectResult {
    public final Dispatchers handle;

    public HandleDisposable(Dispatchers handleArg) {
        this.handle = handleArg;
    }

    @Override
    public final void dispose() {
        this.handle.release();
    }
}
