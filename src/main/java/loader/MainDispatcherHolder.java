package loader;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher under the name the chat's image upload switches to it by: the one
 * dispatch.MainDispatcher instance (kotlinx's Dispatchers.Main).
 */
public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = dispatch.MainDispatcher.INSTANCE;

    private MainDispatcherHolder() {
    }
}
