package login;

import android.app.Activity;

import app.auth.phone.ListenerRegistry;

/**
 * The open login screens: the shared list (app.auth.phone.ListenerRegistry) that the code screen
 * finishes once signed in. A screen registers itself while it is open.
 */
public final class SessionRegistry {
    private SessionRegistry() {
    }

    public static void register(Activity activity) {
        ListenerRegistry.listeners.add(activity);
    }

    public static void unregister(Activity activity) {
        ListenerRegistry.listeners.remove(activity);
    }

    public static void clear() {
        ListenerRegistry.listeners.clear();
    }
}
