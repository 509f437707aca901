/*
 * Hands out one service object per interface: the first request creates it through ServiceFactory,
 * and later requests return the cached instance.
 */
package com.netease.nimlib.transaction;

import app.text.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * ServiceLocator instantiates services for interfaces and caches them.
 */

public final class ServiceLocator {

    private final Map<Class<?>, Object> instances = new HashMap<>();

    @SuppressWarnings({"unchecked"})
    public <T> T getService(Class<T> protocol) {
        if (!protocol.isInterface()) {
            throw new IllegalArgumentException(AppUtils.stripNoiseChars("onl$y a%cce&pt 'int(erf)ace*: ") + protocol);
        }

        // The check and the creation happen under one lock, so concurrent first requests cannot
        // create two instances for the same interface.
        synchronized (instances) {
            T service = (T) instances.get(protocol);
            if (service == null) {
                service = (T) ServiceFactory.create(protocol);
                instances.put(protocol, service);
            }
            return service;
        }
    }
}
