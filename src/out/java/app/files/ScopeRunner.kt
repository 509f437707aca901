package app.files

import callback.AuthCallback
import coroutines.DispatchersHolder
import host.SessionHost
import launch.Launcher
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs [block] in a text input session on a [SessionHost]. The block gets a
 * [ViewScope] that hands its own context and view on from the session scope.
 */
class ScopeRunner {

    /**
     * Typed Nothing because block also returns Nothing, so this call never returns normally.
     */
    suspend fun runScoped(
        host: SessionHost,
        block: suspend (ViewScope) -> Nothing,
    ): Nothing {
        TextInputSession(host, null) { outerScope ->
            val funcRef = AtomicReference<Func?>(null)
            // Built once per session, so every runBlock call shares the same funcRef, context and
            // view.
            val iteration = object : ViewScope {
                override val coroutineContext = outerScope.coroutineContext
                override val view = outerScope.view
                override suspend fun runBlock(launcher: Launcher): Nothing {
                    // Every launcher goes through the same shared reference.
                    val dummyCollector = NoOpCollector
                    DispatchersHolder.withDispatcher(
                        AuthCallback(funcRef, null, dummyCollector,
                            AwaitBlock(this@ScopeRunner, launcher, outerScope)),
                    )
                }
            }
            block(iteration)
        }
    }
}
