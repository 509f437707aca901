package com.netease.nim.base.common;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Services of the IM SDK for a client without an IM server. Calls that return a future fail with
 * CODE_NO_CONNECTION; observer registrations take effect but no server event ever comes; other
 * calls answer false, zero, an empty collection or null, as for a client that is not logged in.
 */
final class OfflineServices {

    private OfflineServices() {
    }

    @SuppressWarnings("unchecked")
    static <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return "Offline" + service.getSimpleName();
                }
            }
            return answer(method.getReturnType());
        });
    }

    private static Object answer(Class<?> type) {
        if (type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class || type == short.class || type == byte.class) {
            return type == int.class ? (Object) 0 : type == short.class ? (Object) (short) 0 : (Object) (byte) 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == InvocationFuture.class || type == AbortableFuture.class) {
            return new OfflineFuture<>();
        }
        if (type == List.class || type == ArrayList.class) {
            return new ArrayList<>();
        }
        if (type == Map.class || type == HashMap.class) {
            return new HashMap<>();
        }
        if (type == Set.class || type == HashSet.class) {
            return new HashSet<>();
        }
        if (type == java.util.Collection.class) {
            return Collections.emptyList();
        }
        return null;
    }
}
