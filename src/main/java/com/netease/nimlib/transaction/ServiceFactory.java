package com.netease.nimlib.transaction;

import com.netease.nim.base.common.NimHelper;

/** Makes the SDK service behind an interface: the (offline) one NIMClient.getService gives. */
public final class ServiceFactory {
    private ServiceFactory() {
    }

    public static Object create(Class<?> protocol) {
        return NimHelper.INSTANCE.getService(protocol);
    }
}
