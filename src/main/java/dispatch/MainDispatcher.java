package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher (kotlinx.coroutines.Dispatchers.Main) under the names its callers
 * read: every static field is the one instance, which hands each call on to Dispatchers.Main.
 */
public final class MainDispatcher extends MainCoroutineDispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher();
    public static final MainDispatcher Main = INSTANCE;
    public static final MainDispatcher main = INSTANCE;
    public static final MainDispatcher dispatcher = INSTANCE;
    public static final MainDispatcher MainContext = INSTANCE;

    private final MainCoroutineDispatcher delegate = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcher() {
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return delegate.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    /** The dispatcher as a coroutine context. */
    public CoroutineContext getContext() {
        return this;
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
