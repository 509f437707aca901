package com.netease.nimlib.highavailable;

import com.netease.nim.highavailable.HighAvailableFCSCallback;
import com.netease.nim.highavailable.HighAvailableFCSService;
import com.netease.nim.highavailable.HighAvailableObject;

/**
 * Holds the FCS service of the high-availability library once it is set up. The service needs the
 * native library; when that is not loaded, setup ends at once with a failed init and no service.
 */
public final class ServiceRegistry {

    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private volatile HighAvailableFCSService fcsService;
    private volatile boolean initialized;

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public HighAvailableFCSService getFcsService() {
        return fcsService;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Sets up the FCS service and reports the outcome through {@code callback.onInitCallback}. */
    public synchronized void initFcsService(HighAvailableFCSCallback callback) {
        boolean ok = HighAvailableObject.isLoadLibSuccess();
        if (ok && fcsService == null) {
            fcsService = new HighAvailableFCSService();
        }
        initialized = ok;
        if (callback != null) {
            callback.onInitCallback(ok);
        }
    }
}
