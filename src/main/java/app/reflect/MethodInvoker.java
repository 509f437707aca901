/*
 * Resolves a method by name and exact parameter types on a class or its superclasses, caches it as
 * accessible, and calls it. invoke triggers resolve on first use, and both methods synchronize on
 * the invoker.
 */
package app.reflect;

import app.text.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker {
    static {
        "GE#".concat(StringDecoder.stripNoiseChars("Ref$lec%tMe&tho'd"));
    }

    public final String name;
    public final Class[] paramTypes;
    public final Class<?> owner;
    public Method method;
    public boolean resolved;

    public MethodInvoker(Class<?> owner, String methodName, Class<?>... parameterTypes) {
        // Only an empty name is rejected here. A null name throws NullPointerException, and a null
        // owner is accepted but leaves method unresolved.
        if (methodName.length() == 0) {
            throw new IllegalArgumentException(StringDecoder.stripNoiseChars("Bot$h o%f i&nvo'ker( an)d f*iel+dNa,me -can. no/t b0e n1ull2 or3 ni4l."));
        }
        this.owner = owner;
        this.name = methodName;
        this.paramTypes = parameterTypes;
    }

    public final synchronized Object invoke(Object... objects) throws NoSuchFieldException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        resolve();
        if (method == null) {
            throw new NoSuchFieldException(StringDecoder.stripNoiseChars("Met$hod% ") + name + StringDecoder.stripNoiseChars(" is$ no%t e&xis'ts."));
        }

        // The receiver is null, so only a static method can be called this way. An exception
        // thrown by the method arrives wrapped in InvocationTargetException.
        return method.invoke(null, objects);
    }

    public final synchronized void resolve() {
        if (resolved) {
            return;
        }
        for (Class<?> willBeCheckedClass = owner; willBeCheckedClass != null; willBeCheckedClass = willBeCheckedClass.getSuperclass()) {
            try {
                Method method = willBeCheckedClass.getDeclaredMethod(name, paramTypes);
                method.setAccessible(true);
                this.method = method;
                break;
            } catch (Exception exception) {
                // not declared here; try the superclass
            }
        }
        // Set even on failure, so the lookup is tried only once per invoker.
        resolved = true;
    }
}
