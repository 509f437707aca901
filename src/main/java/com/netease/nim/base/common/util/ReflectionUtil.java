package com.netease.nim.base.common.util;

import java.lang.reflect.Method;

/** Calls a method by name, also a private one of a superclass. */
public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    /**
     * Invokes the named method on the target with the arguments (null: none); its result, or null
     * when there is no such method or it throws.
     */
    public static Object invokeMethod(Object target, String name, Object[] args) {
        if (target == null || name == null) {
            return null;
        }
        Object[] params = args == null ? new Object[0] : args;
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == params.length) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(target, params);
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
