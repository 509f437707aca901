package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Dispatchers and CoroutineScopeKt under other names: create and createScope are CoroutineScope(context). */
public final class DispatchersHolder {
    private DispatchersHolder() {
    }

    /** A new background scope (a supervisor job on the IO pool), as the debug result logger keeps one. */
    public static dispatch.ContextScope CoroutineScope() {
        return new dispatch.ContextScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    /** Dispatchers.Main, as the one dispatch.MainDispatcher (which hands each call on to it). */
    public static dispatch.MainDispatcher getMain() {
        return dispatch.MainDispatcher.INSTANCE;
    }

    /** CoroutineScope(context), as a scopes.AuditScene (the type the contact cache keeps it by). */
    public static scopes.AuditScene create(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    /** A new main-thread scope (CoroutineScopeKt.MainScope()): the scope an event flow's companion makes for its emits. */
    public static CoroutineScope create() {
        return CoroutineScopeKt.MainScope();
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** A new main-thread scope (CoroutineScopeKt.MainScope()). */
    public static CoroutineScope dispatcher() {
        return CoroutineScopeKt.MainScope();
    }

    /** Same as dispatcher(): the scope the picture-in-picture controller runs its window request in. */
    public static CoroutineScope scheduler() {
        return CoroutineScopeKt.MainScope();
    }

    /** A scope on the IO pool, for UiTaskRunnable's summon refresh (GUESS: the call names no context; the job is a network fetch). */
    public static CoroutineScope getDispatcher() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    /** Same as create. */
    public static CoroutineScope getDispatcher(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Same as create. */
    public static CoroutineScope get(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Same as create. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
