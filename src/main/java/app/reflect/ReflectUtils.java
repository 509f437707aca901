package app.reflect;

import app.text.StringDecoder;

public final class ReflectUtils {
    static {
        "GE#".concat(StringDecoder.stripNoiseChars("Ref$lec%tUt&ils"));
    }

    /**
     * Each call builds a new accessor, so the hierarchy lookup is repeated every time.
     */
    public static <V> void setField(Class owner, String name, Object receiver, V value) throws Exception {
        final FieldAccessor rfield = new FieldAccessor(owner, name);
        synchronized (rfield) {
            rfield.set(receiver, value);
        }
    }

    public static <T> T getField(Class<?> owner, String name, Object receiver) throws Exception {
        final FieldAccessor rfield = new FieldAccessor(owner, name);
        synchronized (rfield) {
            return (T) rfield.get(receiver);
        }
    }

    /**
     * No parameter types are given, so only a no-argument static method is found; any args then
     * fail at invoke.
     */
    public static Object invokeMethod(Class owner, String name, Object... args) throws Exception {
        final MethodInvoker method = new MethodInvoker(owner, name);
        synchronized (method) {
            return method.invoke(args);
        }
    }

    /** {@link #invokeMethod} with no arguments, under the name the window hook calls. */
    public static Object invokeStaticMethod(Class owner, String name) throws Exception {
        return invokeMethod(owner, name);
    }

    /** {@link #getField} under the name the window hook reads by. */
    public static Object getFieldValue(Class<?> owner, String name, Object receiver) throws Exception {
        return getField(owner, name, receiver);
    }

    /** {@link #setField} under the name the window hook writes by. */
    public static void setFieldValue(Class owner, String name, Object receiver, Object value) throws Exception {
        setField(owner, name, receiver, value);
    }
}
