package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

/** The default coroutine dispatcher, as the cloud config provider launches its fetch tasks on it. */
public final class DispatcherProvider {
    public static final CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getDefault();

    private DispatcherProvider() {
    }
}
