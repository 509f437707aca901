package reflection;

import java.lang.reflect.Method;

/** Calls made through reflection on objects the app holds only as Object (see ReflectiveClient). */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** One reflective call's argument. */
    public static final class Call {
        private final Object argument;

        public Call(Object argument) {
            this.argument = argument;
        }

        public Object getArgument() {
            return argument;
        }
    }

    /** Invokes [method] of [clazz] on [target] with [args]; the method's result. */
    public static Object invokeMethod(Class<?> clazz, Object target, Method method, Object... args) throws Exception {
        return method.invoke(clazz.cast(target), args);
    }
}
