package com.netease.nimlib.network;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Checks whether a broken link's host can still be reached, under the SDK's short name: a(...)
 * tries TCP connections to the host and port (up to the given count, each within the timeout in
 * seconds) on a worker thread and tells the callback whether one got through; d() stops the worker.
 */
public class f {

    private ExecutorService executor = Executors.newSingleThreadExecutor();

    public synchronized void a(final String host, final int count, final String name, final int port, final int timeoutSeconds,
                               final d callback) {
        if (executor == null || host == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean reachable = false;
                for (int i = 0; i < Math.max(1, count) && !reachable; i++) {
                    Socket socket = new Socket();
                    try {
                        socket.connect(new InetSocketAddress(host, port), Math.max(1, timeoutSeconds) * 1000);
                        reachable = true;
                    } catch (Throwable e) {
                        reachable = false;
                    } finally {
                        try {
                            socket.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                if (callback != null) {
                    callback.onNetworkCheckResult(reachable);
                }
            }
        });
    }

    public synchronized void d() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }
}
