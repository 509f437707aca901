package reflection;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * A client object reached only through reflection: its class, the method the app calls on it and
 * the listener interface that method takes, which the app implements with a proxy
 * ({@link ListenerHandler}). The merged runnable app.liveroom.ui.GuideTask registers such a proxy
 * for its non-zero types.
 */
public final class ReflectiveClient {
    public static final Companion Companion = new Companion();

    private final Object client;
    public final Class<?> clientClass;
    public final Method targetMethod;
    public final Class<?> listenerInterface;

    public ReflectiveClient(Object client, Class<?> clientClass, Method targetMethod, Class<?> listenerInterface) {
        this.client = client;
        this.clientClass = clientClass;
        this.targetMethod = targetMethod;
        this.listenerInterface = listenerInterface;
    }

    public Object getClient() {
        return client;
    }

    /** The class's companion, as the merged runnable reads it before registering. */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * The proxy's handler: whatever listener method the client calls back, the call it answers is
     * done, so [runnable] runs.
     */
    public final class ListenerHandler implements InvocationHandler {
        public final ReflectionUtils.Call call;
        public final Runnable runnable;

        public ListenerHandler(ReflectionUtils.Call call, Runnable runnable) {
            this.call = call;
            this.runnable = runnable;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            runnable.run();
            return null;
        }
    }
}
