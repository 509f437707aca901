package scopes;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The default coroutine scope of image loading (app.image.compose.GlideLog.defaultScope).
 */
public final class Scopes {

    private Scopes() {
    }

    public static final class Defaults {

        /**
         * Runs on the main thread under a supervisor job (kotlinx MainScope), so one failed
         * request does not cancel the others.
         */
        public static final Scope DEFAULT = new MainThreadScope(CoroutineScopeKt.MainScope());

        private Defaults() {
        }
    }

    /** A {@link Scope} over the context of the scope it wraps. */
    private static final class MainThreadScope implements Scope {
        private final CoroutineScope scope;

        MainThreadScope(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }
    }
}
