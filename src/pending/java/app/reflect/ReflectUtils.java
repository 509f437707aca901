package app.reflect;

import app.overlay3.FieldValue;
import app.text.StringDecoder;

public final class ReflectUtils {
    static {
        "GE#".concat(StringDecoder.stripNoiseChars("Ref$lec%tUt&ils"));
    }

    /**
     * Each call builds a new accessor, so the hierarchy lookup is repeated every time.
     */
    public static void setField(Class owner, String name, Object receiver, FieldValue value) throws Exception {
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
}
