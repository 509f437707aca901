/*
 * Calls onFinish on every Listener from ConfigManager.getListeners, wrapped by ListJoiner, in
 * iteration order, pairing with ListenerNotifier's onStart pass.
 */
package app.config.sync;

import app.settings2.Listener;

import Lists.ListJoiner;

import com.beltevik.lib.cloudconfig.core.ConfigManager;

public final class StopNotifier implements Runnable {

    public StopNotifier(int id, String name) {}

    @Override
    public final void run() {
        Iterable list = (Iterable) ListJoiner.wrap(ConfigManager.getListeners());
        for (Object element : list) {
            Listener listener = (Listener) element;
            listener.onFinish();
        }

    }

}
