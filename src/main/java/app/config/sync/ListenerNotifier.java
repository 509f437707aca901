/*
 * Calls onStart on every Listener from ConfigManager.getListeners, wrapped by ListJoiner, in
 * iteration order; StopNotifier does the same for onFinish.
 */
package app.config.sync;

import app.settings2.Listener;

import Lists.ListJoiner;

import com.beltevik.lib.cloudconfig.core.ConfigManager;

public final class ListenerNotifier implements Runnable {
    public static final ListenerNotifier INSTANCE = new ListenerNotifier();

    @Override
    public final void run() {
        Iterable list = (Iterable) ListJoiner.wrap(ConfigManager.getListeners());

        for (Object element : list) {
            Listener listener = (Listener) element;
            listener.onStart();
        }

    }
}
