package com.netease.nimlib.transaction;

import com.netease.nimlib.sdk.InvocationFuture;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Makes the SDK service behind an interface: each call becomes a transaction that the invocation
 * manager runs (an observer registration stays with its registry). A call that returns a future
 * runs on the SDK's thread and answers through the future; any other call runs at once and
 * returns its result, the zero value of its type when there is none.
 */
public final class ServiceFactory {
    private ServiceFactory() {
    }

    public static Object create(final Class<?> protocol) {
        return Proxy.newProxyInstance(protocol.getClassLoader(), new Class<?>[]{protocol}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                Class<?> type = method.getReturnType();
                boolean async = InvocationFuture.class.isAssignableFrom(type);
                Object result = InvokeManager.invoke(new Transaction().setMethod(method).setArgs(args).setSync(!async).bindLooper());
                return result == null && type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : result;
            }
        });
    }
}
