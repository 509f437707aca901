/*
 * A Compose disposable effect result whose dispose method does nothing at all.
 */
package app.util2;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
